/*
 * Shows a paged, two-column grid of life articles with pull-to-refresh, load-more and a hidden
 * banner header. onCreateView binds the views and calls initView, which builds the adapter once
 * and asks the presenter for page 0. onRefresh restarts at page 0, and onLoadMoreRequested asks
 * for the next page. Every response arrives in setLifeList, which appends rows to waringData, the
 * list the adapter shows, and steps mPage back on failure. A request that never gets a response
 * leaves mPage one ahead.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerWaringListActivityComponent;
import com.brisario.brisario.di.module.WaringListActivityModule;
import com.brisario.brisario.mvp.contract.WaringListActivityContract;
import com.brisario.brisario.mvp.model.entity.ArticleAds;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplaintsOfDynamic;
import com.brisario.brisario.mvp.model.entity.Flash;
import com.brisario.brisario.mvp.model.entity.LifeArticle;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.TheArticleLabel;
import com.brisario.brisario.mvp.presenter.WaringListActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.QualityLifeDetailsActivity;
import com.brisario.brisario.mvp.ui.adapter.AuthorDetailsAdapter;
import com.brisario.brisario.mvp.ui.holder.ADViewHold;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.CBViewHolderCreator;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

import java.util.ArrayList;
import java.util.List;

public class LifeListFragment extends BaseFragment<WaringListActivityPresenter> implements WaringListActivityContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.waring_recyclerView)
    RecyclerView waringRecyclerView;
    @BindView(R.id.waring_swipeLayout)
    SwipeRefreshLayout waringSwipeLayout;
    /**
     * The same list object is given to AuthorDetailsAdapter. Rows are added to or cleared from it
     * and the adapter is then notified; the list is never replaced.
     */
    private List<LifeArticle> waringData;
    Unbinder unbinder;
    public static final String WARING = "1";
    private String is_recommend;
    private View headView;
    private List<Flash> mFlash;
    private ConvenientBanner convenientBanner;//轮播图id
    /**
     * Zero-based page index. It starts at 0, goes up before each load-more request and comes back
     * down when a response fails.
     */
    private int mPage;
    private AuthorDetailsAdapter adapter;
    private CustomLoadMoreView loadMoreView;
    /**
     * Set in onAttach. It is used to inflate the header and empty views and to start the details
     * screen, so it is null before attachment.
     */
    private Context context;
    private String type;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;

    @Override
    public void onAttach(Context context1) {
        super.onAttach(context1);
        context = context1;
        // With arguments, the "type" string selects which list is requested. Without arguments,
        // type stays null and is_recommend is set to "1" instead.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        } else {
            is_recommend = WARING;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWaringListActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .waringListActivityModule(new WaringListActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_waring_list, container, false);
    }

    /**
     * Runs from onCreateView after binding, on every new view, so it must cope with the list and
     * adapter outliving an earlier view.
     */
    public void initView() {
        mFlash = new ArrayList<>();
        toolbar.setVisibility(View.GONE);
        CBViewHolderCreator holder = () -> new ADViewHold();
        //设置广告数据
        headView = LayoutInflater.from(context).inflate(R.layout.ad_layout, null);
        headView.setVisibility(View.GONE);
        convenientBanner = headView.findViewById(R.id.ad_view);
        convenientBanner.setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        convenientBanner.setPages(holder, mFlash);
        // Lays the articles out two per row.
        waringRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        waringSwipeLayout.setOnRefreshListener(this);

        // The null checks keep the existing list and adapter when the view is recreated. Rows
        // already loaded are shown again instead of being fetched anew, and only the first
        // initView sends the page-0 request.
        if (waringData == null) {
            waringData = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new AuthorDetailsAdapter(context, R.layout.author_item_layout, waringData);
            loadMoreView = new CustomLoadMoreView();
            // The header, load-more view and listener are attached together with the adapter. This
            // happens once, so they are not added twice on a later view.
            adapter.addHeaderView(headView);
            adapter.setLoadMoreView(loadMoreView);
            adapter.setOnLoadMoreListener(this, waringRecyclerView);
            mPresenter.getLifeArticleList(type, mPage, 0);
        }
        // Each new RecyclerView gets the adapter built earlier.
        waringRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, QualityLifeDetailsActivity.class);
            // Both ids are turned into strings by appending an empty string; for example, an id of
            // 42 is sent as "42".
            intent.putExtra("id", waringData.get(position).getAuthor_id()+"");
            intent.putExtra("article_id",waringData.get(position).getId()+"");
            context.startActivity(intent);
        });
    }

    @Override
    public void onRefresh() {
        // Starts again from page 0 with an empty list; the response stops the spinner.
        mPage = 0;
        // Clearing before the request leaves the grid empty until the response arrives.
        // notifyDataSetChanged stops the adapter from drawing positions that no longer exist.
        waringData.clear();
        adapter.notifyDataSetChanged();
        mPresenter.getLifeArticleList(type, mPage, 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page moves forward before the request. If a page 3 request fails, setLifeList brings
        // mPage back to 2, so the next load-more asks for page 3 again.
        mPage++;
        mPresenter.getLifeArticleList(type, mPage, 0);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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
        // Only checks the message for null; nothing is displayed.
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
    public void getWaring(BaseEntity<ArticleAds> flash) {

    }

    @Override
    public void setLifeList(BaseEntity<LifeArticleList> list) {
        // A response can arrive after onDestroyView has set waringSwipeLayout to null, so the
        // spinner is stopped only while the view exists.
        if (waringSwipeLayout != null) {
            waringSwipeLayout.setRefreshing(false);
        }
        // Only msg_type 200 updates the list; any other response marks the load as failed so the
        // same page can be requested again.
        if (list.getMsg_type() != 200) {
            mPage--;
            adapter.loadMoreFail();
        }
        if (list.getMsg_type() == 200) {
            // On success the load is first marked complete. Fewer than 10 rows, for example 7, or
            // no rows at all, ends load-more so no further page is asked for.
            adapter.loadMoreComplete();
            if (list.getData().size() > 0) {
                if (list.getData().size() < 10) {
                    adapter.loadMoreEnd(false);
                }
            } else {
                adapter.loadMoreEnd(false);
            }
            // Rows are appended even for page 0, which is why onRefresh clears the list first.
            waringData.addAll(list.getData());
            adapter.notifyDataSetChanged();
            // The empty view is set only when the whole list is still empty after this page, for
            // example when the first page returns no rows.
            if (waringData.size() == 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.list_empty_view, null);
                adapter.setEmptyView(view);
            }
        }
    }

    @Override
    public void getTheArticleLabel(BaseEntity<TheArticleLabel> labelList) {

    }

    @Override
    public void getComplaintsRights(BaseEntity<ComplaintsOfDynamic> type) {

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, because initView uses toolbar, waringRecyclerView and
        // waringSwipeLayout.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the three view fields to null but keeps waringData and the adapter, which
        // is what the null checks in initView rely on.
        unbinder.unbind();
    }
}
