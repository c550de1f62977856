package com.brisario.brisario.app.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * A long press of a chosen length: the listener runs when the view is held down for delayMillis.
 */
public class LongClickUtils {
    public static void setLongClick(WeakHandler handler, View view, long delayMillis, View.OnLongClickListener listener) {
        Runnable run = () -> listener.onLongClick(view);
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handler.removeCallbacks(run);
                    handler.postDelayed(run, delayMillis);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    handler.removeCallbacks(run);
                    break;
            }
            return false;
        });
    }
}
