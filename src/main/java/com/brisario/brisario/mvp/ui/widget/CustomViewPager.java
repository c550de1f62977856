/*
 * Sizes itself to one registered page. onMeasure measures the view stored for current with an
 * unspecified height, then passes that height to ViewPager as an exact spec. updateHeight changes
 * current and asks for a new layout. While no view is registered for current, the parent's height
 * spec is used as given.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager that takes the height of the current page. Pages register their root view with
 * setViewPosition; updateHeight(position) re-measures to that page.
 */
public class CustomViewPager extends ViewPager {
    private final Map<Integer, View> views = new HashMap<>();
    private int current;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPosition(View view, int position) {
        views.put(position, view);
    }

    public void updateHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = views.get(current);
        if (view != null) {
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
