/*
 * Shows a paged, pull-to-refresh list of either lawyers or reports, chosen once by the int "type"
 * argument read in onAttach. initView creates the list and adapter for that type only and requests
 * page 0 from the presenter. Replies arrive in getLawyerList or getReportList, which append rows
 * and update the load-more footer. onRefresh empties the active list and starts again at page 0,
 * and onLoadMoreRequested asks for the next page. CaseListFragment also compares its own "type"
 * against LAWYER.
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
import com.brisario.brisario.mvp.model.entity.Cases;
import com.brisario.brisario.mvp.model.entity.Lawyer;
import com.brisario.brisario.mvp.model.entity.Lawyers;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.Report;
import com.brisario.brisario.mvp.model.entity.Reports;
import com.brisario.brisario.mvp.model.entity.VideoIndexData;
import com.brisario.brisario.mvp.presenter.CommonListPresenter;
import com.brisario.brisario.mvp.ui.adapter.LawyerAdapter;
import com.brisario.brisario.mvp.ui.adapter.ReportAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CommListFragment extends BaseFragment<CommonListPresenter> implements CommonListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.base_recyclerView)
    RecyclerView baseRecyclerView;
    @BindView(R.id.base_swipeLayout)
    SwipeRefreshLayout baseSwipeLayout;
    Unbinder unbinder;
    private Context context;
    /**
     * Type codes; only LAWYER is tested, so any value other than 1 gives the report list.
     */
    public static final int LAWYER=1;
    public static final int REPORT=2;
    public static final String TYPE="TYPE";
    private int mType;
    private CustomLoadMoreView loadMoreView;
    /**
     * Only the adapter and list for mType are created and the other pair stays null, so code that
     * touches either pair must first branch on mType.
     */
    private ReportAdapter reportAdapter;
    private LawyerAdapter lawyerAdapter;
    /**
     * Zero-based page of the latest request.
     */
    private int mPage;
    private List<Lawyer> lawyerList;
    private List<Report> reportList;


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.context=activity;
        Bundle arguments = getArguments();
        // Read before the views exist, so initView can choose the list type.
        this.mType=arguments.getInt("type");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Same setup as in CaseListFragment: the module receives this fragment as the view, and
        // inject sets mPresenter, which initView uses.
        DaggerCommonListComponent.builder().appComponent(appComponent).commonListModule(new CommonListModule(this)).build().inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list_fragment_layout,container,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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
    public void setCases(BaseEntity<Cases> baseEntity) {

    }

    @Override
    public void setVideoList(BaseEntity<VideoIndexData> videoList) {

    }

    @Override
    public void setSearchComplain(BaseEntity<Recommends> recommendsBaseEntity) {

    }

    @Override
    public void setSearchArticle(BaseEntity<Articles> articlesBaseEntity) {

    }

    @Override
    public void getReportList(BaseEntity<Reports> baseEntity) {
        // Ends the refresh spinner first, whatever the response code is.
        baseSwipeLayout.setRefreshing(false);
        // Only a msg_type of 200 updates the list. An empty data page ends load-more and keeps the
        // end footer shown through loadMoreEnd(false).
        if(baseEntity.getMsg_type()==200){
            if(baseEntity.getData().size()>0){
                reportList.addAll(baseEntity.getData());
                reportAdapter.loadMoreComplete();
            }else {
                reportAdapter.loadMoreEnd(false);
            }
            reportAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View parent= super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, parent);
        // initView needs the bound views, so it is called after ButterKnife.bind.
        initView();
        return parent;
    }

    /**
     * Runs once for each created view. For example, type 1 builds LawyerAdapter over lawyerList
     * and calls getLawyer(0), while type 2 builds ReportAdapter over reportList and calls
     * getReport(0). Both adapters use the same lawyer_tiem item layout.
     */
    public void initView(){
        mPage=0;
        baseSwipeLayout.setOnRefreshListener(this);
        loadMoreView=new CustomLoadMoreView();
        LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        baseRecyclerView.setLayoutManager(layoutManager);
        if(mType==LAWYER){
            lawyerList=new ArrayList<>();
            lawyerAdapter=new LawyerAdapter(R.layout.lawyer_tiem,lawyerList,context);
            baseRecyclerView.setAdapter(lawyerAdapter);
            lawyerAdapter.setOnLoadMoreListener(this,baseRecyclerView);
            // The first request uses mPage, which is reset to 0 above.
            mPresenter.getLawyer(mPage);
            lawyerAdapter.setLoadMoreView(loadMoreView);
        }else {
            reportList=new ArrayList<>();
            reportAdapter=new ReportAdapter(R.layout.lawyer_tiem,reportList,context);
            reportAdapter.setLoadMoreView(loadMoreView);
            baseRecyclerView.setAdapter(reportAdapter);
            reportAdapter.setOnLoadMoreListener(this,baseRecyclerView);
            mPresenter.getReport(mPage);
        }
    }

    @Override
    public void getLawyerList(BaseEntity<Lawyers> baseEntity) {
        baseSwipeLayout.setRefreshing(false);
        if(baseEntity.getMsg_type()==200){
            if(baseEntity.getData().size()>0){
                // A non-empty page is added after the rows already shown; an empty page marks the
                // end of the lawyer list.
                lawyerAdapter.loadMoreComplete();
                lawyerList.addAll(baseEntity.getData());
            }else {
                lawyerAdapter.loadMoreEnd(false);
            }
            lawyerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets both view fields to null (see CommListFragment_ViewBinding.unbind).
        unbinder.unbind();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, so after page 0 the following load-mores ask for pages 1, 2
        // and 3.
        mPage++;
        if(mType==LAWYER){
            mPresenter.getLawyer(mPage);
        }else {
            mPresenter.getReport(mPage);
        }
    }

    @Override
    public void onRefresh() {
        // Each branch empties its own list, redraws it as empty and turns load-more back on, so
        // paging can continue from the new page 0.
        mPage=0;
        if(mType==LAWYER){
            lawyerList.clear();
            mPresenter.getLawyer(mPage);
            lawyerAdapter.notifyDataSetChanged();
            lawyerAdapter.setEnableLoadMore(true);
        }else {
            reportList.clear();
            reportAdapter.notifyDataSetChanged();
            reportAdapter.setEnableLoadMore(true);
            mPresenter.getReport(mPage);
        }
        // The footer is shared by both adapters, so its status is reset here whichever branch ran.
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }
}
