package com.brisario.brisario.mvp.ui.widget.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Picture banner of the goods detail page (not looping, no dots; the page shows its own counter).
 */
public class CommodityBanner<T> extends ConvenientBanner<T> {

    public CommodityBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
