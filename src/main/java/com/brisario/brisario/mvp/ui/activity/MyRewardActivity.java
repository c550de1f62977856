/*
 * Shows a user's reward earnings: the balance, invite and order counts, and one paged list that
 * holds either reward records filtered by status or, on the fourth tab, withdrawal records. At
 * startup initData asks the presenter for the withdrawal ratio, the summary details and page 1 of
 * status-1 rewards, and the answers come back through ratioRsp, drpDetailsRsp, getRewardList and
 * ExtractListRsp. Two tab strips share the click handling: a click sets mStatus and mPage, swaps
 * which adapter the single RecyclerView shows, and requests page 1. onLoadMoreRequested reads the
 * same two fields to fetch the next page. Withdrawing goes through ExtractPop, whose confirm
 * action calls subTiXian, and tiXianRsp handles the answer.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.NumberUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerMyRewardComponent;
import com.brisario.brisario.di.module.MyRewardModule;
import com.brisario.brisario.mvp.contract.MyRewardContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.DrpDetails;
import com.brisario.brisario.mvp.model.entity.ExtractItem;
import com.brisario.brisario.mvp.model.entity.ExtractList;
import com.brisario.brisario.mvp.model.entity.Ratio;
import com.brisario.brisario.mvp.model.entity.RewardItem;
import com.brisario.brisario.mvp.model.entity.RewardList;
import com.brisario.brisario.mvp.presenter.MyRewardPresenter;
import com.brisario.brisario.mvp.ui.adapter.ExtractAdapter;
import com.brisario.brisario.mvp.ui.adapter.RewardAdapter;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.ExtractPop;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Acts as the MVP view for MyRewardPresenter and as the load-more listener for both list adapters.
 */
public class MyRewardActivity extends BaseActivity<MyRewardPresenter> implements MyRewardContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.indicator)
    MagicIndicator indicator;

    @BindView(R.id.RewardItem_recyclerView)
    RecyclerView RewardItemRecyclerView;
    /**
     * Backing list handed to mReward, so clearing or appending here and then notifying the adapter
     * is what changes the screen.
     */
    private List<RewardItem> RewardItems;

    private RewardAdapter mReward;
    private ExtractAdapter extractAdapter;
    private CustomLoadMoreView loadMoreView;
    /**
     * Load-more footer for extractAdapter, kept apart from loadMoreView so each adapter has its
     * own footer state.
     */
    CustomLoadMoreView loadMoreView2;
    /**
     * One-based page number shared by both lists. Every tab click resets it to 1, load-more raises
     * it before requesting, and a failed later page lowers it again.
     */
    private int mPage = 1;
    /**
     * Amount labels for the first tab strip, one per tab in tab order. They start as four ￥0
     * entries and drpDetailsRsp replaces them.
     */
    private List<String> mTitles = new ArrayList<>();
    /**
     * Status names for the second tab strip, in the same order as the tab indexes used by the
     * click handlers.
     */
    private List<String> mTitlesStatusStr = new ArrayList<>();
    FragmentContainerHelper mFragmentContainerHelper;
    CommonNavigator commonNavigator7;
    /**
     * 请求状态 1=待到账 2=已获得 0=已退款 3=提现申请
     */
    private String mStatus = "1";
    @BindView(R.id.linearLayout6)
    LinearLayout linearLayout6;
    @BindView(R.id.make_money)
    TextView makeMoney;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.invite_num_tv)
    TextView inviteNumTv;
    private DecimalFormat mFormat = new DecimalFormat("#0.0");
    @BindView(R.id.textView16)
    TextView textView16;
    @BindView(R.id.indicator_two)
    MagicIndicator indicatorTwo;
    @BindView(R.id.tv_ratio)
    TextView tvRatio;
    @BindView(R.id.ex_btn)
    TextView exBtn;
    private ExtractPop extractPop;
    /**
     * Backing list handed to extractAdapter for withdrawal records.
     */
    private List<ExtractItem> extractItemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView() reads the @BindView fields, so binding has to happen first or those fields
        // would still be null.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view, and inject fills mPresenter
        // through MyRewardActivity_MembersInjector.
        DaggerMyRewardComponent
                .builder()
                .appComponent(appComponent)
                .myRewardModule(new MyRewardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RewardItems = new ArrayList<>();
        extractItemList = new ArrayList<>();
        // Four placeholder amounts make the first strip show four tabs before the details response
        // arrives.
        mTitles.add("￥0");
        mTitles.add("￥0");
        mTitles.add("￥0");
        mTitles.add("￥0");
        mTitlesStatusStr.add("待到账");
        mTitlesStatusStr.add("已获得");
        mTitlesStatusStr.add("已退款");
        mTitlesStatusStr.add("提现申请");
        // The starting mStatus "1" and mPage 1 mean the first list request is page 1 of status 1.
        mPresenter.getRatio();
        mPresenter.getDrpDetails();
        mPresenter.getRewardList(mStatus, "" + mPage);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource id for the base class to use.
        return R.layout.activity_my_reward;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void initView() {
        ImmersionBar.with(this).reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        // The confirm action compares the displayed balance text with "0": exactly "0" shows the
        // insufficient-amount toast and skips submitting, and any other text submits the
        // withdrawal.
        extractPop = new ExtractPop(this, v -> {
            if ("0".equals(makeMoney.getText().toString())) {
                T.showShort("可提现金额不足");
                return;
            }
            mPresenter.subTiXian();
        });
        loadMoreView = new CustomLoadMoreView();
        // mReward is attached first, so the status-1 list is what appears at startup.
        RewardItemRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mReward = new RewardAdapter(this, R.layout.reward_list_item, RewardItems);
        mReward.setLoadMoreView(loadMoreView);
        RewardItemRecyclerView.setAdapter(mReward);

        // The empty view is inflated with no parent and given a white background, and the adapter
        // shows it whenever its list is empty.
        View empty = LayoutInflater.from(this).inflate(R.layout.list_empty_view, null, false);
        TextView tip = empty.findViewById(R.id.null_tip_text);
        empty.setBackgroundColor(getResources().getColor(R.color.white));
        tip.setText("您还没有相关信息");
        mReward.setEmptyView(empty);
        mReward.setOnLoadMoreListener(this, RewardItemRecyclerView);
        initIndicator();
        textView16.setOnClickListener(view -> {
            startActivity(new Intent(MyRewardActivity.this, MyTeamActivity.class));
        });


        loadMoreView2 = new CustomLoadMoreView();

        View empty2 = LayoutInflater.from(this).inflate(R.layout.list_empty_view, null, false);
        TextView tip2 = empty2.findViewById(R.id.null_tip_text);
        empty2.setBackgroundColor(getResources().getColor(R.color.white));
        tip2.setText("您还没有相关信息");
        // extractAdapter is configured here but not attached. The tab-3 click attaches it, and its
        // load-more calls the same onLoadMoreRequested, which branches on mStatus.
        extractAdapter = new ExtractAdapter(this, R.layout.extract_item, extractItemList);
        extractAdapter.setEmptyView(empty2);
        extractAdapter.setLoadMoreView(loadMoreView2);
        extractAdapter.setOnLoadMoreListener(this, RewardItemRecyclerView);

        // Shows the withdraw popup centred over the button and dims the window behind it to half
        // alpha.
        exBtn.setOnClickListener(v -> {
            extractPop.showAtLocation(v, Gravity.CENTER, 0, 0);
            extractPop.backgroundAlpha(0.5f);
        });
        initIndicator2();
    }


    /**
     * Builds the first strip, whose tabs show amounts. The helper is attached so that
     * handlePageSelected moves the selection and indicator line.
     */
    public void initIndicator() {

        mFragmentContainerHelper = new FragmentContainerHelper();
        commonNavigator7 = new CommonNavigator(this);
        //使其自适应宽度。
        commonNavigator7.setAdjustMode(true);

        commonNavigator7.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(mTitles.get(index));
                titleView.setTextSize(12f);
                titleView.setGravity(Gravity.CENTER);
                // ORs the fake-bold flag into the existing paint flags so the other flags stay
                // set.
                titleView.getPaint().setFlags(titleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#1abc9c"));
                // The tab index is stored as the tag so the click lambda can tell which tab was
                // tapped.
                titleView.setTag(index);
                titleView.setOnClickListener((view) -> {
                    int tag = (int) view.getTag();
                    // Each branch sets the status code, clears the current list, and requests page
                    // 1. Only tab 0 shows linearLayout6.
                    mPage = 1;
                    if (tag == 0) {
                        mReward.setStatus(0);
                        mStatus = "1";
                        RewardItemRecyclerView.setAdapter(mReward);
                        linearLayout6.setVisibility(View.VISIBLE);
                        RewardItems.clear();
                        mReward.notifyDataSetChanged();
                        mPresenter.getRewardList(mStatus, "" + mPage);
                    } else if (tag == 1) {
                        mStatus = "2";
                        RewardItemRecyclerView.setAdapter(mReward);
                        mReward.setStatus(1);
                        linearLayout6.setVisibility(View.GONE);
                        RewardItems.clear();
                        mReward.notifyDataSetChanged();
                        mPresenter.getRewardList(mStatus, "" + mPage);
                    } else if (tag == 2) {
                        mReward.setStatus(2);
                        RewardItemRecyclerView.setAdapter(mReward);
                        mStatus = "0";
                        RewardItems.clear();
                        mReward.notifyDataSetChanged();
                        mPresenter.getRewardList(mStatus, "" + mPage);
                        linearLayout6.setVisibility(View.GONE);
                    } else if (tag == 3) {
                        mStatus = "3";
                        RewardItemRecyclerView.setAdapter(extractAdapter);
                        linearLayout6.setVisibility(View.GONE);
                        // The withdrawal list is not cleared here. ExtractListRsp replaces it when
                        // a successful page-1 response arrives.
                        mPresenter.getExtractList(mPage);
                    }
                    mFragmentContainerHelper.handlePageSelected(tag);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a fixed 20dp by 2dp line under the selected tab.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(8f));
                indicator.setColors(Color.parseColor("#1abc9c"));
                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator7);
        mFragmentContainerHelper.attachMagicIndicator(indicator);
    }

    /**
     * Builds the second strip, which shows status names. It has no indicator line, and its normal
     * and selected colours are the same.
     */
    public void initIndicator2() {

        FragmentContainerHelper helper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(MyRewardActivity.this);
        //使其自适应宽度。
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitlesStatusStr == null ? 0 : mTitlesStatusStr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(mTitlesStatusStr.get(index));
                titleView.setTextSize(15f);
                titleView.setGravity(Gravity.CENTER);
                titleView.getPaint().setFlags(titleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                titleView.setTag(index);
                titleView.setOnClickListener((view) -> {
                    int tag = (int) view.getTag();
                    mPage = 1;
                    if (tag == 0) {
                        mReward.setStatus(0);
                        mStatus = "1";
                        RewardItemRecyclerView.setAdapter(mReward);
                        linearLayout6.setVisibility(View.VISIBLE);
                        RewardItems.clear();
                        mReward.notifyDataSetChanged();
                        mPresenter.getRewardList(mStatus, "" + mPage);
                    } else if (tag == 1) {
                        mStatus = "2";
                        RewardItemRecyclerView.setAdapter(mReward);
                        mReward.setStatus(1);
                        linearLayout6.setVisibility(View.GONE);
                        RewardItems.clear();
                        mReward.notifyDataSetChanged();
                        mPresenter.getRewardList(mStatus, "" + mPage);
                    } else if (tag == 2) {
                        mReward.setStatus(2);
                        RewardItemRecyclerView.setAdapter(mReward);
                        mStatus = "0";
                        RewardItems.clear();
                        mReward.notifyDataSetChanged();
                        mPresenter.getRewardList(mStatus, "" + mPage);
                        linearLayout6.setVisibility(View.GONE);
                    } else if (tag == 3) {
                        mStatus = "3";
                        // Unlike the first strip, this branch empties the withdrawal list before
                        // requesting, so old rows disappear at once.
                        extractItemList.clear();
                        extractAdapter.notifyDataSetChanged();
                        RewardItemRecyclerView.setAdapter(extractAdapter);
                        linearLayout6.setVisibility(View.GONE);
                        mPresenter.getExtractList(mPage);
                    }
                    // The selection goes to the first strip's helper, which keeps that strip's
                    // highlight in step with this one.
                    mFragmentContainerHelper.handlePageSelected(tag);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });

        indicatorTwo.setNavigator(commonNavigator);
        helper.attachMagicIndicator(indicatorTwo);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check before any snackbar is shown.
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

    @Override
    public void onRefresh() {
        // Only resets the page, and no request is sent from here.
        mPage = 1;

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, and a failed response lowers it again. For
        // example, if page 2 fails, mPage returns to 1 and the next load-more asks for page 2
        // again.
        mPage++;
        if ("3".equals(mStatus)) {
            mPresenter.getExtractList(mPage);
        } else {
            mPresenter.getRewardList(mStatus, "" + mPage);
        }
    }

    @Override
    public void getRewardList(BaseEntity<RewardList> data) {
        // Any code other than 200 leaves the list untouched. On a later page it steps the page
        // back and marks load-more as failed.
        if (data.getMsg_type() == 200) {
            // On page 1 the response replaces the list, and on later pages it is appended.
            if (mPage == 1) {
                RewardItems.clear();
            }
            if (data.getData().size() > 0) {
                RewardItems.addAll(data.getData());
                mReward.loadMoreComplete();
                // This checks the total number of rows, not the size of this page. A first page of
                // 7 rows ends load-more, but a second page of 3 after 10 rows does not.
                if (RewardItems.size() < 10) {
                    mReward.loadMoreEnd(false);
                }
            } else {
                // An empty page means there is nothing more to load.
                mReward.loadMoreEnd(false);
            }
            mReward.notifyDataSetChanged();

        } else if (mPage > 1) {
            mPage--;
            mReward.loadMoreFail();
        }

    }

    @Override
    public void ratioRsp(BaseEntity<Ratio> data) {
        if (data.getMsg_type() == 200) {
            // Formats each ratio as a whole percent (for example, 0.3 becomes "30%") and fills
            // both values into the tixian_Ratio string resource.
            DecimalFormat df = new DecimalFormat("#0%");
            tvRatio.setText(String.format(getString(R.string.tixian_Ratio), df.format(data.getData().get_$1()), df.format(data.getData().get_$2())));
        }
    }

    @Override
    public void ExtractListRsp(BaseEntity<ExtractList> data) {
        // Follows the same paging rules as getRewardList, applied to the withdrawal list and
        // adapter.
        if (data.getMsg_type() == 200) {

            if (mPage == 1) {
                extractItemList.clear();
            }

            if (data.getData().size() > 0) {
                extractItemList.addAll(data.getData());
                extractAdapter.loadMoreComplete();
                if (extractItemList.size() < 10) {
                    extractAdapter.loadMoreEnd(false);
                }
            } else {
                extractAdapter.loadMoreEnd(false);
            }
            extractAdapter.notifyDataSetChanged();

        } else if (mPage > 1) {
            mPage--;
            extractAdapter.loadMoreFail();
        }
    }

    @Override
    public void drpDetailsRsp(BaseEntity<DrpDetails> dataBaseEntity) {
        if (dataBaseEntity.getMsg_type() == 200) {
            // Divides the balance by 100 before formatting, so 1234 becomes 12.34f.
            // NumberUtils.DecimalPoint picks the format for that value. The popup gets the same
            // text so its amount matches.
            makeMoney.setText(NumberUtils.DecimalPoint(dataBaseEntity.getData().getBalance() / 100f).format(dataBaseEntity.getData().getBalance() / 100f));
            if (extractPop != null) {
                extractPop.setTvMoney(makeMoney.getText().toString());

            }
            inviteNumTv.setText(dataBaseEntity.getData().getInvite_count() + "");
            orderNum.setText(dataBaseEntity.getData().getOrder_count() + "");
            // Rebuilds the four labels in tab order (wait, complete, invalid, tixian), each
            // divided by 100 like the balance. The navigator is notified so the titles redraw.
            mTitles.clear();
            mTitles.add(0, "￥" + NumberUtils.DecimalPoint(dataBaseEntity.getData().getWait() / 100f).format(dataBaseEntity.getData().getWait() / 100f));
            mTitles.add(1, "￥" + NumberUtils.DecimalPoint(dataBaseEntity.getData().getComplete() / 100f).format(dataBaseEntity.getData().getComplete() / 100f));
            mTitles.add(2, "￥" + NumberUtils.DecimalPoint(dataBaseEntity.getData().getInvalid() / 100f).format(dataBaseEntity.getData().getInvalid() / 100f));
            mTitles.add(3, "￥" + NumberUtils.DecimalPoint(dataBaseEntity.getData().getTixian() / 100f).format(dataBaseEntity.getData().getTixian() / 100f));
            commonNavigator7.notifyDataSetChanged();
        }
    }

    @Override
    public void tiXianRsp(BaseEntity dataBaseEntity) {
        // On 200 the popup closes and the details are fetched again so the balance shows the
        // withdrawal.
        if (dataBaseEntity.getMsg_type() == 200) {
            extractPop.dismiss();
            mPresenter.getDrpDetails();
            T.showShort("提现已提交");
        } else if (dataBaseEntity.getMsg_type() == 0) {
            extractPop.dismiss();
            final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = "/pages/share/share?url=https://app.example/cashback/reward";
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } else {
            // Any other code shows the server's message as a toast.
            T.showShort(dataBaseEntity.getMsg());
        }
    }
}
