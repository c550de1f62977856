/*
 * Adds no behaviour to SwipeRefreshLayout; it only declares two callback interfaces, a no-argument
 * refresh callback and one that takes a boolean, for other code to implement.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout with the listener types the home screens implement.
 */
public class SwipeRefreshLayoutExtended extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface RefreshViewStatusChanges {
        void onChanges(boolean change);
    }

    public SwipeRefreshLayoutExtended(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
