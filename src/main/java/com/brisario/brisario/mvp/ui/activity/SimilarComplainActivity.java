/*
 * Shows a paged list of complaints related to a keyword or a brand passed in the launching Intent.
 * Once initData has read the extras, onCreate binds the views and initView requests page 0. The
 * presenter answers through getSimilarComplain, which appends the results to the list the adapter
 * displays. Each load-more request from the adapter advances mPage and repeats the same query,
 * until a short or empty result ends paging.
 */
package com.brisario.brisario.mvp.ui.activity;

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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.KeywordUtil;
import com.brisario.brisario.di.component.DaggerSimilarComplainComponent;
import com.brisario.brisario.di.module.SimilarComplainModule;
import com.brisario.brisario.mvp.contract.SimilarComplainContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Recommend;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.presenter.SimilarComplainPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.SimilarComplainAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SimilarComplainActivity extends BaseXfbActivity<SimilarComplainPresenter> implements SimilarComplainContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Intent extra keys read in initData. When BRANDID is present it takes precedence over KEYWORD
     * in every request.
     */
    public static final String KEYWORD = "KEYWORD";
    public static final String BRANDID = "BRANDID";
    @BindView(R.id.listEntity_recyclerView)
    RecyclerView listEntityRecyclerView;
    @BindView(R.id.listEntity_swipeLayout)
    SwipeRefreshLayout listEntitySwipeLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private SimilarComplainAdapter mSimilarComplain;
    /**
     * Shared with the adapter. Results are only ever appended with addAll, so earlier pages stay
     * on screen.
     */
    private List<Recommend> listEntitys;
    private String keyword;
    private CustomLoadMoreView loadMoreView;
    /**
     * Zero-based page index, sent as a string. It starts at 0 by field default.
     */
    private int mPage;
    private String brand_id;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_similar_complain;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSimilarComplainComponent.builder()
                .appComponent(appComponent)
                .similarComplainModule(new SimilarComplainModule(this))
                .build()
                .inject(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView reads title and the list widgets. initView also
        // needs initData to have set keyword, brand_id and listEntitys, and needs mPresenter to
        // have been injected.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        listEntitys = new ArrayList<>();
        keyword=getIntent().getStringExtra(KEYWORD);
        brand_id=getIntent().getStringExtra(BRANDID);
    }

    private void initView() {
        // The title is built from keyword before the lines below may clear it, so it still shows
        // the keyword on a brand search.
        title.setText(KeywordUtil.matcherSearchTitle(getResources().getColor(R.color.top_text_color),"有关"+keyword+"的投诉",keyword));
        // With a brand id, the keyword is dropped from the request, so filtering is by brand only.
        // For example, KEYWORD "x" with BRANDID "5" sends (null, "0", "5").
        if (brand_id!= null) {
            keyword=null;
        }
        mPresenter.getSimilarComplain(keyword,mPage+"",brand_id);
        // Swiping is disabled, so onRefresh is not reached by a pull gesture. The refreshing state
        // is still cleared on each response.
        listEntitySwipeLayout.setEnabled(false);
        listEntitySwipeLayout.setOnRefreshListener(this);
        loadMoreView=new CustomLoadMoreView();

        listEntityRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mSimilarComplain = new SimilarComplainAdapter(this,R.layout.similar_item_layout, listEntitys);
        listEntityRecyclerView.setAdapter(mSimilarComplain);

        mSimilarComplain.setLoadMoreView(loadMoreView);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mSimilarComplain.setOnLoadMoreListener(this,listEntityRecyclerView);
    }

    @Override
    public void onRefresh() {
        mPage=0;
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
    public void onLoadMoreRequested() {
        // The counter is incremented before the request, so the first load-more asks for page 1
        // after the initial page 0. keyword and brand_id keep the values initView left.
        mPage++;
        listEntitySwipeLayout.setRefreshing(false);
        mPresenter.getSimilarComplain(keyword,mPage+"",brand_id);
    }


    @Override
    public void getSimilarComplain(BaseEntity<Recommends> entity) {
        listEntitySwipeLayout.setRefreshing(false);
        // Any msg_type other than 200 leaves the list and the load-more state unchanged.
        if (entity.getMsg_type()==200){
            if (entity.getData().size()>0){
                listEntitys.addAll(entity.getData());
                mSimilarComplain.loadMoreComplete();
                // This compares the accumulated total, not the size of this page. A first page of
                // 7 gives 7 < 10 and stops paging. Pages of 10 then 3 give 13, so paging goes on
                // until an empty page reaches the else branch.
                if (listEntitys.size()<10){
                    mSimilarComplain.loadMoreEnd(false);
                    mSimilarComplain.setEnableLoadMore(false);
                    loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                }
            }else {
                // An empty page ends paging, and the false argument keeps the end view visible.
                mSimilarComplain.loadMoreEnd(false);
            }
            mSimilarComplain.notifyDataSetChanged();
        }
    }
}
