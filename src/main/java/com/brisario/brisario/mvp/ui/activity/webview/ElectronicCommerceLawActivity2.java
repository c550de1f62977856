/*
 * Shows the BaseWebView screen with its loading view, top line, progress bar and collect button
 * hidden, and adds nothing else to the base class's behaviour.
 */
package com.brisario.brisario.mvp.ui.activity.webview;

import android.os.Bundle;
import android.view.View;

import com.brisario.brisario.mvp.ui.activity.base.BaseWebView;

public class ElectronicCommerceLawActivity2 extends BaseWebView {

    public static final CharSequence TAG = "ElectronicCommerceLawActivity2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These views are changed only after super.onCreate, because the base class setup must run
        // first.
        loading.setVisibility(View.GONE);
        topLine.setVisibility(View.GONE);
        webviewProgress.setVisibility(View.GONE);
        isCollect.setVisibility(View.GONE);

        webviewProgress.setVisibility(View.GONE);
        isCollect.setVisibility(View.GONE);
    }
}
