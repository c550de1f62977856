package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import im.delight.android.webview.AdvancedWebView;

/**
 * The app's web view: an AdvancedWebView that takes part in nested scrolling, so it scrolls
 * together with a collapsing parent. A WebView dispatches no nested scrolls itself, so its drags
 * are offered to the parent first, and what the page cannot scroll goes to the parent after.
 */
public class NestedWebView extends AdvancedWebView {
    private final int[] consumed = new int[2];
    private final int[] offset = new int[2];
    private int lastY;
    private int shiftY;

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        int y = (int) ev.getRawY();
        if (action == MotionEvent.ACTION_DOWN) {
            lastY = y;
            shiftY = 0;
            startNestedScroll(SCROLL_AXIS_VERTICAL);
        }
        int dy = lastY - y;
        lastY = y;
        int moved = 0;
        // The page sees the finger shifted by what the parent took and by how far the parent moved it.
        if (action == MotionEvent.ACTION_MOVE && dispatchNestedPreScroll(0, dy, consumed, offset)) {
            dy -= consumed[1];
            shiftY += consumed[1];
            moved = offset[1];
        }
        MotionEvent event = MotionEvent.obtain(ev);
        event.offsetLocation(0, shiftY);
        int scrollY = getScrollY();
        boolean handled = super.onTouchEvent(event);
        event.recycle();
        shiftY += moved;
        if (action == MotionEvent.ACTION_MOVE) {
            int scrolled = getScrollY() - scrollY;
            if (dispatchNestedScroll(0, scrolled, 0, dy - scrolled, offset)) shiftY += offset[1];
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            stopNestedScroll();
        }
        return handled;
    }
}
