// Stand-in for FixedAnimatedRadioButton, written from this app's calls: a plain RadioButton.
package com.qingyc.fixedanimatedradiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class FixedAnimatedRadioButton extends RadioButton {
    public FixedAnimatedRadioButton(Context context) { super(context); }

    public FixedAnimatedRadioButton(Context context, AttributeSet attrs) { super(context, attrs); }
}
