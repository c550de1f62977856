/*
 * Shows the web page whose address arrives in the intent's "url" extra, under a toolbar title that
 * comes from the "title" extra or, when that is empty, from the page's own title. Every link loads
 * inside the same view. Back presses go to the web view first, so the activity only closes once
 * the view passes them on.
 */
package com.brisario.brisario.mvp.ui.activity.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;

import im.delight.android.webview.AdvancedWebView;

public class ADWebView extends BaseXfbActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.webview)
    AdvancedWebView webview;
    private String mTitle;


    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has already read mTitle by the first onResume, so a title from the intent
        // replaces any page title set in the meantime.
        if (!TextUtils.isEmpty(mTitle)) {
            toolbarTitle.setText(mTitle);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.ad_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are null until this runs, and every line below uses them.
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        webview.loadUrl(url);
        mTitle = getIntent().getStringExtra("title");
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when the intent gave no title, so a supplied title
                // is never overwritten.
                if (TextUtils.isEmpty(mTitle)) {
                    toolbarTitle.setText("" + title);
                }
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the link here keeps navigation inside this view
                // rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A false result means the web view handled the key itself, for example by going back in
        // its history, so the activity stays open.
        if (!webview.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }



}
