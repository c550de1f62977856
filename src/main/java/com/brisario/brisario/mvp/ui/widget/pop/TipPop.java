/*
 * Shows a hint as a white-on-dark TextView in a wrap-sized PopupWindow. The popup is left
 * non-focusable, so the field under it keeps the keyboard. setTipText updates and re-measures the
 * text before the bubble is shown.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Small dark bubble with a hint over an input field; not focusable, so typing goes on.
 */
public class TipPop extends PopupWindow {
    private final TextView tip;

    public TipPop(Context context) {
        super(context);
        tip = new TextView(context);
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(0xCC333333);
        // Padding is in raw pixels, not dp, so it looks smaller on dense screens.
        tip.setPadding(24, 12, 24, 12);
        tip.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(tip);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTipText(String text) {
        tip.setText(text);
        // Re-measures after the text changes, so the view's measured size follows the new text.
        tip.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
