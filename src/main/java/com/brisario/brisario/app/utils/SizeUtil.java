/*
 * Converts dp and sp to whole pixels using the screen density, adding 0.5 so the cast rounds. For
 * example, 10 dp at density 2.75 gives 27.5 + 0.5, which is 28.
 */
package com.brisario.brisario.app.utils;

import android.content.Context;

/**
 * dp and sp to pixels.
 */
public class SizeUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
