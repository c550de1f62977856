/*
 * Shows a static human-service screen with a single next view that closes it. It uses the raw
 * BaseXfbActivity type with no presenter, and its setupActivityComponent and initData bodies are
 * empty. onCreate only binds views and styles the status bar through ImmersionBar.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;

/**
 * 人工服务
 */
public class HumanServicesActivity extends BaseXfbActivity {

    @BindView(R.id.next)
    TextView next;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.human_services;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // reset() drops any earlier bar settings before this screen applies its primary-colour
        // status bar. fitsSystemWindows keeps the content below the status bar, and automatic dark
        // status-bar text is turned off.
        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .autoStatusBarDarkModeEnable(false, 0.2f)
                .init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Finishing returns to whichever activity launched this one.
     */
    @OnClick(R.id.next)
    public void onViewClicked() {
        finish();
    }
}
