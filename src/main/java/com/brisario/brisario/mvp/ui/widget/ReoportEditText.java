/*
 * An edit text that keeps the caret out of its first eight characters and cooperates with a
 * scrolling parent. While the user touches inside it, it asks the parent not to intercept. Once
 * its own vertical scroll reaches the top or the computed bottom offset, it lets the parent
 * intercept again and sets a flag. That flag turns the rest of the gesture into cancel events
 * until the next touch-down clears it. The bottom offset is recomputed on every measure.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ReoportEditText extends AppCompatEditText {

    private int mOffsetHeight;
    private boolean mBottomFlag = false;

    public ReoportEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Log.d("onSelectionChanged","onSelectionChanged selStart "+selStart+" selEnd "+selEnd);
        // Only texts longer than eight characters are guarded. A caret placed before index 8 is
        // moved to 8, unless the selection runs to the end, as selecting everything (0 to length)
        // does.
        if (getText().length()>8){
            if (selStart < 8 && selEnd != getText().length()) {
                setSelection(8);
            }
        }

    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // How far the text can scroll: the laid-out text height plus padding, minus the view's own
        // height. onScrollChanged compares the vertical scroll with this value to detect the
        // bottom.
        mOffsetHeight = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getMeasuredHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mBottomFlag = false;
        }
        if (mBottomFlag) {
            // After an edge was reached, every further event of this gesture reaches the widget as
            // a cancel.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //未滚动到边界时，禁止父布局拦截触摸事件
        boolean onTouchEvent = super.onTouchEvent(event);
        if (!mBottomFlag) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return onTouchEvent;
    }

    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        // Exact equality: 0 is the top edge and mOffsetHeight the bottom edge.
        if (vert == mOffsetHeight || vert == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            mBottomFlag = true;
        }
    }
}
