/*
 * After inflation it walks its children recursively and collects every RadioButton, however deeply
 * nested, giving each a checked-change listener. When a button becomes checked, the listener
 * unchecks all the others in the list and then reports the checked id. This keeps one button
 * checked across separate rows; only buttons present at inflation take part.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Radio group whose buttons may sit in nested rows (a grid); one of them is checked at a time.
 */
public class GridRadioGroup extends LinearLayout {
    private final List<RadioButton> buttons = new ArrayList<>();
    private OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(GridRadioGroup group, int checkedId);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collect(this);
    }

    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                buttons.add(button);
                button.setOnCheckedChangeListener((b, isChecked) -> {
                    // Unchecking the others fires this listener again with isChecked false, and
                    // returning here stops that from cascading or being reported.
                    if (!isChecked) return;
                    for (RadioButton other : buttons) {
                        if (other != b) other.setChecked(false);
                    }
                    if (listener != null) listener.onCheckedChanged(this, b.getId());
                });
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
