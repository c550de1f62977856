/*
 * Shows a paged article list for one category, chosen by the "type" intent extra, with an ad
 * banner as the list header. initData, each refresh and each load-more ask the presenter for page
 * mPage with 10 items. The presenter's reply arrives in getWaring, which appends articles to
 * waringData, refills the banner list mFlash and settles the load-more footer. onRefresh restarts
 * at page 0 and empties the list, onLoadMoreRequested advances mPage, and a failed reply steps it
 * back. The widgets built in initView must exist before any reply comes in.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerWaringListActivityComponent;
import com.brisario.brisario.di.module.WaringListActivityModule;
import com.brisario.brisario.mvp.contract.WaringListActivityContract;
import com.brisario.brisario.mvp.model.entity.ArticleAds;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplaintsOfDynamic;
import com.brisario.brisario.mvp.model.entity.Flash;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.TheArticleLabel;
import com.brisario.brisario.mvp.model.entity.Waring;
import com.brisario.brisario.mvp.presenter.WaringListActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.WaringsAdapter;
import com.brisario.brisario.mvp.ui.holder.ADViewHold;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.CBViewHolderCreator;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

import java.util.ArrayList;
import java.util.List;

public class WaringListActivity extends BaseXfbActivity<WaringListActivityPresenter> implements WaringListActivityContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    //消费警示
    public static final String WARING = "1";
    //法规
    public static final String LEGAL = "4";
    //报告
    public static final String REPORT = "52";
    //值得推荐购买的商品
    public static final String WORTHTOBUG = "53";
    /**
     * When type equals RECOMMENDARTICLE, every request sends a null type and passes this value as
     * its last argument instead; it holds the same text as WARING.
     */
    public static final String RECOMMEND = "1";
    //推荐文章
    public static final String RECOMMENDARTICLE = "11";
    /**
     * These fields are filled by ButterKnife.bind in onCreate, and initView reads them right
     * after, so the bind call must come first.
     */
    @BindView(R.id.waring_recyclerView)
    RecyclerView waringRecyclerView;
    @BindView(R.id.waring_swipeLayout)
    SwipeRefreshLayout waringSwipeLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private CustomLoadMoreView loadMoreView;
    private WaringsAdapter adapter;
    /**
     * Zero-based index of the last requested page. It starts at 0, onRefresh resets it to 0, each
     * load-more adds 1, and a failed reply subtracts 1 while it is above 0.
     */
    private int mPage;
    /**
     * Backing list of the adapter: it is appended to or cleared here, and each change is followed
     * by notifyDataSetChanged.
     */
    private List<Waring> waringData;
    /**
     * Banner items. This same list is given to convenientBanner in initView and refilled by
     * getWaring.
     */
    private List<Flash> mFlash;
    private ConvenientBanner convenientBanner;
    private View headView;
    /**
     * Read from the intent in initData and null if the extra is absent. A null is passed to
     * requests unchanged and leaves the title untouched in onResume.
     */
    private String type;

    @Override
    protected void onResume() {
        super.onResume();
        // Constants on the left let a null type fall through without an exception. A type matching
        // none of these leaves the toolbar title unchanged.
        if (WARING.equals(type)) {
            toolbarTitle.setText(getResources().getString(R.string.consumption_warning));
        } else if (LEGAL.equals(type)) {
            toolbarTitle.setText(getResources().getString(R.string.laws));
        } else if (REPORT.equals(type)) {
            toolbarTitle.setText(getResources().getString(R.string.report));
        } else if (RECOMMENDARTICLE.equals(type)) {
            toolbarTitle.setText(getResources().getString(R.string.recommend_article));
        } else if (WORTHTOBUG.equals(type)) {
            toolbarTitle.setText(getResources().getString(R.string.recommend_buy));
        }



    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWaringListActivityComponent
                .builder()
                .appComponent(appComponent)
                .waringListActivityModule(new WaringListActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_waring_list;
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
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getWaring(BaseEntity<ArticleAds> entity) {
        waringSwipeLayout.setRefreshing(false);
        // 200 marks a successful page; any other code is handled as a failed load.
        if (entity.getMsg_type() == 200) {
            // A non-empty page keeps load-more active. An empty page ends it, and false keeps the
            // end footer visible.
            if (entity.getData().getArticles().size() > 0) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd(false);
            }
            waringData.addAll(entity.getData().getArticles());
            adapter.notifyDataSetChanged();

            // Ads replace the banner contents on any page. When a reply has no ads, page 0 empties
            // the banner, while a later page keeps what is already there. The header hides only
            // when the banner ends up empty: ads on page 0 followed by none on page 1 leave the
            // page-0 banner showing.
            if (entity.getData().getAds().size() > 0) {
                headView.setVisibility(View.VISIBLE);
                mFlash.clear();
                mFlash.addAll(entity.getData().getAds());
                convenientBanner.notifyDataSetChanged();
            } else {
                if (mPage == 0) {
                    mFlash.clear();
                    convenientBanner.notifyDataSetChanged();
                }
                if (mFlash.size() < 1) {
                    headView.setVisibility(View.GONE);
                }
            }

        } else {
            adapter.loadMoreFail();
            // Stepping back makes the next load-more ask for the same page again. A failed page 3
            // sets mPage to 2, and the retry increments it back to 3; page 0 stays at 0.
            if (mPage > 0) {
                mPage--;
            }
        }

    }

    @Override
    public void getComplaintsRights(BaseEntity<ComplaintsOfDynamic> entity) {

    }

    @Override
    public void setLifeList(BaseEntity<LifeArticleList> entity) {

    }

    @Override
    public void getTheArticleLabel(BaseEntity<TheArticleLabel> entity) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses the bound RecyclerView and SwipeRefreshLayout, so it must run after the
        // bind call.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        // Requests the first page, mPage 0, with page size 10.
        if (!RECOMMENDARTICLE.equals(type)) {
            mPresenter.getWaring(type, mPage, 10, null);
        } else {
            mPresenter.getWaring(null, mPage, 10, RECOMMEND);
        }

    }

    public void initView() {
        mFlash = new ArrayList<>();
        // The banner builds one ADViewHold for each page.
        CBViewHolderCreator holderCreator = () -> new ADViewHold();
        // Inflated without a parent because the adapter attaches it as the list header. It stays
        // GONE until getWaring receives ads.
        headView = LayoutInflater.from(this).inflate(R.layout.ad_layout, null);
        headView.setVisibility(View.GONE);
        convenientBanner = headView.findViewById(R.id.ad_view);
        convenientBanner.setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // The banner is given mFlash itself. getWaring later clears and refills that list and then
        // calls notifyDataSetChanged.
        convenientBanner.setPages(
                holderCreator, mFlash);

        waringSwipeLayout.setOnRefreshListener(this);
        waringData = new ArrayList<>();

        waringRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // The adapter is built on waringData, the same list that getWaring appends to and
        // onRefresh clears.
        adapter = new WaringsAdapter(this, R.layout.warning_item, waringData);
        loadMoreView = new CustomLoadMoreView();
        adapter.addHeaderView(headView);
        adapter.setLoadMoreView(loadMoreView);
        waringRecyclerView.setAdapter(adapter);
        // Registering with the RecyclerView makes the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, waringRecyclerView);
    }

    @Override
    public void onRefresh() {

        // A refresh always restarts from the first page, whatever page load-more had reached.
        mPage = 0;

        if (!RECOMMENDARTICLE.equals(type)) {
            mPresenter.getWaring(type, mPage, 10, null);
        } else {
            mPresenter.getWaring(null, mPage, 10, RECOMMEND);
        }
        // The list is cleared right after the request is issued, so the reply appends page 0 to an
        // empty list.
        waringData.clear();
        adapter.notifyDataSetChanged();
        // Load-more is re-enabled in case an earlier empty page ended it. It is then hidden with
        // loadMoreEnd(true) and its view reset, so no footer shows until the reply calls
        // loadMoreComplete or loadMoreEnd.
        adapter.setEnableLoadMore(true);
        adapter.loadMoreEnd(true);
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so that it names the page being asked for; getWaring
        // undoes it if the reply fails.
        mPage++;
        if (!RECOMMENDARTICLE.equals(type)) {
            mPresenter.getWaring(type, mPage, 10, null);
        } else {
            mPresenter.getWaring(null, mPage, 10, RECOMMEND);
        }
        // Any running refresh spinner is stopped while a further page is being appended.
        waringSwipeLayout.setRefreshing(false);
    }
}
