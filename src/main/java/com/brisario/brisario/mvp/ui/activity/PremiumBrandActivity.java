/*
 * Shows a paged list of premium brands and opens a detail page when one is tapped. onCreate binds
 * the views and then calls initView, which requests page 0 from the presenter and attaches an
 * adapter over the shared premiumBrands list. Each load-more request increments mPage and asks the
 * presenter again. The presenter's answer comes back through getPremiumBrandList, which appends
 * the rows and sets the adapter's load-more state. The adapter, the click handler and the result
 * callback all share the one premiumBrands list, so list positions line up with adapter positions.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerPremiumBrandComponent;
import com.brisario.brisario.di.module.PremiumBrandModule;
import com.brisario.brisario.mvp.contract.PremiumBrandContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PremiumBrand;
import com.brisario.brisario.mvp.model.entity.PremiumBrands;
import com.brisario.brisario.mvp.presenter.PremiumBrandPresenter;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.PremiumBrandAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract's view for its presenter, the swipe-to-refresh listener and the adapter's
 * load-more listener at the same time.
 */
public class PremiumBrandActivity extends BaseActivity<PremiumBrandPresenter> implements PremiumBrandContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.PremiumBrand_recyclerView)
    RecyclerView PremiumBrandRecyclerView;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.back_img)
    ImageView backImg;

    /**
     * Backing list of the adapter: rows are added only by appending, so index i in this list is
     * row i on screen.
     */
    private List<PremiumBrand> premiumBrands;
    private PremiumBrandAdapter mPremiumBrandAdapter;
    /**
     * Zero-based page index; it starts at 0 by field default, so the first request is page 0 and
     * each load-more asks for the next one.
     */
    private int mPage;
    private CustomLoadMoreView loadMoreView;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_premium_brand;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPremiumBrandComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .premiumBrandModule(new PremiumBrandModule(this))
                .build()
                .inject(this);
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
    public void initData(Bundle savedInstanceState) {
        premiumBrands = new ArrayList<>();
    }

    /**
     * Relies on initData having already created premiumBrands: the adapter keeps this list
     * reference, and the later addAll calls must reach the same list the adapter shows.
     */
    private void initView() {
        ImmersionBar.with(this)
                .reset()
                .statusBarView(topView)
                .statusBarDarkFont(false)
                .init();
        // The first page is requested before the adapter exists, so the result must not arrive
        // synchronously or the callback would find a null adapter.
        mPresenter.getPremiumBrandList(mPage);
        loadMoreView = new CustomLoadMoreView();
        PremiumBrandRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mPremiumBrandAdapter = new PremiumBrandAdapter(this, R.layout.premium_brand_layout, premiumBrands);
        PremiumBrandRecyclerView.setAdapter(mPremiumBrandAdapter);
        mPremiumBrandAdapter.setLoadMoreView(loadMoreView);
        // Passing the RecyclerView lets the adapter fire onLoadMoreRequested when the list scrolls
        // near its end.
        mPremiumBrandAdapter.setOnLoadMoreListener(this, PremiumBrandRecyclerView);
        backImg.setOnClickListener(view -> {
            finish();
        });
        // The position indexes premiumBrands directly; this holds only because the adapter has no
        // header rows that would shift the indices.
        mPremiumBrandAdapter.setOnItemClickListener((adapter, view, position) -> {
            MobclickAgent.onEvent(this, "A0408");
            Intent intent = new Intent(PremiumBrandActivity.this, ArticleDetailActivity.class);
            // The detail URL carries the tapped row's brand id as a query parameter, and the title
            // and isshow extras go to the detail activity with it.
            intent.putExtra("url", "https://n.brand-service.example/complaints/presentation/enterpriser?brand_id="+premiumBrands.get(position).getBrand_id());
            intent.putExtra("title", getString(R.string.brand_details));
            intent.putExtra("isshow", 1);
            startActivity(intent);
        });


    }

    @Override
    public void onRefresh() {
        // Only resets the page counter; the refresh listener does not request data or clear the
        // list here.
        mPage = 0;
    }

    /**
     * Pages go forward one at a time: after pages 0 and 1 have loaded, this requests page 2.
     */
    @Override
    public void onLoadMoreRequested() {
        mPage += 1;
        mPresenter.getPremiumBrandList(mPage);
    }

    @Override
    public void getPremiumBrandList(BaseEntity<PremiumBrands> premiumBrand) {
        // Ends the adapter's loading state first, so the footer stops spinning even when the
        // response is not 200.
        mPremiumBrandAdapter.loadMoreComplete();
        if (premiumBrand.getMsg_type() == 200){
            if (premiumBrand.getData().size() > 0) {
                premiumBrands.addAll(premiumBrand.getData());
                mPremiumBrandAdapter.loadMoreComplete();
                // The check is on the running total, not the page size: if page 0 returns 7 rows,
                // 7 < 10 and loading ends; if it returns 10, paging goes on until a page comes
                // back empty.
                if (premiumBrands.size() < 10) {
                    mPremiumBrandAdapter.loadMoreEnd(false);
                }
            } else {
                // An empty page marks the end of the list; false keeps the end footer shown.
                mPremiumBrandAdapter.loadMoreEnd(false);
            }
            mPremiumBrandAdapter.notifyDataSetChanged();
        }
    }
}
