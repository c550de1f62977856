package com.brisario.brisario.app.utils;

import android.text.Html;

/**
 * Text of HTML content.
 */
public class HtmlUtils {
    /** The plain text of an HTML fragment (its div blocks as lines), without tags. */
    public static String extractDiv(String html) {
        if (html == null) return "";
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
