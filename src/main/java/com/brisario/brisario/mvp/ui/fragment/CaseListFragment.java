/*
 * Shows a paged, pull-to-refresh list of cases for either the lawyer or the reporter category,
 * chosen by the int "type" argument. Views are bound in onCreateView, and then initView builds the
 * adapter over caseList and asks the presenter for page 0. The presenter answers through setCases,
 * which appends rows and updates the adapter's load-more footer. onRefresh clears the list and
 * starts again at page 0, while onLoadMoreRequested raises mPage by one, so requests go 0, 1, 2
 * until an empty page ends loading. The other view-contract callbacks do nothing.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerCommonListComponent;
import com.brisario.brisario.di.module.CommonListModule;
import com.brisario.brisario.mvp.contract.CommonListContract;
import com.brisario.brisario.mvp.model.entity.Articles;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Case;
import com.brisario.brisario.mvp.model.entity.Cases;
import com.brisario.brisario.mvp.model.entity.Lawyers;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.VideoIndexData;
import com.brisario.brisario.mvp.presenter.CommonListPresenter;
import com.brisario.brisario.mvp.ui.adapter.CaseAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CaseListFragment extends BaseFragment<CommonListPresenter> implements CommonListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.base_recyclerView)
    RecyclerView baseRecyclerView;
    @BindView(R.id.base_swipeLayout)
    SwipeRefreshLayout baseSwipeLayout;
    /**
     * Set in onCreateView and released in onDestroyView; it holds the bindings for the two view
     * fields above.
     */
    Unbinder unbinder;
    private Context context;
    /**
     * Category from the "type" argument; 1 (CommListFragment.LAWYER) selects the "lawyer" string
     * and any other value selects "reporter".
     */
    private int mType;
    /**
     * Category strings passed to getCaseList; mType picks which one is used.
     */
    public static final String LAYWER="lawyer";
    public static final String REPORTER="reporter";
    private CustomLoadMoreView loadMoreView;
    private CaseAdapter adapter;
    private List<Case> caseList;
    /**
     * Zero-based page of the latest request; it is set to 0 on setup and on refresh, and raised by
     * one on each load-more.
     */
    private int mPage;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.context=activity;
        Bundle arguments = getArguments();
        // Read in onAttach, before any views exist, because initView needs it to choose the first
        // request.
        this.mType=arguments.getInt("type");
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the view, and inject sets mPresenter (see
        // CaseListFragment_MembersInjector), which initView needs for its first request.
        DaggerCommonListComponent.builder().appComponent(appComponent).commonListModule(new CommonListModule(this)).build().inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.base_list_fragment_layout,container,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Needs the bound views and mPresenter, so onCreateView calls it only after ButterKnife.bind.
     * It is a separate no-argument method, not the inflating initView override above.
     */
    public void initView() {
        caseList = new ArrayList<>();
        mPage = 0;
        loadMoreView = new CustomLoadMoreView();
        baseSwipeLayout.setOnRefreshListener(this);
        adapter = new CaseAdapter(R.layout.case_item, caseList, context);
        LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        baseRecyclerView.setLayoutManager(layoutManager);
        baseRecyclerView.setAdapter(adapter);
        // Registers this fragment, so scrolling to the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this,baseRecyclerView);
        adapter.setLoadMoreView(loadMoreView);
        // Load-more is on from first setup, so reaching the end requests the next page.
        adapter.setEnableLoadMore(true);

        // Example: a "type" of 1 calls getCaseList("lawyer", 0), and a "type" of 2 calls
        // getCaseList("reporter", 0).
        if(mType==CommListFragment.LAWYER){
            mPresenter.getCaseList(LAYWER,mPage);
        }else {
            mPresenter.getCaseList(REPORTER,mPage);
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

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setVideoList(BaseEntity<VideoIndexData> videoList) {

    }

    @Override
    public void setCases(BaseEntity<Cases> baseEntity) {
        // Stopping the refresh spinner comes first, so it ends whatever the response code is.
        baseSwipeLayout.setRefreshing(false);
        // Only a msg_type of 200 changes the list; any other response only ends the spinner.
        if(baseEntity.getMsg_type()==200){
            // A non-empty page is added after the rows already shown, so 10 rows and then 10 more
            // give 20. An empty page means there are no more pages, and loadMoreEnd(false) ends
            // load-more while keeping its end footer visible.
            if(baseEntity.getData().size()>0){
                adapter.loadMoreComplete();
                caseList.addAll(baseEntity.getData());
            }else {
                adapter.loadMoreEnd(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSearchComplain(BaseEntity<Recommends> recommendsBaseEntity) {

    }

    @Override
    public void setSearchArticle(BaseEntity<Articles> articlesBaseEntity) {

    }

    @Override
    public void getReportList(BaseEntity baseEntity) {

    }

    @Override
    public void getLawyerList(BaseEntity<Lawyers> baseEntity) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                @Nullable Bundle savedInstanceState) {
        View parent= super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, which reads baseSwipeLayout and baseRecyclerView.
        unbinder = ButterKnife.bind(this, parent);
        initView();
        return parent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, both view fields are null (see CaseListFragment_ViewBinding.unbind), so
        // the views can only be used between onCreateView and this point.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Starts again at page 0 and empties the list, so the new first page is not appended after
        // the old rows.
        mPage=0;
        caseList.clear();
        adapter.notifyDataSetChanged();
        // Keeps load-more on, as initView also sets it.
        adapter.setEnableLoadMore(true);
            if(mType==CommListFragment.LAWYER){
                mPresenter.getCaseList(LAYWER,mPage);
            }else {
                mPresenter.getCaseList(REPORTER,mPage);
            }
        // Puts the custom footer back in its default state, clearing a status left by an earlier
        // load, such as the end state set by loadMoreEnd.
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page goes up before the request, so after the first page 0 the first load-more asks
        // for page 1 and the second asks for page 2.
        mPage++;
        // Ends any pull-to-refresh spinner so that it does not show at the same time as the
        // load-more footer.
        baseSwipeLayout.setRefreshing(false);
        if(mType==CommListFragment.LAWYER){
            mPresenter.getCaseList(LAYWER,mPage);
        }else {
            mPresenter.getCaseList(REPORTER,mPage);
        }
    }
}
