/*
 * Shows a paged list of Hytj items in a swipe-to-refresh RecyclerView, asking the presenter for
 * pages of 10 with the fixed type "3". onCreate binds the views, then builds the adapter over the
 * datas list and registers this activity for refresh and load-more callbacks. Each presenter reply
 * lands in getIndustry, which appends to datas and updates the adapter's load-more state.
 * onRefresh resets the page to 0 and empties the list, while onLoadMoreRequested advances mPage
 * before requesting. On a failed reply mPage is stepped back, so the next load-more asks for the
 * same page again.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerIndustryListComponent;
import com.brisario.brisario.di.module.IndustryListModule;
import com.brisario.brisario.mvp.contract.IndustryListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Hytj;
import com.brisario.brisario.mvp.model.entity.Hytjs;
import com.brisario.brisario.mvp.presenter.IndustryListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.IndustryAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class IndustryListActivity extends BaseXfbActivity<IndustryListPresenter> implements IndustryListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.industry_recyclerView)
    RecyclerView industryRecyclerView;
    @BindView(R.id.industry_swipeLayout)
    SwipeRefreshLayout industrySwipeLayout;
    private List<Hytj> datas;
    private IndustryAdapter adapter;
    /**
     * Type code sent with every request. Because it is static, all instances share it.
     */
    private static String TYPE = "3";
    /**
     * Zero-based page index. It starts at 0 and changes only through refresh, load-more and the
     * rollback on failure.
     */
    private int mPage;
    private CustomLoadMoreView loadMoreView;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_industry_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIndustryListComponent
                .builder()
                .appComponent(appComponent)
                .industryListModule(new IndustryListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests the page held in mPage, which is 0 on a new activity, with a page size of 10.
        mPresenter.getIndustry(TYPE,mPage,10);
    }

    @Override
    public void getIndustry(BaseEntity<Hytjs> data) {
        industrySwipeLayout.setRefreshing(false);
        // A msg_type of 200 appends the results. Every other value takes the failure branch.
        if (data.getMsg_type()==200){
            // An empty page means there is no more data. loadMoreEnd(false) stops paging and keeps
            // the end-of-list footer visible.
            if (data.getData().size()>0){
                datas.addAll(data.getData());
                adapter.loadMoreComplete();
            }else {
                adapter.loadMoreEnd(false);
            }
            adapter.notifyDataSetChanged();
        }else {
            // Undoes the increment from onLoadMoreRequested so a retry asks for the same page. The
            // guard keeps the index from going negative: a failed first load at page 0 stays at 0.
            if (mPage > 0) {
                mPage--;
            }
            adapter.loadMoreFail();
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
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, so the bound RecyclerView and SwipeRefreshLayout exist when
        // the adapter and listeners are attached.
        initView();
    }

    public void initView() {
        // getIndustry and onRefresh change this same list and then notify the adapter, so it is
        // changed in place rather than replaced.
        datas  = new ArrayList<>();
        loadMoreView = new CustomLoadMoreView();
        industryRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        adapter = new IndustryAdapter(this,R.layout.hytj_item,datas);
        adapter.setLoadMoreView(loadMoreView);
        industrySwipeLayout.setOnRefreshListener(this);
        industryRecyclerView.setAdapter(adapter);
        // Load-more callbacks arrive when the RecyclerView scrolls near its last item.
        adapter.setOnLoadMoreListener(this, industryRecyclerView);
    }

    @Override
    public void onRefresh() {
        // Resets to the first page and empties the list before requesting, so the reply appends to
        // an empty list.
        mPage = 0;
        datas.clear();
        adapter.notifyDataSetChanged();
        mPresenter.getIndustry(TYPE,mPage,10);
        // Hides the footer and then turns paging back on, so a list that ended after an earlier
        // empty page can page again.
        adapter.loadMoreEnd(true);
        adapter.setEnableLoadMore(true);
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before the request. getIndustry steps it back if the reply fails.
        mPage ++;
        industrySwipeLayout.setRefreshing(false);
        mPresenter.getIndustry(TYPE,mPage,10);
    }
}
