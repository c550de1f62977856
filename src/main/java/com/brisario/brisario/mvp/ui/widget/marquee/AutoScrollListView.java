/*
 * Fixes the list height to the adapter's visible row count times its row height. From setAdapter
 * until detach, it moves one row height onward every 3 seconds and jumps back to the first row
 * once the last row is visible. Only adapters that implement AutoScroll are sized or scrolled.
 */
package com.brisario.brisario.mvp.ui.widget.marquee;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView that shows getVisiableCount() rows and scrolls up one row every 3 s, starting over at
 * the top after the last row.
 */
public class AutoScrollListView extends ListView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            ListAdapter adapter = getAdapter();
            // A list with no more rows than fit does not move, but the timer keeps running.
            if (adapter instanceof AutoScroll && adapter.getCount() > ((AutoScroll) adapter).getVisiableCount()) {
                if (getLastVisiblePosition() >= adapter.getCount() - 1) {
                    setSelection(0);
                } else {
                    ListViewCompat.scrollListBy(AutoScrollListView.this, ((AutoScroll) adapter).getListItemHeight(getContext()));
                }
            }
            handler.postDelayed(this, 3000);
        }
    };

    public interface AutoScroll {
        int getListItemHeight(Context context);

        int getVisiableCount();
    }

    public AutoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Removing the pending run first keeps repeated setAdapter calls from starting parallel
        // timers.
        handler.removeCallbacks(scroll);
        handler.postDelayed(scroll, 3000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getAdapter() instanceof AutoScroll) {
            AutoScroll a = (AutoScroll) getAdapter();
            // E.g. rows 40 px high with 3 visible fix the height at exactly 120 px, whatever the
            // parent allows.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(a.getListItemHeight(getContext()) * a.getVisiableCount(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repost chain so the handler no longer keeps this view busy.
        handler.removeCallbacks(scroll);
        super.onDetachedFromWindow();
    }
}
