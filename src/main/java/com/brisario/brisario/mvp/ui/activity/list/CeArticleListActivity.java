/*
 * Shows a paged list of articles for one category in a pull-to-refresh RecyclerView. The category
 * id and toolbar title come from the launching Intent's "id" and "title" extras. onCreate binds
 * the views, builds the adapter over ceDatas, and asks the presenter for page 0. The presenter
 * answers through getCeData, which appends rows or rolls the page counter back. onRefresh restarts
 * from page 0 and onLoadMoreRequested moves one page forward; both use the fixed type "one" and
 * share mPage and ceDatas.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerCeArticleListComponent;
import com.brisario.brisario.di.module.CeArticleListModule;
import com.brisario.brisario.mvp.contract.CeArticleListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CeArticle;
import com.brisario.brisario.mvp.model.entity.CeArticles;
import com.brisario.brisario.mvp.presenter.CeArticleListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.CeArticleAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh listener and load-more listener, so both gestures end up in the same
 * presenter call with a different mPage.
 */
public class CeArticleListActivity extends BaseXfbActivity<CeArticleListPresenter> implements CeArticleListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.ce_recyclerView)
    RecyclerView ceRecyclerView;
    @BindView(R.id.ce_swipeLayout)
    SwipeRefreshLayout ceSwipeLayout;
    /**
     * Sent unchanged as the first argument of every getCeDataList request.
     */
    private static final String type = "one";
    /**
     * Read once in onCreate; if the Intent has no "id" extra, getStringExtra yields null and that
     * null is what the presenter receives.
     */
    private String typeId;
    /**
     * The list handed to the adapter in initView: getCeData appends to it and onRefresh empties
     * it, each followed by notifyDataSetChanged.
     */
    private List<CeArticle> ceDatas;
    private CeArticleAdapter ceArticleAdapter;
    private CustomLoadMoreView loadMoreView;
    /**
     * Zero-based page index, starting at 0 for the first request.
     */
    private int mPage;
    /**
     * Builds the Dagger component with this activity as the view of CeArticleListModule and
     * injects the presenter into it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCeArticleListComponent
                .builder()
                .appComponent(appComponent)
                .ceArticleListModule(new CeArticleListModule(this))
                .build()
                .inject(this);
    }



    /**
     * Supplies only the layout resource; the views are wired up later by the no-argument initView
     * called from onCreate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ce_article_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Only msg_type 200 changes the list; any other code stops the refresh spinner, steps the
     * page back and marks loading as failed so it can be retried. A
     * non-empty page is appended and lets the next scroll ask for more. An empty page ends
     * loading, and false keeps the end view shown.
     */
    @Override
    public void getCeData(BaseEntity<CeArticles> entity) {
        ceSwipeLayout.setRefreshing(false);
        if (entity.getMsg_type()==200){
            if (entity.getData().size()>0) {
                ceArticleAdapter.loadMoreComplete();
            }else {
                ceArticleAdapter.loadMoreEnd(false);
            }
            // Appended after the load-more state is set, so an empty page adds nothing but still
            // triggers a redraw.
            ceDatas.addAll(entity.getData());
            ceArticleAdapter.notifyDataSetChanged();
        }else {
            // The guard keeps mPage from going below 0 when the very first request fails.
            if (mPage>0) {
                mPage--;
            }
            ceArticleAdapter.loadMoreFail();
        }

    }

    /**
     * Restarts paging. Example: after loading pages 0 to 3, mPage goes back to 0, all rows are
     * removed, and page 0 is requested again.
     */
    @Override
    public void onRefresh() {
        mPage=0;
        // Passing true to loadMoreEnd hides the end-of-list view before the list is emptied.
        ceArticleAdapter.loadMoreEnd(true);
        ceDatas.clear();
        ceArticleAdapter.notifyDataSetChanged();
        ceArticleAdapter.setEnableLoadMore(true);
        // Puts the shared CustomLoadMoreView back in its default state, because an earlier empty
        // page may have left it showing the end view.
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        mPresenter.getCeDataList(type,typeId,mPage);
    }

    /**
     * Moves the page forward before the request. If the request fails, getCeData steps it back, so
     * a retry asks for the same page; for example, page 2 fails, mPage returns to 1, and the retry
     * asks for 2 again.
     */
    @Override
    public void onLoadMoreRequested() {
        mPage++;
        // Stops the pull-to-refresh spinner so it and the load-more footer are not both showing.
        ceSwipeLayout.setRefreshing(false);
        mPresenter.getCeDataList(type,typeId,mPage);
    }

    /**
     * Needs the views bound by ButterKnife first and must run before any response arrives, because
     * getCeData uses ceDatas and ceArticleAdapter.
     */
    public void initView(){
        ceSwipeLayout.setOnRefreshListener(this);
        ceDatas = new ArrayList<>();
        loadMoreView = new CustomLoadMoreView();
        ceRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // The adapter gets ceDatas and the item layout for each row.
        ceArticleAdapter = new CeArticleAdapter(this, R.layout.cechoice_item, ceDatas);
        ceRecyclerView.setAdapter(ceArticleAdapter);
        ceArticleAdapter.setLoadMoreView(loadMoreView);
        // Attaches load-more scrolling to ceRecyclerView, which calls onLoadMoreRequested when the
        // list nears its end.
        ceArticleAdapter.setOnLoadMoreListener(this,ceRecyclerView);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before initView, which dereferences the bound swipe layout and
        // RecyclerView.
        ButterKnife.bind(this);
        initView();
        // typeId is read before the first request so that request carries the category id.
        typeId = getIntent().getStringExtra("id");
        mPresenter.getCeDataList(type,typeId,mPage);
        toolbarTitle.setText(getIntent().getStringExtra("title"));

    }

    @Override
    public Cache<String, Object> provideCache() {
        return null;
    }
}
