/*
 * Shows "跳过" followed by the seconds left while a 3000 ms CountDownTimer ticks each second. start
 * cancels any earlier timer first, so only one timer writes the text, and detaching cancels it.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "Skip" label over the splash ad that counts the 3 seconds down.
 */
public class CountDownView extends AppCompatTextView {
    private CountDownTimer timer;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label counts whole seconds: 2999 ms left gives (2999 + 999) /
                // 1000 = 3, and 1001 ms gives 2.
                setText("跳过 " + ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                setText("跳过 0");
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) timer.cancel();
        super.onDetachedFromWindow();
    }
}
