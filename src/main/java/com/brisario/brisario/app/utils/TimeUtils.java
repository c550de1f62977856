/*
 * Turns the mixed time inputs into epoch milliseconds in toMillis, and every formatter and the
 * elapsed-time text build on that. Formatting uses the device's default time zone. Input that
 * cannot be read becomes 0, so it formats as the epoch instant rather than failing.
 */
package com.brisario.brisario.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as the screens show them. A time may come as a Date, as a Unix time in seconds or milliseconds
 * (number or digits), or as a date text such as "2021-03-15" or "2021-03-15 10:20:30".
 */
public class TimeUtils {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"};

    public static long toMillis(Object time) {
        if (time == null) return 0;
        if (time instanceof Date) return ((Date) time).getTime();
        String s = time instanceof Number ? String.valueOf(((Number) time).longValue()) : time.toString().trim();
        // Digits, optionally followed by ".0", count as a Unix time. A Number is cut to its long
        // value before this test, so a Double's fraction is dropped.
        if (s.matches("\\d+(\\.0+)?")) {
            long t = (long) Double.parseDouble(s);
            // Values below 100,000,000,000 are taken as seconds. For example, 1615773600 becomes
            // 1,615,773,600,000 ms, while 1615773600000 stays as it is.
            return t < 100000000000L ? t * 1000L : t;
        }
        // Patterns run from longest to shortest because parse ignores trailing text. "2021-03-15
        // 10:20" fails the first pattern and matches the second. Trying "yyyy-MM-dd" first would
        // cut off the time.
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(s).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    private static String format(String pattern, Object time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(toMillis(time)));
    }

    public static long getNowData() {
        return System.currentTimeMillis();
    }

    public static String getNowTimeMMDD() {
        return format("MM/dd", getNowData());
    }

    public static String getNowTimeYYYY() {
        return format("yyyy", getNowData());
    }

    public static String StrToDate(Object time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    public static long dateToStamp(Object time) {
        return toMillis(time);
    }

    /** A span in milliseconds as hours and minutes, e.g. 66,600,000 gives "18小时30分钟". */
    public static String getDatePoor(long millis) {
        long minutes = Math.max(0, millis) / 60000L;
        return (minutes / 60) + "小时" + (minutes % 60) + "分钟";
    }

    /** How long ago: "刚刚", "5分钟前", "3小时前", "2天前", then the date. */
    public static String getTimeElapse(Object time) {
        // The difference is in whole seconds. A time in the future gives a negative value, so it
        // shows as "刚刚".
        long diff = (getNowData() - toMillis(time)) / 1000L;
        if (diff < 60) return "刚刚";
        if (diff < 3600) return diff / 60 + "分钟前";
        if (diff < 86400) return diff / 3600 + "小时前";
        // Anything thirty days or older shows as a plain date.
        if (diff < 86400 * 30) return diff / 86400 + "天前";
        return format("yyyy-MM-dd", time);
    }

    public static String getGANGTimeElapse(Object time) {
        return getTimeElapse(time);
    }

    public static String getTimeMMDD(Object time) {
        return format("MM-dd", time);
    }

    public static String getTimeMMDDCH(Object time) {
        return format("MM月dd日", time);
    }

    public static String getTimeYMD(Object time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getTimeYMd(Object time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getTimeYYMMDD(Object time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getTimeYYMMDDCHINASES(Object time) {
        return format("yyyy年MM月dd日", time);
    }
}
