/*
 * Loads one coupon by the "id" extra and the user's token. The presenter's answer comes back in
 * getCouponDetail, which fills name, amount, minimum and validity from the returned data. A
 * non-200 answer or missing data shows the server message and leaves the fields as laid out. The
 * use button opens RepairListActivity with the "CLEANING" flag set.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerCouponDetailActivityComponent;
import com.brisario.brisario.di.module.CouponDetailActivityModule;
import com.brisario.brisario.mvp.contract.CouponDetailActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CouponDetail;
import com.brisario.brisario.mvp.presenter.CouponDetailActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * One coupon ("id"): name, amount (cents / 100), the order minimum and the validity; "use" opens
 * the cleaning services.
 */
public class CouponDetailActivity extends BaseXfbActivity<CouponDetailActivityPresenter> implements CouponDetailActivityContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCouponDetailActivityComponent
                .builder()
                .appComponent(appComponent)
                .couponDetailActivityModule(new CouponDetailActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_title)).setText("优惠券详情");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        // The use button does not depend on the loaded coupon; it always opens the same list.
        findViewById(R.id.go_to_use).setOnClickListener(v -> {
            Intent intent = new Intent(this, RepairListActivity.class);
            intent.putExtra("CLEANING", true);
            startActivity(intent);
        });
        // The request goes out as soon as the screen is created; a missing "id" extra is passed on
        // as null.
        mPresenter.getCouponDetail(mUser.getToken(), getIntent().getStringExtra("id"));
    }

    @Override
    public void getCouponDetail(BaseEntity<CouponDetail> entity) {
        // Both checks are needed: a 200 answer without data would otherwise fail when reading
        // fields below.
        if (entity.getMsg_type() != 200 || entity.getData() == null) {
            T.showShort(entity.getMsg());
            return;
        }
        // The amount is the stored money divided by 100, and the minimum appends ".01" to that
        // result as text. A quotient printed as 5 shows "￥5" and a minimum of 5.01.
        CouponDetail detail = entity.getData();
        ((TextView) findViewById(R.id.coupon_name)).setText(detail.getCou_name());
        ((TextView) findViewById(R.id.coupon_money)).setText(String.format("￥%s", detail.getCou_money() / 100));
        ((TextView) findViewById(R.id.coupon_limit)).setText(String.format("线上支付订单满%s元可用", detail.getCou_money() / 100 + ".01"));
        ((TextView) findViewById(R.id.coupon_validity)).setText(detail.getValidity_time());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
