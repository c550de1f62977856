package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import im.delight.android.webview.AdvancedWebView;

/**
 * The app's web view: an AdvancedWebView that takes part in nested scrolling, so it scrolls
 * together with a collapsing parent.
 */
public class NestedWebView extends AdvancedWebView {

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
