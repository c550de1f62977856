/*
 * Shows a pull-to-refresh, load-more list of Recommend items. initView creates the flash list and
 * inflates the layout. onCreateView binds the two views, inflates a header layout and finds its
 * marquee view, and initData then sets up the list, its fade-in animation and both listeners.
 * Refresh resets the page counter and empties the item and flash lists, while getComplainDate
 * appends each Recommends payload and sets the load-more state. Component setup and most view
 * callbacks do nothing.
 */
package com.brisario.brisario.mvp.ui.fragment.recommend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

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
import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Discovery;
import com.brisario.brisario.mvp.model.entity.Flash;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.NoticeHotResult;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.Recommend;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.SignInMsg;
import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.ui.adapter.RecommendAdapter;
import com.brisario.brisario.mvp.ui.holder.ADViewHold;
import com.brisario.brisario.mvp.ui.widget.MarqueeView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.CBViewHolderCreator;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment<CommonPresenter>

        implements HomeListContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private List<NoticeHotResult> hotSpots;

    /**
     * Items shown by the adapter; refresh clears them, and getComplainDate appends to them before
     * notifyDataSetChanged.
     */
    private List<Recommend> mData;
    private RecommendAdapter adapter;
    /**
     * Page counter: 0 after a refresh, plus one for each load-more request.
     */
    private int mPage;
    /**
     * Host activity saved in onAttach and used by initData for the layout manager and the adapter.
     */
    private Activity activity;
    /**
     * Created in initView; refresh clears it along with mData.
     */
    private List<Flash> mFlash;
    /**
     * Marquee found inside headView in onCreateView.
     */
    private MarqueeView marqueeView;
    private ConvenientBanner convenientBanner;
    private Button goComplain;
    /**
     * Header inflated from ad_head_view in onCreateView.
     */
    private LinearLayout headView;

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        this.activity = activity;

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFlash = new ArrayList<>();
        return inflater.inflate(R.layout.recommend_fragment, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses swipeRefreshLayout and recyclerView, so it depends on the binding in onCreateView
        // having already run.
        swipeRefreshLayout.setOnRefreshListener(this);
        mData = new ArrayList<>();
        hotSpots = new ArrayList<>();
        recyclerView.setLayoutManager(new
                RecyclerViewNoBugLinearLayoutManager(activity));
        adapter = new RecommendAdapter( activity, R.layout.recommend_item, mData);
        // The adapter calls onLoadMoreRequested when the list reaches its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        // Items fade in as they appear.
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setAdapter() {
    }


    @Override
    public void onRefresh() {
        // Starts over from page 0 and empties both lists; loadMoreEnd(false) ends loading but
        // keeps the end footer visible.
        mPage = 0;
        mData.clear();
        mFlash.clear();
        adapter.loadMoreEnd(false);
        // the banner is never assigned in this fragment
        if (convenientBanner != null) {
            convenientBanner.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPage = mPage + 1;
        // Turns off the pull-to-refresh spinner when a load-more request arrives.
        swipeRefreshLayout.setRefreshing(false);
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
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

    }

    @Override
    public void followComplain(BaseEntity entity) {


    }

    @Override
    public void dropCollect(BaseEntity entity) {

    }

    @Override
    public void getComplainDate(BaseEntity entity) {
        // Stops the spinner whatever the payload is.
        swipeRefreshLayout.setRefreshing(false);
        // Only a Recommends payload is used; any other data leaves the list and the load-more
        // state as they were.
        if (entity.getData() instanceof Recommends) {
            Recommends recommendList = (Recommends) entity.getData();
            // A non-empty page keeps load-more open, and an empty one ends it and hides the footer
            // through loadMoreEnd(true). For example, after a refresh 8 items make the list 8
            // long, and a following empty page adds nothing.
            if (recommendList.size() > 0) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd(true);
            }
            mData.addAll(recommendList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> indexHotAdArray) {

    }

    @Override
    public void signInMsg(BaseEntity<SignInMsg> signInMsgBaseEntity) {

    }

    @Override
    public void getDiscovery(BaseEntity<Discovery> discoveryBaseEntity) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // Callers get null; no permission helper is created here.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // super.onCreateView inflates the layout through initView, so ButterKnife.bind must follow
        // it to fill the view fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        CBViewHolderCreator creator =() -> new ADViewHold();
        // Inflated with no parent, so the header stands alone and is not attached to any view
        // here.
        headView = (LinearLayout) inflater.inflate(R.layout.ad_head_view, null);
        marqueeView = headView.findViewById(R.id.hot_spots);
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound views once the view is destroyed; calling unbind twice throws.
        unbinder.unbind();
    }


}
