/*
 * Wraps any click listener so a tap first starts the countdown, unless an attached phone field is
 * empty, and then runs the caller's listener either way. setLength builds the CountDownTimer;
 * onTick writes the remaining ms back to length, and onFinish calls setLength(0), which enables
 * the button and restores its label. clearTimer cancels the timer, zeroes length and enables the
 * button, and both setLength and detaching go through it.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.brisario.brisario.R;

/**
 * "Get code" button. A tap with a filled phone field starts a 60 s countdown (disabled meanwhile)
 * before the caller's listener runs. setLength(ms) resumes with that many ms left, 0 stops it;
 * getLength() gives what is left, for saving state.
 */
public class CountdownButton extends AppCompatButton {
    private static final long LENGTH = 60 * 1000;
    private CountDownTimer timer;
    private long length;
    private EditText editText;

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(v -> {
            // With no field attached the countdown always starts; with one attached, it starts
            // only when the field holds text.
            if (editText == null || !TextUtils.isEmpty(editText.getText())) {
                setLength(LENGTH);
            }
            if (l != null) l.onClick(v);
        });
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        // Cancels any running timer first so two timers never write the label; clearTimer's
        // zeroing of length is overwritten on the next line.
        clearTimer();
        this.length = length;
        if (length <= 0) {
            setEnabled(true);
            setText(R.string.get_verification_code);
            return;
        }
        setEnabled(false);
        timer = new CountDownTimer(length, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountdownButton.this.length = millisUntilFinished;
                // Shows whole seconds rounded down: 59400 ms left shows "59s".
                setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                setLength(0);
            }
        }.start();
    }

    public void clearTimer() {
        if (timer != null) timer.cancel();
        timer = null;
        length = 0;
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        clearTimer();
        super.onDetachedFromWindow();
    }
}
