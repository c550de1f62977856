/*
 * Lists repair or cleaning service items in a paged list, with the mode taken from the boolean
 * CLEANING intent extra, and an ad banner above the list. initView reads the stored user's token,
 * requests page 1 and wires the adapter, whose load-more requests further pages. repairTypeList
 * appends each successful page. initData requests ad data, and setAdView builds the banner from
 * it. Tapping an item opens service details in cleaning mode and an order form in repair mode.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerRepairListActivityComponent;
import com.brisario.brisario.di.module.RepairListActivityModule;
import com.brisario.brisario.mvp.contract.RepairListActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Flash;
import com.brisario.brisario.mvp.model.entity.IndexHotAd;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.Repair;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.RepairListActivityPresenter;
import com.brisario.brisario.mvp.ui.adapter.RepairAdapter;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.VipServiceFragment;
import com.brisario.brisario.mvp.ui.holder.ADViewHold;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.CBViewHolderCreator;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class RepairListActivity extends BaseActivity<RepairListActivityPresenter> implements RepairListActivityContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_repair_list;
    }

    @BindView(R.id.repair_recyclerView)
    RecyclerView repairRecyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.banner_bot)
    ConvenientBanner bannerBot;

    /**
     * Intent extra key. true selects cleaning mode, and a missing extra means repair.
     */
    public static final String CLEANING = "CLEANING";

    //分页
    private int mPage = 1;

    private List<Repair> repairs;
    private UserLite mUser;
    /**
     * Stays null when no user is stored, and is still sent with the list requests.
     */
    private String mToken;
    private RepairAdapter mRepairAdapter;
    private CustomLoadMoreView loadMoreView;
    private boolean isCleanIng = false;
    private List<Flash> mFlash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRepairListActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .repairListActivityModule(new RepairListActivityModule(this))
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
    protected void onResume() {
        super.onResume();
        // The title is recomputed from isCleanIng on every resume.
        toolbarTitle.setText(isCleanIng ? "家电清洗" : "家电维修");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        repairs = new ArrayList<>();
        mUser = DataSupport.findFirst(UserLite.class);
        isCleanIng = getIntent().getBooleanExtra(CLEANING, false);
        // The reply for this ad request arrives in setAdView.
        mPresenter.getAdViewMsg(VipServiceFragment.bannerCenterType);
    }

    private void initView () {
        // Sets mUser and mToken. The first request below uses isCleanIng, which initData reads
        // from the intent, so initData must have run before this.
        UserLite user = DataSupport.findFirst(UserLite.class);
        this.mUser = user;
        if (user != null) {
            mToken = mUser.getToken();
        }

        mPresenter.repairTypeList(isCleanIng, mToken, "" + mPage);
        loadMoreView = new CustomLoadMoreView();
        repairRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mRepairAdapter = new RepairAdapter(this, R.layout.repair_item_layout, repairs, isCleanIng);
        repairRecyclerView.setAdapter(mRepairAdapter);
        mRepairAdapter.setOnItemClickListener((a, v, p) -> {
            // Cleaning items open their details by raw id. Repair items go straight to the order
            // form with the id as the "good_id" string, isService true and type 1.
            if (isCleanIng) {
                Intent intent = new Intent(this, ServiceProductDetailsActivity.class);
                intent.putExtra("id", repairs.get(p).getId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, FillOrderActivity.class);
                intent.putExtra("isService", true);
                intent.putExtra("good_id", "" + repairs.get(p).getId());
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        mRepairAdapter.setLoadMoreView(loadMoreView);
        mRepairAdapter.setOnLoadMoreListener(this, repairRecyclerView);
    }

    @Override
    public void onRefresh() {
        // Only sets mPage to 0 and sends no request, so a following load-more asks for page 1.
        mPage = 0;
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
        mPresenter.repairTypeList(isCleanIng, mToken, "" + mPage);
    }

    @Override
    public void repairTypeList(BaseEntity<Repairs> repairsBaseEntity) {
        // Any other msg_type leaves the list, mPage and the load-more state as they are.
        if (repairsBaseEntity.getMsg_type() == 200) {
            if (repairsBaseEntity.getData().size() > 0) {
                repairs.addAll(repairsBaseEntity.getData());
                mRepairAdapter.loadMoreComplete();
                // This counts the whole list. For example, a first page of 6 items ends loading
                // and hides the end footer, while 10 items allow another load-more.
                if (repairs.size() < 10) {
                    mRepairAdapter.loadMoreEnd(false);
                    loadMoreView.setLoadMoreEndGone(true);
                }
            } else {
                mRepairAdapter.loadMoreEnd(false);
            }
            mRepairAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> indexHotAdBaseEntity, String pageType) {
        if (indexHotAdBaseEntity.getMsg_type() == 200) {
            if (indexHotAdBaseEntity.getData() != null && indexHotAdBaseEntity.getData().size() > 0) {
                bannerBot.setVisibility(View.VISIBLE);
                // The banner is given the empty list first, then the list is filled from the ads
                // and the banner is told to refresh.
                mFlash = new ArrayList<>();
                CBViewHolderCreator cbViewHolderCreator = ADViewHold::new;
                bannerBot.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                bannerBot.setPages(cbViewHolderCreator,mFlash);
                // Auto-turning starts only when it is not already running, so a repeated ad reply
                // does not restart it.
                if (!bannerBot.isTurning()) {
                    bannerBot.startTurning(3000);
                }
                mFlash.clear();
                for (IndexHotAd ad : indexHotAdBaseEntity.getData()) {
                    Flash flash = new Flash(ad);
                    mFlash.add(flash);
                }
                bannerBot.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
