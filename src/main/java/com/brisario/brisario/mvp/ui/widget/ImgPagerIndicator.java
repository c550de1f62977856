/*
 * Fixes the line indicator to exact mode, 20 dp wide and 3 dp high with a 2 dp corner radius, in
 * one colour, so the bar keeps that width whatever the tab's width.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Short rounded bar under the selected order tab.
 */
public class ImgPagerIndicator extends LinePagerIndicator {

    public ImgPagerIndicator(Context context) {
        super(context);
        setMode(LinePagerIndicator.MODE_EXACTLY);
        setLineHeight(UIUtil.dip2px(context, 3));
        setLineWidth(UIUtil.dip2px(context, 20));
        setRoundRadius(UIUtil.dip2px(context, 2));
        setColors(Color.parseColor("#ff5a5f"));
    }
}
