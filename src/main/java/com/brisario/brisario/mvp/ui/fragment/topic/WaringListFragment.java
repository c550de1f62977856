/*
 * Shows a pull-to-refresh, paged list of Waring items with an ad banner as the list header, all
 * loaded through the presenter's getWaring. onAttach reads "type" from the arguments, or sets
 * is_recommend to WARING when there are none. initView builds the banner and adapter and sends a
 * request; onRefresh and onLoadMoreRequested resend it with mPage reset or incremented. The
 * presenter answers through getWaring, which replaces or appends articles and refills the banner
 * from the response's ads. The other contract callbacks are left empty.
 */
package com.brisario.brisario.mvp.ui.fragment.topic;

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
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.base.BaseFragment;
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
import com.brisario.brisario.mvp.ui.adapter.WaringsAdapter;
import com.brisario.brisario.mvp.ui.holder.ADViewHold;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.CBViewHolderCreator;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 告警列表Fragment
 */
public class WaringListFragment extends BaseFragment<WaringListActivityPresenter> implements WaringListActivityContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Used as is_recommend when the fragment has no arguments.
     */
    public static final String WARING = "1";
    @BindView(R.id.waring_recyclerView)
    RecyclerView waringRecyclerView;
    @BindView(R.id.waring_swipeLayout)
    SwipeRefreshLayout waringSwipeLayout;
    Unbinder unbinder;
    private WaringsAdapter adapter;
    private Context context;
    /**
     * The "type" argument; it is null when there are no arguments.
     */
    private String type;
    /**
     * Set only when there are no arguments, otherwise null, so exactly one of type and
     * is_recommend is normally set.
     */
    private String is_recommend;
    /**
     * Zero-based page index. onRefresh resets it, while initView does not, so a recreated view
     * requests the page it had already reached.
     */
    private int mPage;
    /**
     * Created only when null and kept by onDestroyView, so it survives view recreation.
     */
    private List<Waring> waringData;
    /**
     * Backing list for the banner; it is cleared at the start of every response.
     */
    private List<Flash> mFlash;
    private ConvenientBanner convenientBanner;
    /**
     * Holds the banner and is added as the adapter's header. It stays GONE until a response
     * carries ads.
     */
    private View headView;
    private CustomLoadMoreView loadMoreView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (null != getArguments()) {
            this.type = getArguments().getString("type");
        } else {
            is_recommend = WARING;
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerWaringListActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .waringListActivityModule(new WaringListActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);//注意不能省略
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_waring_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //获取数据
        mPresenter.getWaring(type, mPage, 10, is_recommend);
    }

    /**
     * The banner header starts hidden and is shown only when a response carries ads. waringData
     * is created only when null, so a recreated view reuses it and its contents.
     */
    public void initView() {
        mFlash = new ArrayList<>();
        // Builds one ADViewHold per banner page.
        CBViewHolderCreator creator = () -> new ADViewHold();
        headView = LayoutInflater.from(context).inflate(R.layout.ad_layout, null);
        headView.setVisibility(View.GONE);
        //广告栏
        convenientBanner = headView.findViewById(R.id.ad_view);
        // Two drawables, normal and focused, draw the page dots, which are centered horizontally.
        convenientBanner.setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        convenientBanner.setPages(creator, mFlash);
        waringSwipeLayout.setOnRefreshListener(this);
        waringRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        if (null == waringData) {
            waringData = new ArrayList<>();
        }
        // adapter is null on the first view and after onDestroyView. A recreated view therefore
        // gets a new adapter, header and load-more view, all bound to the reused waringData.
        if (null == adapter) {
            adapter = new WaringsAdapter(context, R.layout.warning_item, waringData);
            loadMoreView = new CustomLoadMoreView();
            adapter.addHeaderView(headView);
            adapter.setLoadMoreView(loadMoreView);
            adapter.setOnLoadMoreListener(this, waringRecyclerView);
        }
        waringRecyclerView.setAdapter(adapter);
        mPresenter.getWaring(type, mPage, 0, is_recommend);
    }


    @Override
    public void setData(@Nullable Object data) {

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

    }

    @Override
    public void onRefresh() {
        // The list is cleared and redrawn before the response arrives. Load-more is then
        // re-enabled, ended with the footer gone, and its status reset to STATUS_DEFAULT, so later
        // pages start from a fresh footer.
        mPage = 0;
        mPresenter.getWaring(type, mPage, 0, is_recommend);
        waringData.clear();
        adapter.notifyDataSetChanged();
        adapter.setEnableLoadMore(true);
        adapter.loadMoreEnd(true);
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request. The swipe spinner is stopped so that it and
        // the load-more footer do not show together.
        mPage++;
        mPresenter.getWaring(type, mPage, 0, is_recommend);
        waringSwipeLayout.setRefreshing(false);
    }

    @Override
    public void getWaring(BaseEntity<ArticleAds> flashBase) {
        waringSwipeLayout.setRefreshing(false);
        // The banner is emptied even when msg_type is not 200; in that case the header's
        // visibility is left as it was.
        mFlash.clear();
        convenientBanner.notifyDataSetChanged();
        if (flashBase.getMsg_type() == 200) {
            // With articles, page 0 clears the list before appending. With none, load-more ends
            // and the end footer stays visible, and adding the empty list changes nothing.
            if (flashBase.getData().getArticles().size() > 0) {
                if (mPage == 0) {
                    waringData.clear();
                }
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd(false);
            }
            waringData.addAll(flashBase.getData().getArticles());
            adapter.notifyDataSetChanged();
            if (flashBase.getData().getAds().size() > 0) {
                headView.setVisibility(View.VISIBLE);
                mFlash.addAll(flashBase.getData().getAds());
                convenientBanner.notifyDataSetChanged();
            } else {
                // mFlash was cleared at the top, so this is true here: any successful response
                // without ads hides the header.
                if (mFlash.size() < 1) {
                    headView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Unused contract callbacks; this fragment only handles getWaring.
     */
    @Override
    public void setLifeList(BaseEntity<LifeArticleList> articleListBaseEntity) {
    }

    @Override
    public void getComplaintsRights(BaseEntity<ComplaintsOfDynamic> entity) {

    }

    @Override
    public void getTheArticleLabel(BaseEntity<TheArticleLabel> entity) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling adapter makes the next initView build a new adapter, while waringData keeps its
        // rows.
        unbinder.unbind();
        adapter = null;
    }

}
