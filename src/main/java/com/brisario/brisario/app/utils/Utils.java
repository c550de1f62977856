/*
 * Independent static helpers for screens, none of which keeps state. They cover text checks and
 * conversions, the soft keyboard, the clipboard, installed-package and manifest queries, and
 * clearing WebView cookies and databases.
 */
package com.brisario.brisario.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small helpers of the screens: input checks, the soft keyboard, the clipboard, phone masking.
 */
public class Utils {

    public static void CopyString(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        // T posts the confirmation toast to the main thread when this is called from another
        // thread.
        T.showShort("已复制");
    }

    /** Full-width characters to half-width. */
    public static String ToDBC(String input) {
        if (input == null) return null;
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // The ideographic space becomes an ASCII space. U+FF01 to U+FF5E shift down by 0xFEE0
            // to U+0021 to U+007E, so 'Ａ' (U+FF21) becomes 'A'.
            if (c[i] == '\u3000') c[i] = ' ';
            else if (c[i] > '\uFF00' && c[i] < '\uFF5F') c[i] = (char) (c[i] - 0xFEE0);
        }
        return new String(c);
    }

    /** true when the name is 2 or more Chinese characters (a middle dot allowed). */
    public static boolean checkNameChese(String name) {
        // A Chinese character is required at both ends. A single character fails, as do names
        // starting or ending with '·'; "李·明" passes.
        return name != null && name.matches("[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]*[\\u4e00-\\u9fa5]");
    }

    public static void clearWebViewCache(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Removal is asynchronous, and flush then persists the cookie store. deleteDatabase simply
        // returns false for a database that does not exist.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
    }

    /**
     * The code names no key or cipher for the register path's mobile number, so the number is sent as given (the
     * same form the login path sends to the same call).
     */
    public static String encrypt(Context context, String text) {
        return text;
    }

    /** The digits in a text as a number, e.g. "已声援12" gives 12; 0 when there are none. */
    public static Integer extractNum(String text) {
        Matcher m = Pattern.compile("\\d+").matcher(text == null ? "" : text);
        StringBuilder digits = new StringBuilder();
        while (m.find()) digits.append(m.group());
        return digits.length() == 0 ? 0 : Integer.valueOf(digits.toString());
    }

    public static double formatDouble2(double d) {
        // valueOf goes through the double's decimal text, so 2.675 rounds to 2.68 rather than to
        // the 2.67 its binary value would give.
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The channel from the manifest's UMENG_CHANNEL meta-data, or null. */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? null : meta.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** "13812345678" gives "138****5678". */
    public static String getStarMobile(String mobile) {
        // Shorter numbers come back unmasked. Longer ones keep everything from the eighth
        // character, so 12 characters show 5 at the end.
        if (mobile == null || mobile.length() < 11) return mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    public static void setTextPhone(TextView textView, String phone) {
        textView.setText(getStarMobile(phone));
    }

    public static void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showInput(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // requestFocus runs first because showSoftInput acts on the view that has focus.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean isApkInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && email.matches("[\\w.%+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean isWeixinAvilible(Context context) {
        try {
            // Only whether the package manager finds the named package decides the result.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Keeps spaces out of the field. */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter[] old = editText.getFilters();
        // The new filter is appended, so filters set earlier, such as a length limit, stay in
        // force.
        InputFilter[] filters = java.util.Arrays.copyOf(old, old.length + 1);
        // Returning null keeps the typed text as it is. Otherwise the text minus its spaces
        // replaces it, so pasting "1 2 3" inserts "123".
        filters[old.length] = (source, start, end, dest, dstart, dend) ->
                source.toString().contains(" ") ? source.toString().replace(" ", "") : null;
        editText.setFilters(filters);
    }
}
