/*
 * Insurance screen built on the MVPArms BaseActivity with an injected InsurancePresenter.
 * setupActivityComponent builds the Dagger component from the app component and this activity.
 * onCreate then binds the views, colours the status bar and top bar, and makes the two detail
 * areas open ADWebView with a fixed web address and a shared title. getInsuranceMsg and initData
 * have empty bodies, so what the screen shows is settled in onCreate.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerInsuranceComponent;
import com.brisario.brisario.di.module.InsuranceModule;
import com.brisario.brisario.mvp.contract.InsuranceContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.InsuranceMsg;
import com.brisario.brisario.mvp.presenter.InsurancePresenter;
import com.brisario.brisario.mvp.ui.activity.webview.ADWebView;
import com.zhy.autolayout.AutoRelativeLayout;

public class InsuranceActivity extends BaseActivity<InsurancePresenter> implements InsuranceContract.View {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.top_bar_layout)
    AutoRelativeLayout topBarLayout;
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.ping_an)
    TextView pingAn;
    @BindView(R.id.line1_layout)
    LinearLayout line1Layout;
    @BindView(R.id.ping_an_img)
    ImageView pingAnImg;
    @BindView(R.id.ping_an_text)
    TextView pingAnText;
    @BindView(R.id.plan)
    LinearLayout plan;
    @BindView(R.id.bg_1)
    ImageView bg1;
    @BindView(R.id.detail_text_1)
    LinearLayout detailText1;
    @BindView(R.id.hua_tai)
    TextView huaTai;
    @BindView(R.id.line2_layout)
    LinearLayout line2Layout;
    @BindView(R.id.hua_tai_img)
    ImageView huaTaiImg;
    @BindView(R.id.hua_tai_text)
    TextView huaTaiText;
    @BindView(R.id.plan_2)
    LinearLayout plan2;
    @BindView(R.id.bg_2)
    ImageView bg2;
    @BindView(R.id.detail_text_2)
    LinearLayout detailText2;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_insurance;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity to InsuranceModule and builds the component on top of the shared
        // AppComponent; inject then sets mPresenter.
        DaggerInsuranceComponent
                .builder()
                .appComponent(appComponent)
                .insuranceModule(new InsuranceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message up front; otherwise ArmsUtils shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // reset() clears earlier ImmersionBar settings, then the status bar takes insurance_color
        // with system-window fitting on and automatic dark status-bar text off.
        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.insurance_color)
                .autoStatusBarDarkModeEnable(false, 0.2f)
                .init();
        // Replaces the top bar's background with the top_bar_img drawable once the status bar is
        // set.
        topBarLayout.setBackground(getResources().getDrawable(R.drawable.top_bar_img));
        // Each tap builds a new ADWebView intent carrying a url and a title extra; the two areas
        // share the title string and differ only in the url.
        detailText1.setOnClickListener(v -> {
            Intent intent = new Intent(this, ADWebView.class);
            intent.putExtra("url", "http://a1y.cc/pl/4c9a8e30c70611e");
            intent.putExtra("title", getString(R.string.web_title_details));
            startActivity(intent);
        });
        detailText2.setOnClickListener(v -> {
            Intent intent = new Intent(this, ADWebView.class);
            intent.putExtra("url", "https://open.airiskeys.com/m/HUATAI20191010001-001/index.html?appid=YOUR_APP_ID&z=1");
            intent.putExtra("title", getString(R.string.web_title_details));
            startActivity(intent);
        });
    }

    /**
     * Empty body: an insurance response delivered to this view changes nothing on screen.
     */
    @Override
    public void getInsuranceMsg(BaseEntity<InsuranceMsg> commonIdCard) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
