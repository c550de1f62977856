/*
 * Shows a ViewPager of pages built by a holder creator over a data list, with a row of dot images
 * along its bottom edge. When looping is on and there are at least two items, the adapter reports
 * a thousand times the item count and maps each page back with position % count, so the pager can
 * be swiped far in either direction. notifyDataSetChanged parks it in the middle. While turning is
 * on, a main-thread handler runnable advances one page per interval.
 */
package com.brisario.brisario.mvp.ui.widget.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages made by a holder creator, with dot indicators, optional looping and automatic
 * turning.
 */
public class ConvenientBanner<T> extends FrameLayout {
    public enum PageIndicatorAlign {ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL}

    /**
     * With 3 items the pager has 3000 pages and starts at 1500; 1500 % 3 = 0 shows the first item.
     */
    private static final int LOOP_COUNT = 1000;
    protected final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<ImageView> dots = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CBViewHolderCreator creator;
    private List<T> datas = new ArrayList<>();
    private int[] indicatorIds;
    private boolean canLoop = true;
    private boolean turning;
    private long interval;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself after every run, so once turning is false the chain ends
            // here.
            if (!turning) return;
            if (getRealCount() > 0) viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            handler.postDelayed(this, interval);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Dots and the listener get the data index, not the pager page: page 1501 with 3
                // items reports 1.
                int real = getRealCount() == 0 ? 0 : position % getRealCount();
                selectDot(real);
                if (pageChangeListener != null) pageChangeListener.onPageSelected(real);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator creator, List<T> datas) {
        this.creator = creator;
        this.datas = datas;
        // Each call installs a new adapter; the notify below then rebuilds the dots and jumps to
        // the middle.
        viewPager.setAdapter(new BannerAdapter());
        notifyDataSetChanged();
        return this;
    }

    public void notifyDataSetChanged() {
        if (viewPager.getAdapter() != null) viewPager.getAdapter().notifyDataSetChanged();
        if (indicatorIds != null) setPageIndicator(indicatorIds);
        // Only a pager still within the first block of pages is moved to the middle, so later
        // refreshes while browsing keep the current page.
        if (canLoop && getRealCount() > 1 && viewPager.getCurrentItem() < getRealCount()) {
            viewPager.setCurrentItem(getRealCount() * (LOOP_COUNT / 2), false);
        }
    }

    public ConvenientBanner setPageIndicator(int[] ids) {
        indicatorIds = ids;
        indicator.removeAllViews();
        dots.clear();
        int count = getRealCount();
        // A single item gets no dots, and neither does an empty list.
        for (int i = 0; count > 1 && i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 0, 5, 0);
            indicator.addView(dot);
            dots.add(dot);
        }
        selectDot(count == 0 ? 0 : viewPager.getCurrentItem() % count);
        return this;
    }

    private void selectDot(int position) {
        for (int i = 0; i < dots.size(); i++) {
            // indicatorIds[0] is the normal dot and [1] the current one; dots exist only after ids
            // have been given, so this never reads null ids.
            dots.get(i).setImageResource(indicatorIds[i == position ? 1 : 0]);
        }
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | (align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? Gravity.LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        indicator.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        // Only the page count changes here; the pager is not moved to the middle.
        if (viewPager.getAdapter() != null) viewPager.getAdapter().notifyDataSetChanged();
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        return this;
    }

    public ConvenientBanner startTurning(long interval) {
        stopTurning();
        this.interval = interval;
        // Automatic turning starts only when looping is on; otherwise turning stays false.
        turning = canLoop;
        if (turning) handler.postDelayed(turn, interval);
        return this;
    }

    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(turn);
    }

    public boolean isTurning() {
        return turning;
    }

    private int getRealCount() {
        return datas == null ? 0 : datas.size();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // A single item never loops, since there is no other page to swipe to.
            return canLoop && getRealCount() > 1 ? getRealCount() * LOOP_COUNT : getRealCount();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            int real = position % getRealCount();
            // Each page gets a fresh holder and view; nothing is reused.
            Holder<T> holder = creator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), real, datas.get(real));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notify destroy and rebuild the current pages, so new data
            // shows at once.
            return POSITION_NONE;
        }
    }
}
