/*
 * Shows a pull-to-refresh, load-more list of Dynamic items. Dagger first injects the presenter,
 * with this fragment as its view. onCreateView then binds the two views and calls setAdapter,
 * which wires up the list, the shared dynamicData list and both listeners. A refresh sets the page
 * counter to 0 and empties the list, and each load-more request adds one to the counter.
 * getListData appends each successful page and tells the adapter whether more may follow; most
 * other view callbacks are empty.
 */
package com.brisario.brisario.mvp.ui.fragment.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerHomeComponent;
import com.brisario.brisario.di.module.HomeListModule;
import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Discovery;
import com.brisario.brisario.mvp.model.entity.Dynamic;
import com.brisario.brisario.mvp.model.entity.Dynamics;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.SignInMsg;
import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.ui.adapter.DynamicAdapter;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends BaseFragment<CommonPresenter> implements
        HomeListContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Host context saved in onAttach, which runs before onCreateView, so setAdapter can hand it to
     * the layout manager and the adapter.
     */
    private Context context;
    @BindView(R.id.dynamic_recyclerView)
    RecyclerView dynamicRecyclerView;
    @BindView(R.id.dynamic_swipeRefresh)
    SwipeRefreshLayout dynamicSwipeRefresh;
    private DynamicAdapter dynamicAdapter;
    /**
     * List handed to the adapter in setAdapter; refresh clears it and getListData appends to it,
     * then calls notifyDataSetChanged.
     */
    private List<Dynamic> dynamicData;
    /**
     * Page counter, set to 0 on refresh and raised by one on each load-more request, so a refresh
     * followed by two load-more requests leaves it at 2.
     */
    private int mPage;

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a HomeListModule around this fragment and injects it, which
        // sets the presenter through DynamicFragment_MembersInjector.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeListModule(new HomeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dynamic_fragment, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Called from onCreateView right after binding, because it uses both bound views and the
     * context from onAttach; run before ButterKnife.bind, it would hit null fields.
     */
    @Override
    public void setAdapter() {
        dynamicSwipeRefresh.setOnRefreshListener(this);
        dynamicData = new ArrayList<>();
        dynamicRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        dynamicAdapter = new DynamicAdapter(context, R.layout.home_result_item, dynamicData);
        dynamicRecyclerView.setAdapter(dynamicAdapter);
        // Registers this fragment so the adapter calls onLoadMoreRequested when the list reaches
        // its end.
        dynamicAdapter.setOnLoadMoreListener(this,dynamicRecyclerView);
    }

    @Override
    public void onRefresh() {
        // Starts over from page 0 and drops every loaded item; loadMoreEnd(false) finishes loading
        // but keeps the end footer visible.
        mPage = 0;
        dynamicData.clear();
        dynamicAdapter.loadMoreEnd(false);
    }

    @Override
    public void onLoadMoreRequested() {
        mPage = mPage + 1;
        // Turns off the pull-to-refresh spinner when a load-more request arrives.
        dynamicSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The only loading callback with an effect here: it turns off the refresh spinner.
        dynamicSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getListData(BaseEntity data) {
        // Acts only when msg_type is 200; any other value leaves the list, the spinner and the
        // load-more state as they were.
        if (data.getMsg_type() == 200) {
            dynamicSwipeRefresh.setRefreshing(false);
            // The payload must be a Dynamics collection, or this cast throws ClassCastException.
            Dynamics dynamicList = (Dynamics) data.getData();
            // A non-empty page keeps load-more open and an empty one ends it. For example, after a
            // refresh 10 items make the list 10 long, while a page of 0 items adds nothing and
            // shows the end footer.
            if (dynamicList.size() > 0) {
                dynamicAdapter.loadMoreComplete();
            } else {
                dynamicAdapter.loadMoreEnd();
            }
            dynamicData.addAll(dynamicList);
            dynamicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void followComplain(BaseEntity entity) {

    }

    @Override
    public void dropCollect(BaseEntity entity) {

    }

    @Override
    public void getComplainDate(BaseEntity entity) {

    }

    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> indexHotAdArray) {

    }

    @Override
    public void signInMsg(BaseEntity<SignInMsg> signInMsgBaseEntity) {

    }

    @Override
    public void setLifeList(BaseEntity<LifeArticleList> lifeArticleListBaseEntity) {

    }

    @Override
    public void setProductStatistic(BaseEntity<ProductStatistic> productStatistic) {

    }

    @Override
    public void userServiceAddressList(BaseEntity<AddressList> AddressList) {

    }

    @Override
    public void getDiscovery(BaseEntity<Discovery> discoveryBaseEntity) {

    }

    /**
     * Callers get null; no permission helper is created here.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super.onCreateView builds the layout through initView, so binding must come after it and
        // setAdapter after binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        setAdapter();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view fields once the view is destroyed; a second unbind throws.
        unbinder.unbind();
    }
}
