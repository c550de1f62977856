/*
 * Shows product articles of type "2" in a two-column grid, ten per page, with pull-to-refresh and
 * load-more. initData asks the presenter for page 0, and setProduct appends each successful page
 * to datas, the list the adapter displays. onRefresh clears the list and reloads from page 0, and
 * onLoadMoreRequested fetches the next page. mPage steps back when a response fails, so the same
 * page is asked for again.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerProductListActivityComponent;
import com.brisario.brisario.di.module.ProductListActivityModule;
import com.brisario.brisario.mvp.contract.ProductListActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ProductArticle;
import com.brisario.brisario.mvp.model.entity.ProductArticles;
import com.brisario.brisario.mvp.presenter.ProductListActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.ProductArticleAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseXfbActivity<ProductListActivityPresenter> implements ProductListActivityContract.View
        , SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.product_recyclerView)
    RecyclerView productRecyclerView;
    @BindView(R.id.product_swipeLayout)
    SwipeRefreshLayout productSwipeLayout;
    private int mPage;
    private List<ProductArticle> datas;
    private ProductArticleAdapter articleAdapter;
    /**
     * Product type sent with every request; the page size of 10 is passed alongside it at each
     * call.
     */
    private static final String TYPE="2";
    private CustomLoadMoreView loadMoreView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProductListActivityComponent
                .builder()
                .appComponent(appComponent)
                .productListActivityModule(new ProductListActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_product_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getProduct(TYPE,mPage,10);
    }

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                ButterKnife.bind(this);
                initView();
            }

            /**
             * Public no-arg overload, separate from initView(Bundle); it creates datas, which
             * setProduct and onRefresh then use.
             */
            public void initView(){
        datas=new ArrayList<>();
        productRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        productSwipeLayout.setOnRefreshListener(this);
        articleAdapter=new ProductArticleAdapter(this,R.layout.product_article,datas);
        productRecyclerView.setAdapter(articleAdapter);
        //加载更多
        articleAdapter.setOnLoadMoreListener(this,productRecyclerView);
        loadMoreView=new CustomLoadMoreView();
        articleAdapter.setLoadMoreView(loadMoreView);

    }

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void showMessage(String message) {
                // Only rejects a null message; nothing is displayed.
                Preconditions.checkNotNull(message);

            }

            @Override
            public void launchActivity(Intent intent) {
                // Only rejects a null intent; no activity is started.
                Preconditions.checkNotNull(intent);

            }

            @Override
            public void killMyself() {
        finish();
    }

            @Override
            public void setProduct(BaseEntity<ProductArticles> data) {
                productSwipeLayout.setRefreshing(false);
                if(data.getMsg_type() == 200){
                    // A non-empty page completes the load-more; an empty one ends it with the end
                    // view shown. The page is appended either way, and an empty page adds nothing.
                    if(data.getData().size()>0){
                        articleAdapter.loadMoreComplete();
                    }else {
                        articleAdapter.loadMoreEnd(false);
                    }
                    datas.addAll(data.getData());
                    articleAdapter.notifyDataSetChanged();

                }else {
                    // Example: loading page 2 fails, mPage drops back to 1, so the next load-more
                    // increments it to 2 and retries; a failed page 0 leaves mPage at 0.
                    articleAdapter.loadMoreFail();
                    if(mPage>0){
                        mPage-=1;
                    }
                }
            }

                @Override
                public void onRefresh() {
                    mPage=0;
                    // The list is emptied before the page-0 request goes out, so the response is
                    // not appended to old rows.
                    datas.clear();
                    articleAdapter.notifyDataSetChanged();
                    mPresenter.getProduct(TYPE,mPage, 10);
                    // Re-enables load-more and resets its view to the default status, so an end or
                    // failure state from earlier scrolling does not carry over after a refresh.
                    articleAdapter.setEnableLoadMore(true);
                    loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                }
                @Override
            public void onLoadMoreRequested() {
                // The page number advances before the request is sent. It steps back if the
                // response fails.
                mPage+=1;
                // Stops any pull-to-refresh spinner while the next page loads.
                productSwipeLayout.setRefreshing(false);
                mPresenter.getProduct(TYPE,mPage, 10);
            }
        }
