/*
 * Keeps its own copies of the normal and selected colours as they are set, so onLeave and onEnter
 * can switch the text colour in one step at the half-way mark instead of blending.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Pager title whose colour flips from normal to selected once the swipe passes half way.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    private int normalColor, selectedColor;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void setNormalColor(int normalColor) {
        super.setNormalColor(normalColor);
        this.normalColor = normalColor;
    }

    @Override
    public void setSelectedColor(int selectedColor) {
        super.setSelectedColor(selectedColor);
        this.selectedColor = selectedColor;
    }

    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The tab being left keeps the selected colour until leavePercent reaches 0.5: 0.4 still
        // shows selected and 0.5 shows normal.
        setTextColor(leavePercent >= 0.5f ? normalColor : selectedColor);
    }

    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(enterPercent >= 0.5f ? selectedColor : normalColor);
    }
}
