/*
 * Shows the brand, star count and text handed in as extras, with the rating bar fixed at that
 * count. Every way out, the toolbar back, the complete button and the system back, goes through
 * onBackPressed, which sets result code 200 before finishing.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.widget.XfbRatingBar;
import com.jess.arms.di.component.AppComponent;

/**
 * "Rating sent" page: the brand, the stars and the text the user gave. Leaving it answers 200, so
 * EvaluateActivity closes with the result too.
 */
public class EvaluationSuccessActivity extends BaseXfbActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evaluation_success;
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
        ((TextView) findViewById(R.id.toolbar_title)).setText("评价成功");
        ((TextView) findViewById(R.id.brand)).setText(getIntent().getStringExtra("brand"));
        ((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("content"));
        XfbRatingBar ratingBar = findViewById(R.id.xfb_rating_bar);
        // A missing "star" extra shows zero selected stars.
        ratingBar.setCountSelected(getIntent().getIntExtra("star", 0));
        ratingBar.setCanEd(false);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressed());
        // Both buttons go through onBackPressed so the result code is set the same way on every
        // exit.
        findViewById(R.id.complete).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; setting the result and finishing here is the whole
        // exit path.
        setResult(200);
        finish();
    }
}
