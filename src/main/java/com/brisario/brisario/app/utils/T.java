/*
 * Shows toasts, and every public method funnels into show. show drops null or empty messages and
 * posts to the main looper when it is called from another thread. The public methods differ only
 * in duration and in whether a context is passed.
 */
package com.brisario.brisario.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisario.brisario.app.XfbApplication;

import android.content.Context;

/**
 * Toasts; they are shown on the main thread whichever thread asks.
 */
public class T {
    private static void show(Context context, CharSequence msg, int duration) {
        if (TextUtils.isEmpty(msg)) return;
        // Uses the application context, so a passed Activity is not kept by the toast. With no
        // context, the app's global context is used.
        Context ctx = context != null ? context.getApplicationContext() : XfbApplication.getContext();
        if (Looper.myLooper() == Looper.getMainLooper()) Toast.makeText(ctx, msg, duration).show();
        else new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ctx, msg, duration).show());
    }

    public static void showShort(CharSequence msg) {
        show(null, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence msg) {
        show(null, msg, Toast.LENGTH_SHORT);
    }

    public static void ShowMsg(CharSequence msg) {
        show(null, msg, Toast.LENGTH_SHORT);
    }

    public static void LongShow(CharSequence msg) {
        show(null, msg, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }
}
