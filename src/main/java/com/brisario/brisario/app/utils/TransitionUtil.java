package com.brisario.brisario.app.utils;

import android.content.res.Resources;

/**
 * dp to pixels with the system's display density.
 */
public class TransitionUtil {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
