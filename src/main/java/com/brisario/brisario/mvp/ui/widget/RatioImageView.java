/*
 * An image view that can set its height from its width and a width-to-height ratio, and that greys
 * its picture while it is pressed. The ratio comes from the first styled attribute when the view
 * is inflated through the two-argument constructor, or from setRatio. A ratio of zero means no
 * ratio, so measuring falls back to the normal rules. Touch handling adds the tint on press and
 * clears it on release or cancel, then always passes the event on to the base class.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.brisario.brisario.R;

public class RatioImageView extends AppCompatImageView {
    private float mRatio = 0f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Index 0 is the first attribute of the RatioImageView styleable; if the attribute is
        // missing, the ratio stays 0 and no resizing happens.
        mRatio = t.getFloat(0, 0f);
        t.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the value, so it takes effect on the next measure pass.
     */
    public void setRatio(float ratio) {
        mRatio = ratio;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mMeasuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (mRatio != 0) {
            // Example: width 300 with ratio 1.5 gives height 200; the cast truncates, so 301 / 1.5
            // = 200.67 becomes 200. The height is then forced EXACTLY, overriding the parent's
            // height spec.
            int mMeasuredHeight = (int) (mMeasuredWidth / mRatio);
            int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(mMeasuredHeight, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Drawable d = getDrawable();
                if (d != null) {
                    // mutate() gives this view its own drawable state, so the grey multiply tint
                    // does not spread to other views sharing the same drawable.
                    d.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            case MotionEvent.ACTION_UP:
            // Cancel is handled like up, so the tint is cleared even when a parent takes the
            // gesture away.
            case MotionEvent.ACTION_CANCEL:
                Drawable d2 = getDrawable();
                if (d2 != null) {
                    d2.mutate().clearColorFilter();
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
