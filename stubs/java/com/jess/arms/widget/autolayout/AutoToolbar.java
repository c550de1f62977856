// Stand-in for MVPArms (com.jess.arms 2.x), written from this app's calls.
package com.jess.arms.widget.autolayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/** The app's title bar: a Toolbar (AutoLayout's scaling is not used by this app). */
public class AutoToolbar extends Toolbar {
    public AutoToolbar(Context context) {
        super(context);
    }

    public AutoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
