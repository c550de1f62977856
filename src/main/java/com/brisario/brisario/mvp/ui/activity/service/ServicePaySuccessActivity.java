/*
 * Shows the result of a completed service payment. On data setup it reads the stored user,
 * requests the coupons granted for the order and a promotional banner, and the presenter reports
 * back through getPaySuccessData and serviceBannerRsp. Coupon results fill the list shared with
 * ServicePaySuccessAdapter and set a summary line, while a non-empty banner image shows a floating
 * pop layout with a looping bounce animation. Each navigation action opens another screen and
 * finishes this one. The coupon list must be created in initData before initView builds the
 * adapter around it, and the looping animation is cancelled in onDestroy.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.di.component.DaggerServicePaySuccessComponent;
import com.brisario.brisario.di.module.ServicePaySuccessModule;
import com.brisario.brisario.mvp.contract.ServicePaySuccessContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Coupon;
import com.brisario.brisario.mvp.model.entity.PaySuccess;
import com.brisario.brisario.mvp.model.entity.ServiceBanner;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.ServicePaySuccessPresenter;
import com.brisario.brisario.mvp.ui.activity.PromoteActivity;
import com.brisario.brisario.mvp.ui.adapter.ServicePaySuccessAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 服务产品支付成功页面
 */
public class ServicePaySuccessActivity extends BaseActivity<ServicePaySuccessPresenter> implements ServicePaySuccessContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.PaySuccess_recyclerView)
    RecyclerView PaySuccessRecyclerView;
    @BindView(R.id.go_coupon_list)//前往我的优惠券
            TextView goCouponList;
    @BindView(R.id.look_order)//查看订单
            TextView lookOrder;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.coupon_msg_tv)
    TextView couponMsgTv;
    @BindView(R.id.partner_icon)
    ImageView partnerIcon;
    @BindView(R.id.close_hx_answer)
    ImageView closeHxAnswer;
    @BindView(R.id.hx_answer)
    ImageView hxAnswer;
    @BindView(R.id.activity_pop_layout)
    ConstraintLayout activityPopLayout;
    /**
     * Backing list owned by this activity and handed by reference to the adapter, so coupons are
     * added here and the adapter is then told to refresh.
     */
    private List<Coupon> PaySuccesss;
    private UserLite mUser;
    private ServicePaySuccessAdapter mServicePaySuccessAdapter;
    /**
     * 页码
     */
    private int mPage;
    private CustomLoadMoreView loadMoreView;
    private String orderId;
    /**
     * Doubles as a flag: showHxImg builds and starts the animation only while this is null, so
     * repeated banner responses do not stack animations.
     */
    ObjectAnimator anim1;
    private AnimatorSet animSet;
    /**
     * Set true once a banner image arrives and false by the close button; showHxImg reads it to
     * decide whether the pop layout is visible.
     */
    private boolean popShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView touches any of them.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerServicePaySuccessComponent
                .builder()
                .appComponent(appComponent)
                .servicePaySuccessModule(new ServicePaySuccessModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Takes the first locally stored user row; its token authenticates the coupon request.
        mUser = DataSupport.findFirst(UserLite.class);
        PaySuccesss = new ArrayList<Coupon>();
        // Kept in a field because the view-order button forwards it to the order detail screen.
        orderId = getIntent().getStringExtra("order_id");
        mPresenter.getPaySuccessData(mUser.getToken(),orderId);
        //获取活动浮动图片
        mPresenter.getServiceBanner();
    }

    private void initView() {
        PaySuccessRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // Relies on PaySuccesss already existing from initData; the adapter keeps this same list
        // instance.
        mServicePaySuccessAdapter = new ServicePaySuccessAdapter(this, R.layout.success_pay_coupon_item, PaySuccesss);
        PaySuccessRecyclerView.setAdapter(mServicePaySuccessAdapter);
        partnerIcon.setOnClickListener(v -> {
            startActivity(new Intent(this, PromoteActivity.class));
            // Finishing here keeps the back button from returning to the success screen.
            finish();

        });
        closeHxAnswer.setOnClickListener(v -> {
            // Clearing the flag keeps the layout hidden if showHxImg runs again.
            popShow=false;
            activityPopLayout.setVisibility(View.GONE);

        });
        hxAnswer.setOnClickListener(v -> {
            startActivity(new Intent(this, PromoteActivity.class));
            finish();

        });

    }

    @Override
    public void onRefresh() {
        // Only resets the page counter; no request is issued here.
        mPage = 0;
    }


    @Override
    public void onLoadMoreRequested() {
        mPage++;
    }


    public void showHxImg() {
        activityPopLayout.setVisibility(popShow ? View.VISIBLE : View.GONE);
        if (anim1 == null) {
            // Moves the layout down 100 pixels and back each cycle; with the 3000 ms duration set
            // below and infinite repeat, it bounces every three seconds until cancelled.
            anim1 = ObjectAnimator.ofFloat(activityPopLayout, "translationY", 0, 100, 0);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(activityPopLayout, "translationY", 0, 100, 0);
            anim1.setRepeatCount(ValueAnimator.INFINITE);
            anim2.setRepeatCount(ValueAnimator.INFINITE);
            animSet = new AnimatorSet();
            animSet.play(anim1).with(anim2);
            animSet.setDuration(3000);
            animSet.start();
        }
    }


    @Override
    public void getPaySuccessData(BaseEntity<PaySuccess> paySuccessBaseEntity) {
        // Only a msg_type of 200 updates the screen; any other response is ignored.
        if (paySuccessBaseEntity.getMsg_type() == 200) {
            if (paySuccessBaseEntity.getData().size() > 0) {
                PaySuccesss.addAll(paySuccessBaseEntity.getData());
                DecimalFormat df = new DecimalFormat("######0");
                mServicePaySuccessAdapter.loadMoreComplete();
                // The count is the number of returned coupons and the amount comes only from the
                // first coupon's cou_money divided by 100 with no decimals, e.g. three coupons
                // with 500 give 3 and 5.
                couponMsgTv.setText(String.format("赠送您%s张无门槛优惠券%s元",
                        paySuccessBaseEntity.getData().size(),
                        df.format(paySuccessBaseEntity.getData().get(0).getCou_money() / 100)));
            } else {
                // With no coupons, both the link to the coupon list and the summary line are
                // hidden.
                goCouponList.setVisibility(View.GONE);
                couponMsgTv.setVisibility(View.GONE);

            }

            mServicePaySuccessAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void serviceBannerRsp(BaseEntity<ServiceBanner> bannerBaseEntity) {
        if (bannerBaseEntity.getMsg_type() == 200) {
            // An empty image string leaves the pop layout and partner icon hidden.
            if (!TextUtils.isEmpty(bannerBaseEntity.getData().getImages())) {
                popShow = true;
                showHxImg();
                GlideUtils.GlideLoad(ServicePaySuccessActivity.this, bannerBaseEntity.getData().getImages(), 0, partnerIcon);
                partnerIcon.setVisibility(View.VISIBLE);
            }

        }
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Both branches start the next screen and then finish this one.
     */
    @OnClick({R.id.go_coupon_list, R.id.look_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_coupon_list://跳转到我的优惠券列表
                startActivity(new Intent(this, CouponListActivity.class));
                finish();
                break;
            case R.id.look_order://查看订单
                Intent intent = new Intent(this, ServiceOrderDetailsActivity.class);
                // The order detail screen receives the order id under the key "id", not
                // "order_id".
                intent.putExtra("id", orderId);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Supplies the layout resource that the base activity inflates.
        return R.layout.activity_service_pay_success;

    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The bounce animation repeats forever, so it is cancelled before teardown; animSet stays
        // null if no banner was shown.
        if (animSet != null) {
            animSet.cancel();
        }
        super.onDestroy();
    }
}
