/*
 * Adds nothing beyond its XML constructor and behaves as a plain ViewPager.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the leaderboard tabs.
 */
public class LeaderViewPager extends ViewPager {

    public LeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
