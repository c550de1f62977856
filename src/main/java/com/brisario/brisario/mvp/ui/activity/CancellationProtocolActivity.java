/*
 * Shows the HTML text passed in the "content" extra, with a toolbar title and a back button that
 * closes the screen.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Shows the account-cancellation notice whose HTML text UserCancellationActivity passes as
 * "content".
 */
public class CancellationProtocolActivity extends BaseXfbActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cancellation_protocol;
    }

    /** No presenter, so nothing is injected. */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.read_xfb_notice_for_cancellation);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        // A missing extra shows an empty body instead of going to Html.fromHtml. A present one is
        // rendered as styled text, not as raw markup.
        String content = getIntent().getStringExtra("content");
        ((TextView) findViewById(R.id.protocol_content)).setText(content == null ? "" : Html.fromHtml(content));
    }
}
