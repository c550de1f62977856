/*
 * Lists the user's coupons in a RecyclerView fed from a list the adapter shares with this
 * activity. The list is requested in onCreate, and getCouponList replaces its contents on a 200
 * answer before notifying the adapter. Tapping a row opens CouponDetailActivity with that coupon's
 * id as a string.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerCouponListActivityComponent;
import com.brisario.brisario.di.module.CouponListActivityModule;
import com.brisario.brisario.mvp.contract.CouponListActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Coupon;
import com.brisario.brisario.mvp.model.entity.Coupons;
import com.brisario.brisario.mvp.presenter.CouponListActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.CouponListAdapter;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * My coupons. Each row's "use" button opens the cleaning services; a tap on a row opens its detail.
 */
public class CouponListActivity extends BaseXfbActivity<CouponListActivityPresenter> implements CouponListActivityContract.View {
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<Coupon> coupons = new ArrayList<>();
    private CouponListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCouponListActivityComponent
                .builder()
                .appComponent(appComponent)
                .couponListActivityModule(new CouponListActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_title)).setText("我的优惠券");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.coupon_recycler);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // The adapter reads the same list object, so changes to coupons appear after
        // notifyDataSetChanged.
        adapter = new CouponListAdapter(this, R.layout.coupon_list_item, coupons, null);
        adapter.setMyList(true);
        // The position indexes coupons directly, which holds because the adapter shows that same
        // list.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, CouponDetailActivity.class);
            // The id is passed as a string, the form CouponDetailActivity reads with
            // getStringExtra.
            intent.putExtra("id", coupons.get(position).getId() + "");
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        // Loaded once per creation; the list is not refreshed when returning from the detail page.
        mPresenter.getCouponList(mUser.getToken());
    }

    @Override
    public void getCouponList(BaseEntity<Coupons> entity) {
        if (entity.getMsg_type() == 200) {
            // Clearing first makes a repeated answer replace the rows instead of appending
            // duplicates.
            coupons.clear();
            // A 200 answer with no data leaves the list empty.
            if (entity.getData() != null) coupons.addAll(entity.getData());
            adapter.notifyDataSetChanged();
        } else {
            // On failure the previous rows stay and only the server message is shown.
            T.showShort(entity.getMsg());
        }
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
