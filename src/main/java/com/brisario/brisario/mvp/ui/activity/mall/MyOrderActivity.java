/*
 * Shows the user's orders in four swipeable tabs titled from the all_text, pending_payment,
 * to_be_delivered and shipped strings. Each tab is a MyOrderFragment given a "type" argument of
 * "-1", "0", "1" or "2". A MagicIndicator title bar is bound to the pager so taps and swipes stay
 * in step. The activity registers with EventBus in onCreate and unregisters in onDestroy, and
 * between those it forwards tagged events carrying an order id to the matching fragments. The
 * pager adapter keeps the four fragment fields pointing at the instances it actually attaches, so
 * the forwarded calls reach live fragments.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.di.component.DaggerMyOrderComponent;
import com.brisario.brisario.di.module.MyOrderModule;
import com.brisario.brisario.mvp.contract.MyOrderContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Order;
import com.brisario.brisario.mvp.model.entity.Orders;
import com.brisario.brisario.mvp.presenter.MyOrderPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.MyOrderAdapter;
import com.brisario.brisario.mvp.ui.fragment.MyOrderFragment;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.CustomScrollViewPager;
import com.brisario.brisario.mvp.ui.widget.ImgPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Describe: 我的订单
 */
public class MyOrderActivity extends BaseXfbActivity<MyOrderPresenter> implements MyOrderContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public static final String TAG = "MyOrderActivity";
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.viewpager)
    CustomScrollViewPager viewpager;
    private MyOrderAdapter mMyOrderAdapter;
    private CustomLoadMoreView loadMoreView;
    private List<Order> Orders;
    /**
     * Page index: onRefresh resets it to 0 and each load-more request adds 1.
     */
    private int mPage;
    /**
     * Tab titles in tab order, so index i here matches pager position i and the fragment built
     * with that tab's type. They are read from the application context when the activity object is
     * created, so that context must already be set.
     */
    private List<String> mTitles = Arrays.asList(
            XfbApplication.getContext().getString(R.string.all_text)
            , XfbApplication.getContext().getString(R.string.pending_payment)
            , XfbApplication.getContext().getString(R.string.to_be_delivered)
            , XfbApplication.getContext().getString(R.string.shipped));
    /**
     * The four tab fragments are created in initView() and then replaced by instantiateItem with
     * the instances the pager really uses; the event handlers call whichever instance is stored
     * here.
     */
    private MyOrderFragment allOrder;
    private MyOrderFragment waitPay;
    private MyOrderFragment delivered;
    private MyOrderFragment shipped;
    private MyOrderStatePagerAdapter myOrderStatePagerAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.my_order_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration must precede any posted event. It is paired with unregister in onDestroy,
        // so the bus stops holding this activity.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyOrderComponent
                .builder()
                .appComponent(appComponent)
                .myOrderModule(new MyOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Orders = new ArrayList<>();
    }


    private void initView() {
        allOrder = new MyOrderFragment();
        // Each fragment gets its tab's "type" string through arguments, which must be set before
        // the fragment is added.
        Bundle bundle = new Bundle();
        bundle.putString("type", "-1");
        allOrder.setArguments(bundle);

        waitPay = new MyOrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "0");
        waitPay.setArguments(bundle1);

        delivered = new MyOrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "1");
        delivered.setArguments(bundle2);

        shipped = new MyOrderFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "2");
        shipped.setArguments(bundle3);

        initIndicator();
        myOrderStatePagerAdapter = new MyOrderStatePagerAdapter(getSupportFragmentManager());
        // With a limit of 4 and only 4 pages, every tab's fragment stays alive and can receive
        // forwarded events.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setAdapter(myOrderStatePagerAdapter);
        viewpager.setScrollable(true);
    }

    @Subscriber(tag = "UPDATE_ORDER_DATA")
    public void upDateFragment(int id) {
        allOrder.remindOrder(id);
        delivered.remindOrder(id);
        shipped.remindOrder(id);
        waitPay.remindOrder(id);
    }

    @Subscriber(tag = "CANCEL_ORDER")
    public void cancelOrder(int id) {
        waitPay.deleteOrder(id);
        allOrder.upDateCancelOrder(id);
    }

    @Subscriber(tag = "DELETE_ORDER")
    public void deleteOrder(int id) {
        waitPay.deleteOrder(id);
        allOrder.deleteOrder(id);
    }

    public void initIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.9f);
        // With adjust mode on, the titles share the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                // Title i comes from mTitles, and a tap moves the pager to page i. The text is
                // drawn fake-bold, #333333 when idle and #1abc9c when selected.
                simplePagerTitleView.setText(mTitles.get(i));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.getPaint().setFlags(simplePagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1abc9c"));

                simplePagerTitleView.setOnClickListener(view -> viewpager.setCurrentItem(i));
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);

                // The tab marker drawn under the titles is an ImgPagerIndicator.
                return new ImgPagerIndicator(context);

            }


        }
        );


        indicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scroll offset in step with pager swipes.
        ViewPagerHelper.bind(indicator, viewpager);

    }

    @Override
    public void onRefresh() {
        mPage = 0;
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
    }

    @Override
    public void getOrder(BaseEntity<Orders> baseEntity) {
        if (baseEntity.getMsg_type() == 200) {
            if (baseEntity.getData().size() > 0) {
                Orders.addAll(baseEntity.getData());
                mMyOrderAdapter.loadMoreComplete();
                if (Orders.size() < 10) mMyOrderAdapter.loadMoreEnd(false);
            } else {
                mMyOrderAdapter.loadMoreEnd(false);
            }
            mMyOrderAdapter.notifyDataSetChanged();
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

    @Override
    public void reminder(BaseEntity orderDetailsBaseEntity) {

    }

    @Override
    public void cancelOrder(BaseEntity orderDetailsBaseEntity) {

    }

    @Override
    public void deleteOrder(BaseEntity orderDetailsBaseEntity) {

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no event is delivered during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Maps pager positions 0 to 3 onto the four tab fragments, in mTitles order.
     */
    public class MyOrderStatePagerAdapter extends FragmentStatePagerAdapter {

        public MyOrderStatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // getCount returns the four titles, so the null fallback is not reached for valid
            // positions.
            switch (position) {
                case 0:
                    Log.e(TAG, "00");
                    return allOrder;
                case 1:

                    Log.e(TAG, "11");
                    return waitPay;
                case 2:
                    return delivered;
                case 3:
                    return shipped;
            }
            return null;
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass may return a fragment restored from saved state rather than one from
            // getItem. Storing it back keeps the fields, and so the event handlers, aimed at the
            // fragment actually on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    allOrder = (MyOrderFragment) fragment;
                    break;
                case 1:
                    waitPay = (MyOrderFragment) fragment;
                    break;
                case 2:
                    delivered = (MyOrderFragment) fragment;
                    break;
                case 3:
                    shipped = (MyOrderFragment) fragment;
                    break;
            }
            return fragment;
        }

    }
}
