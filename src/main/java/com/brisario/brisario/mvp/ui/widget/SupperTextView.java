/*
 * A text view whose text colour, when built from XML attributes, comes from android:textColor or
 * else from the tv_def_color resource. Every constructor calls init. Without attributes init does
 * nothing, so instances created in code keep the base class colour.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brisario.brisario.R;

public class SupperTextView extends AppCompatTextView {

    public SupperTextView(Context context) {
        super(context);
        init(context,null);
    }

    public SupperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public SupperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        if (attrs != null){
            // A one-entry attribute array, so index 0 below is textColor.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
            // A missing textColor yields the default, so such views get tv_def_color rather than
            // the colour the base class resolved.
            int color = typedArray.getColor(0, getResources().getColor(R.color.tv_def_color));
            setTextColor(color);
            typedArray.recycle();
        }
    }
}
