/*
 * Shows a list of activity entries from the presenter, with pull-to-refresh. initView creates
 * datas, asks the presenter for the list and attaches HomeActivityAdapter over datas. The reply
 * arrives through getListData, which moves one flagged entry to the front and appends all entries
 * to datas. onRefresh clears datas and asks again. Most other HomeListContract callbacks do
 * nothing here.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerHomeComponent;
import com.brisario.brisario.di.module.HomeListModule;
import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.model.entity.ActivityEntity;
import com.brisario.brisario.mvp.model.entity.Activitys;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Discovery;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.SignInMsg;
import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.HomeActivityAdapter;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ActivityList extends BaseXfbActivity<CommonPresenter> implements HomeListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.home_recyclerView)
    RecyclerView homeRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    /**
     * Adapter built over datas; this class changes datas and then notifies it.
     */
    private HomeActivityAdapter activityAdapter;
    /**
     * Grows only through getListData and is emptied only by onRefresh, so each reply is appended
     * to what is already there.
     */
    private List<ActivityEntity> datas;
    Unbinder unbinder;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.home_activity;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeListModule(new HomeListModule(this))
                .build()
                .inject(this);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which uses homeRecyclerView and swipeLayout.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        datas = new ArrayList<ActivityEntity>();
        // The request is sent before the adapter is attached; the reply lands later in
        // getListData.
        mPresenter.getActivityList();
        homeRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        activityAdapter = new HomeActivityAdapter(this, R.layout.activty_item, datas);
        homeRecyclerView.setAdapter(activityAdapter);
        swipeLayout.setOnRefreshListener(this);
        activityAdapter.setUpFetchEnable(true);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getDiscovery(BaseEntity<Discovery> discovery) {

    }

    @Override
    public void getComplainDate(BaseEntity complainData) {

    }

    @Override
    public void followComplain(BaseEntity complainData) {

    }

    @Override
    public void dropCollect(BaseEntity complainData) {

    }

    /**
     * 活动列表
     *
     * @param activity
     */
    @Override
    public void getListData(BaseEntity activity) {
        //下拉刷新
        swipeLayout.setRefreshing(false);
        // Only an Activitys payload is shown; any other payload, null included, just logs the
        // message.
        if (activity.getData() instanceof Activitys) {
            Activitys activityEntities = (Activitys) activity.getData();

            ActivityEntity entity = null;
            // Keeps the last entry whose is_show is 4. Example: with entries A(1), B(4), C(4),
            // entity ends up as C.
            for (ActivityEntity activityEntity : activityEntities) {
                if (activityEntity.getIs_show() == 4) {
                    entity = activityEntity;
                }
            }
            // Continuing the example, C is removed and reinserted at index 0, giving C, A, B. If
            // nothing matches, entity stays null and no insert is made.
            activityEntities.remove(entity);
            if (entity != null) {
                activityEntities.add(0, entity);
            }
            // Appends rather than replaces, so repeated replies without a refresh add duplicate
            // rows.
            datas.addAll(activityEntities);

            activityAdapter.notifyDataSetChanged();
        } else {

            LogUtils.debugInfo("" + activity.getMsg());
        }
    }

    @Override
    public void userServiceAddressList(BaseEntity<AddressList> addressList) {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> adview) {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void setLifeList(BaseEntity<LifeArticleList> lifeArticleList) {

    }


    @Override
    public void setProductStatistic(BaseEntity<ProductStatistic> productStatistic) {

    }

    @Override
    public void signInMsg(BaseEntity<SignInMsg> signInMsgBaseEntity) {

    }

    /**
     * Returns null; this screen supplies no RxPermissions instance to its callers.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }


    @Override
    public void onRefresh() {//刷新
        //下拉刷新
        datas.clear();
        // datas is cleared before the request, but the adapter is only notified once getListData
        // appends the new entries.
        mPresenter.getActivityList();
    }
}
