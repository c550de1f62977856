// Stand-in for SmartRefreshLayout 2 (its served builds use the old support library), written from this app's calls:
// pulling down while the content is at its top moves the content and reports the pull to the multi listener.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class SmartRefreshLayout extends FrameLayout {
    private SimpleMultiListener listener;
    private boolean overScrollBounce;
    private float downY;
    private int offset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableOverScrollBounce(boolean enabled) {
        overScrollBounce = enabled;
    }

    public void finishRefresh(int delayed) {
        postDelayed(() -> moveTo(0, false), delayed);
    }

    /**
     * This stub returns the content to its resting place by itself after 300 ms, while the real
     * autoRefreshAnimationOnly keeps the header in its refreshing state until finishRefresh is
     * called.
     */
    public void autoRefreshAnimationOnly() {
        moveTo(headerHeight(), false);
        finishRefresh(300);
    }

    public void setOnMultiListener(SimpleMultiListener listener) {
        this.listener = listener;
    }

    private RefreshHeader header() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) return (RefreshHeader) getChildAt(i);
        }
        return null;
    }

    private int headerHeight() {
        RefreshHeader h = header();
        return h != null && h.getView().getHeight() > 0 ? h.getView().getHeight() : SmartUtil.dp2px(100);
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!(getChildAt(i) instanceof RefreshHeader)) return getChildAt(i);
        }
        return null;
    }

    private void moveTo(int to, boolean dragging) {
        offset = to;
        View c = content();
        if (c != null) c.setTranslationY(to);
        if (listener != null) {
            int hh = headerHeight();
            listener.onHeaderMoving(header(), dragging, (float) to / hh, to, hh, hh * 2);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        View c = content();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() > downY
                && (c == null || !c.canScrollVertically(-1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int max = headerHeight() * (overScrollBounce ? 2 : 1);
                moveTo((int) Math.max(0, Math.min(max, (ev.getY() - downY) / 2)), true);
                return true;
            // Release always springs back to zero here, so no refresh state is ever entered, while
            // the real layout starts a refresh and holds the header open when the pull passed the
            // header height.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(0, false);
                return true;
            default:
                return true;
        }
    }
}
