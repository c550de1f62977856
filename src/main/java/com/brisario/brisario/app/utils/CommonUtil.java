/*
 * Both sizes are read from the display metrics of the context's resources, in pixels, at the
 * moment of the call.
 */
package com.brisario.brisario.app.utils;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class CommonUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
