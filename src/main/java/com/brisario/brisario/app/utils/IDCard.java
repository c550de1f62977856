/*
 * IDCardValidate checks, in order, the format, the two-digit region prefix, the birth date and the
 * check character, and returns the message of the first check that fails.
 */
package com.brisario.brisario.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a mainland resident ID number (18 characters: region, birth date, sequence, check character).
 */
public class IDCard {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /** "" when the number is valid, else the message to show. */
    public static String IDCardValidate(String id) throws ParseException {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return "身份证号码应为18位数字，最后一位可为X";
        String province = id.substring(0, 2);
        if (Integer.parseInt(province) < 11 || Integer.parseInt(province) > 91) return "身份证地区编码错误";
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        // Characters 7 to 14 are the birth date; because lenient parsing is off, an impossible
        // date such as 30 February throws ParseException to the caller instead of giving a
        // message.
        Date birth = format.parse(id.substring(6, 14));
        if (birth.after(new Date()) || birth.before(format.parse("19000101"))) return "身份证生日无效";
        int sum = 0;
        // Only the first 17 digits are weighted; e.g. a sum of 189 gives 189 % 11 = 2, so the last
        // character must be X.
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHTS[i];
        if (Character.toUpperCase(id.charAt(17)) != CHECK_CODES.charAt(sum % 11)) return "身份证无效，不是合法的身份证号码";
        return "";
    }
}
