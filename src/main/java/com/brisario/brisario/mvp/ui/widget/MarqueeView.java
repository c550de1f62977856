/*
 * Flips every 3000 ms with platform fade animations. setMarqueeFactory links the factory back to
 * this view and shows its current views. refresh, which the factory also calls on new data, stops
 * flipping, replaces the children and starts flipping again only when there are two or more rows.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Vertical flipper that cycles through the rows a MarqueeFactory builds.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        factory.attach(this);
        refresh(factory.getMarqueeViews());
    }

    void refresh(List<? extends View> views) {
        stopFlipping();
        removeAllViews();
        for (View v : views) {
            if (v.getParent() == null) addView(v);
        }
        if (views.size() > 1) startFlipping();
    }
}
