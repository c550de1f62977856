/*
 * Each public method wraps the text, with null read as empty, in a SpannableString. It then calls
 * span once per keyword, and span finds every literal occurrence and attaches the styles over it.
 */
package com.brisario.brisario.app.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Highlights every occurrence of keywords in a text.
 */
public class KeywordUtil {

    private static void span(SpannableString s, String keyword, Object... styles) {
        if (TextUtils.isEmpty(keyword)) return;
        // Pattern.quote makes the keyword match literally, so characters such as brackets or dots
        // are not read as regex; a null or empty keyword leaves the text unstyled.
        Matcher m = Pattern.compile(Pattern.quote(keyword)).matcher(s);
        while (m.find()) {
            for (Object style : styles) { // an Integer is a colour, anything else bold
                // A fresh span object is made for each match and style, since setting one span
                // instance again would move it rather than add a second range.
                Object each = style instanceof Integer ? new ForegroundColorSpan((Integer) style) : new StyleSpan(Typeface.BOLD);
                s.setSpan(each, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static SpannableString of(String text) {
        return new SpannableString(text == null ? "" : text);
    }

    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = of(text);
        span(s, keyword, color);
        return s;
    }

    public static SpannableString matcherBoldTitle(String text, String keyword) {
        SpannableString s = of(text);
        span(s, keyword, "bold");
        return s;
    }

    /** keyword in color, keyword2 in color2. */
    public static SpannableString matcherKeywords(int color, String text, String keyword, String keyword2, int color2) {
        SpannableString s = of(text);
        span(s, keyword, color);
        // Each keyword is searched through the whole text independently of the other.
        span(s, keyword2, color2);
        return s;
    }

    /** The keyword in color, together with the brackets around it, e.g. "(投诉人)". */
    public static SpannableString matcherSearchBrackets(int color, String text, String keyword) {
        SpannableString s = of(text);
        // Both ASCII and full-width brackets are tried, e.g. the text "张三(投诉人)" with the keyword
        // "投诉人" colours offsets 2 to 7, brackets included.
        span(s, "(" + keyword + ")", color);
        span(s, "（" + keyword + "）", color);
        return s;
    }
}
