/*
 * Builds a home screen with several scrolling sections, a rotating ad banner and a flipping
 * headline marquee, then fills them all from one index payload. On create, views are bound, click
 * targets are registered, and each RecyclerView gets an adapter built around a list field. The
 * presenter's getIndexData result comes back through getListData to setIndexData, which clears and
 * refills those same lists and then notifies each adapter. Taps go through onClick or through
 * per-adapter item listeners and open other screens, passing ids or text taken from the shown
 * data. The marquee stops in onStop and starts again in onRestart when it has items.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.di.component.DaggerHomeComponent;
import com.brisario.brisario.di.module.HomeListModule;
import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Discovery;
import com.brisario.brisario.mvp.model.entity.Flash;
import com.brisario.brisario.mvp.model.entity.IndexBrand;
import com.brisario.brisario.mvp.model.entity.IndexHotAd;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.IndexHotComplain;
import com.brisario.brisario.mvp.model.entity.LifeArticle;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.NewIndexData;
import com.brisario.brisario.mvp.model.entity.NoticeHotResult;
import com.brisario.brisario.mvp.model.entity.Popular;
import com.brisario.brisario.mvp.model.entity.PreloadData;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.SignInMsg;
import com.brisario.brisario.mvp.model.entity.Video;
import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.IndexBrandListAdapter;
import com.brisario.brisario.mvp.ui.adapter.IndexHotAdapter;
import com.brisario.brisario.mvp.ui.adapter.IndexHotComplainAdapter;
import com.brisario.brisario.mvp.ui.adapter.IndexLifeAdapter;
import com.brisario.brisario.mvp.ui.adapter.NoticeHotComplain;
import com.brisario.brisario.mvp.ui.adapter.VideoAdapter;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.AnalysisActivity;
import com.brisario.brisario.mvp.ui.holder.ADViewHold;
import com.brisario.brisario.mvp.ui.widget.LastNotShowItemDecoration;
import com.brisario.brisario.mvp.ui.widget.MarqueeFactory;
import com.brisario.brisario.mvp.ui.widget.MarqueeView;
import com.brisario.brisario.mvp.ui.widget.SwipeRefreshLayoutExtended;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.CBViewHolderCreator;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Of the data callbacks in HomeListContract.View, getListData is the one that updates the screen;
 * the refresh and load-more listener methods have empty bodies.
 */
public class NewIndexActivity extends BaseXfbActivity<CommonPresenter>
        implements HomeListContract.View,
        SwipeRefreshLayoutExtended.OnRefreshListener,
        SwipeRefreshLayoutExtended.RefreshViewStatusChanges,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Its text is styled in initData over characters 8 to length-2, and the complain list click
     * cuts that same range out as the "money" extra.
     */
    @BindView(R.id.amount_involved)
    TextView amountInvolved;
    /**
     * Set in setIndexData from the service_all_day format string and the payload's service day,
     * and passed as the "day" extra to the complain list.
     */
    @BindView(R.id.service_day_tip)
    TextView serviceDayTip;
    @BindView(R.id.complain_data)
    TextView complainData;
    @BindView(R.id.ad_view)
    ConvenientBanner adView;
    @BindView(R.id.hot_text)
    TextView hotText;
    @BindView(R.id.hot_more)
    TextView hotMore;
    @BindView(R.id.hot_point_recycle)
    RecyclerView hotPointRecycle;
    @BindView(R.id.life_text)
    TextView lifeText;
    @BindView(R.id.life_more)
    TextView lifeMore;
    @BindView(R.id.life_recycle)
    RecyclerView lifeRecycle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.complain_msg_layout)
    CardView complainMsgLayout;
    @BindView(R.id.service_butler)
    TextView serviceButler;
    @BindView(R.id.to_complain)
    TextView toComplain;
    @BindView(R.id.hot_spots)
    MarqueeView hotSpots;
    @BindView(R.id.check_in)
    TextView checkIn;
    @BindView(R.id.complain_more)
    TextView complainMore;
    @BindView(R.id.complain_text)
    TextView complainText;
    @BindView(R.id.complain_recycle)
    RecyclerView complainRecycle;

    @BindView(R.id.leader_board_text)
    TextView leaderBoardText;
    @BindView(R.id.leader_board_more)
    TextView leaderBoardMore;
    @BindView(R.id.leader_board_recycle)
    RecyclerView leaderBoardRecycle;

    @BindView(R.id.video_text)
    TextView videoText;
    @BindView(R.id.video_more)
    TextView videoMore;
    @BindView(R.id.video_recycle)
    RecyclerView videoRecycle;

    private IndexHotComplainAdapter complainAdapter;
    /**
     * Each list field below is created once in iniView and passed to its adapter; afterwards
     * setIndexData only clears and refills it, then notifies that adapter.
     */
    private List<IndexHotComplain> hotComplains;

    private List<Flash> mFlash;
    /**
     * Also read by onRestart, where an empty list means the marquee is not started again.
     */
    private List<NoticeHotResult> hotSpotsList;
    private List<Popular> hotList;
    private IndexHotAdapter hotAdapter;
    private List<IndexBrand> brandList;
    private IndexBrandListAdapter indexBrandListAdapter;
    private List<LifeArticle> lifeArticleList;
    private IndexLifeAdapter indexLifeAdapter;
    /**
     * EventBus tag that getComplainHotData subscribes to on the main thread.
     */
    public static final String COMPLAIN_HOT_LIST_DATA = "COMPLAIN_HOT_LIST_DATA";//投诉举报列表

    private List<Video> videoDates;
    private VideoAdapter videoAdapter;
    @BindView(R.id.index_search)
    TextView indexSearch;
    @BindView(R.id.index_premium)
    TextView indexPremium;
    @BindView(R.id.time_year)
    TextView timeYear;
    @BindView(R.id.time_day)
    TextView timeDay;
    @BindView(R.id.index_complain)
    TextView indexComplain;
    @BindView(R.id.index_lb)
    TextView indexLb;
    @BindView(R.id.index_lift_good)
    TextView indexLiftGood;
    @BindView(R.id.complain_24_layout)
    CardView complain24Layout;
    @BindView(R.id.text_icon_layout)
    LinearLayout textIconLayout;
    @BindView(R.id.hot_spots_root)
    CardView hotSpotsRoot;
    @BindView(R.id.back_imageview)
    ImageView back_imageview;

    private String total;
    private View rootView;
    /**
     * Set to this in onCreate and used as the Context for intents, adapters and analytics events.
     */
    private NewIndexActivity mActivity;

    public static final CharSequence TAG = "NewIndexActivity";

    /**
     * ButterKnife.bind must run before iniView, because iniView registers listeners on the bound
     * views and attaches adapters to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mActivity = this;
        iniView();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id for this screen.
        return R.layout.index_fragment_new_layout;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only views registered in setViewClickListener reach
        // this method.
        switch (v.getId()) {
            case R.id.service_butler:
                // Posts false under the "HOME" tag so that EventBus subscribers for that tag run
                // before this screen closes.
                EventBus.getDefault().post(false, "HOME");
                finish();
                break;
            case R.id.to_complain:
                //点击去投诉
                createComplain();
                break;
            case R.id.index_search:
                Intent intent0 = new Intent(mActivity, SearchActivity.class);
                // Passes 0 under "from" to SearchActivity.
                intent0.putExtra("from", 0);
                startActivity(intent0);
                break;
            case R.id.life_more://点击获取更多品质生活文章列表
            case R.id.index_lift_good:
                startActivity(new Intent(this, QualityLifeSetActivity.class));
                break;
            case R.id.complain_data://统计数据
                Intent intent = new Intent(mActivity, AnalysisActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.hot_more://热点
                // Records an analytics event before opening the article list, and passes 1 under
                // "num".
                MobclickAgent.onEvent(mActivity, "A0406");
                Intent intent1 = new Intent(mActivity, ArticleSetActivity.class);
                intent1.putExtra("num", 1);
                mActivity.startActivity(intent1);
                break;
            case R.id.index_premium:
            case R.id.leader_board_more://点击品牌文章列表
                Intent intent2 = new Intent(mActivity, PremiumBrandActivity.class);
                mActivity.startActivity(intent2);
                break;
            case R.id.video_more://视频
                Intent intent3 = new Intent(mActivity, VideoIndexActivity.class);
                mActivity.startActivity(intent3);
                break;
            case R.id.index_complain:
            case R.id.complain_more://投诉列表
                Intent intent6 = new Intent(mActivity, ComplainListActivity.class);
                String amount = amountInvolved.getText().toString();
                // Takes the same range that initData highlights; for a 14-character text this is
                // substring(8, 12), the four characters between an 8-character prefix and a
                // 2-character suffix. A text shorter than 10 characters makes substring throw
                // StringIndexOutOfBoundsException.
                intent6.putExtra("money", amount.substring(8, amount.length() - 2));
                intent6.putExtra("day", serviceDayTip.getText().toString());
                mActivity.startActivity(intent6);
                break;
            case R.id.index_lb:
                MobclickAgent.onEvent(mActivity, "A0107");
                Intent intent4 = new Intent(mActivity, ArticleDetailActivity.class);
                // Opens the ranking page in ArticleDetailActivity with a title plus the isshow and
                // isLB extras, which that activity reads.
                intent4.putExtra("url", "https://app-host.example/complaints/presentation/ranking");
                intent4.putExtra("title", "排行榜");
                intent4.putExtra("isshow", 2);
                intent4.putExtra("isLB", true);
                mActivity.startActivity(intent4);
                break;
            case R.id.back_imageview:
                this.finish();
                break;
            case R.id.complain_24_layout:
                createComplain();
                break;
            default:
                break;
        }
    }

    private void createComplain() {
        Intent intent = new Intent(mActivity, FirstStepActivity.class);
        // Uses FirstStepActivity.SUCCESS_COMPLAIN as the request code, so any result comes back
        // tagged with that constant.
        startActivityForResult(intent, FirstStepActivity.SUCCESS_COMPLAIN);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a HomeListModule bound to this view; inject then sets
        // mPresenter through NewIndexActivity_MembersInjector.
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeListModule(new HomeListModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no "total" extra, nothing is styled and amountInvolved keeps the text it already
        // has.
        total = getIntent().getStringExtra("total");
        if (total == null) return;
        SpannableString msp = new SpannableString(total);
        // The three spans cover the same range [8, length-2): for a 14-character total, indices 8
        // to 11 are drawn 1.5 times larger, colored and bold. A total shorter than 10 characters
        // gives an invalid range, and setSpan throws.
        msp.setSpan(new RelativeSizeSpan(1.5f), 8, total.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the end of the range take the color as
        // well, unlike the size and bold spans.
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_year_top)), 8, total.length() - 2,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        msp.setSpan(new StyleSpan(Typeface.BOLD), 8, total.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        amountInvolved.setText(msp);

    }

    public void iniView() {
        setViewClickListener();
        // Starts the index request; its answer comes back through getListData.
        mPresenter.getIndexData();

        hotSpotsList = new ArrayList<>();
        hotList = new ArrayList<>();
        hotComplains = new ArrayList<>();
        mFlash = new ArrayList<>();
        brandList = new ArrayList<>();
        videoDates = new ArrayList<>();
        lifeArticleList = new ArrayList<>();
        //-----------------------------------------------------------热点话题-----------------------------------------//
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        hotPointRecycle.setLayoutManager(layoutManager);
        // Hot topics are shown as a vertical list with a divider decoration; requireNonNull throws
        // if the divider drawable cannot be loaded.
        hotAdapter = new IndexHotAdapter(mActivity, R.layout.index_hot_item, hotList);
        hotPointRecycle.setAdapter(hotAdapter);
        LastNotShowItemDecoration itemDecoration3 = new LastNotShowItemDecoration(mActivity, 1);
        itemDecoration3.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mActivity, R.drawable.index_divider_item_line)));
        hotPointRecycle.addItemDecoration(itemDecoration3);
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads hotList at tap time, so the position always refers to the data from the latest
            // setIndexData call.
            Popular mDatas = hotList.get(position);
            MobclickAgent.onEvent(mActivity, "A0115");
            Intent intent2 = new Intent(mActivity, ArticleDetailActivity.class);
            intent2.putExtra("id", mDatas.getId() + "");
            mActivity.startActivity(intent2);
        });
        //---------------------------------------------------------品质生活--------------------//
        LinearLayoutManager lifeLayoutManager = new LinearLayoutManager(mActivity);
        // Quality-life articles scroll horizontally and have no item click listener set here.
        lifeLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        lifeRecycle.setLayoutManager(lifeLayoutManager);
        indexLifeAdapter = new IndexLifeAdapter(mActivity, R.layout.popular_item, lifeArticleList);
        lifeRecycle.setAdapter(indexLifeAdapter);
        //---------------------------------------------------------品牌黑榜--------------------//
        LinearLayoutManager brandLayoutManager = new LinearLayoutManager(mActivity);
        brandLayoutManager.setOrientation(RecyclerView.VERTICAL);
        indexBrandListAdapter = new IndexBrandListAdapter(mActivity, R.layout.index_brand_item, brandList);
        leaderBoardRecycle.setLayoutManager(brandLayoutManager);
        leaderBoardRecycle.setAdapter(indexBrandListAdapter);
        indexBrandListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent2 = new Intent(mActivity, ArticleDetailActivity.class);
            // Puts the tapped brand's brand_id into the page address as a query parameter, and
            // passes isshow 1.
            intent2.putExtra("url", "https://app-host.example/complaints/presentation/enterpriser?brand_id=" + brandList.get(position).getBrand_id());
            intent2.putExtra("title", getString(R.string.brand_details));
            intent2.putExtra("isshow", 1);
            mActivity.startActivity(intent2);
        });
        //---------------------------------------------------------视频--------------------//
        LinearLayoutManager videoLinearLayoutManager = new LinearLayoutManager(mActivity);
        // Videos scroll horizontally; item clicks, if any, are left to VideoAdapter.
        videoLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        videoRecycle.setLayoutManager(videoLinearLayoutManager);
        videoAdapter = new VideoAdapter(mActivity, R.layout.index_video_item, videoDates);
        videoRecycle.setAdapter(videoAdapter);
        //---------------------------------------------------------热点投诉排行--------------------//
        LinearLayoutManager complainLayoutManager = new LinearLayoutManager(mActivity);
        complainLayoutManager.setOrientation(RecyclerView.VERTICAL);
        complainRecycle.setLayoutManager(complainLayoutManager);
        complainAdapter = new IndexHotComplainAdapter(mActivity, R.layout.index_complain_hot_item, hotComplains);
        complainRecycle.setAdapter(complainAdapter);
        complainAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent1 = new Intent(mActivity, ComplaintsDetailsActivity.class);
            // The complaint id is sent as a String by appending an empty string, the same form the
            // marquee click uses.
            intent1.putExtra("id", hotComplains.get(position).getId() + "");
            mActivity.startActivity(intent1);
        });
        LastNotShowItemDecoration itemDecoration2 = new LastNotShowItemDecoration(mActivity, 1);
        itemDecoration2.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mActivity, R.drawable.index_divider_item_line)));
        complainRecycle.addItemDecoration(itemDecoration2);
        //设置日期
        timeDay.setText(TimeUtils.getNowTimeMMDD());
        timeYear.setText("/" + TimeUtils.getNowTimeYYYY());
    }

    /**
     * Registers this activity as the click listener for every view that onClick handles.
     */
    public void setViewClickListener() {
        back_imageview.setOnClickListener(this);
        indexSearch.setOnClickListener(this);
        serviceButler.setOnClickListener(this);
        toComplain.setOnClickListener(this);
        lifeMore.setOnClickListener(this);
        complainData.setOnClickListener(this);
        indexPremium.setOnClickListener(this);
        hotMore.setOnClickListener(this);
        videoMore.setOnClickListener(this);
        complainMore.setOnClickListener(this);
        leaderBoardMore.setOnClickListener(this);
        indexComplain.setOnClickListener(this);
        indexLb.setOnClickListener(this);
        complain24Layout.setOnClickListener(this);
        indexLiftGood.setOnClickListener(this);
    }

    public void setIndexHotAD(IndexHotAd indexHotAd) {
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = COMPLAIN_HOT_LIST_DATA)
    private void getComplainHotData(PreloadData data) {
        Log.e((String) TAG, "getComplainHotData111111");
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    public void showNotify(boolean notify) {
    }

    @Override
    public void onChanges(boolean change) {
    }

    public void showStatusView(boolean isShow) {
    }

    public void upDataList() {
    }

    public void viewShow() {
    }


    @Override
    public void setAdapter() {
    }

    @Override
    public void killMyself() {
    }


    @Override
    public void showMessage(@NonNull String message) {
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void getListData(BaseEntity mJsonObj) {
        // Only a msg_type of 200 with a NewIndexData payload updates the screen; a 200 with any
        // other payload type is ignored, and any other code shows the server message as a short
        // toast.
        if (mJsonObj.getMsg_type() == 200) {
            if (mJsonObj.getData() instanceof NewIndexData) {
                NewIndexData newIndexData = (NewIndexData) mJsonObj.getData();
                setIndexData(newIndexData);
            }
        } else {
            T.showShort(mJsonObj.getMsg());
        }
    }

    public void setIndexData(NewIndexData data) {
        // Cleared on every call, even when the payload has no hot flash list, so the marquee data
        // can end up empty and onRestart then leaves it stopped.
        hotSpotsList.clear();
        serviceDayTip.setText(String.format(getString(R.string.service_all_day), data.getAppServiceDay()));
        ((XfbApplication) getApplication()).setServiceDay(data.getAppServiceDay());
        if (data.getHotFlash() != null) {
            hotSpotsList.addAll(data.getHotFlash());
            // A new factory is made on each call with hot flash data, so its click listener and
            // data replace those from earlier calls.
            final MarqueeFactory mMarqueeFactory = new NoticeHotComplain(mActivity);
            hotSpots.setMarqueeFactory(mMarqueeFactory);
            hotSpots.startFlipping();
            mMarqueeFactory.setOnItemClickListener(marqueeView -> {
                Intent intent = new Intent(mActivity, ComplaintsDetailsActivity.class);
                intent.putExtra("id", ((NoticeHotResult) marqueeView.data).getId() + "");
                // Opens the complaint detail for the tapped marquee item with request code 200,
                // then records an analytics event.
                mActivity.startActivityForResult(intent, 200);
                MobclickAgent.onEvent(mActivity, "A0112");
            });
            mMarqueeFactory.setData(hotSpotsList);
        }

        if (data.getAdvertising() != null && data.getAdvertising().size() > 0) {
            // The banner pages are set only while mFlash is still empty, that is on the first
            // payload that has ads; later payloads just refill mFlash and notify the banner.
            if (mFlash.size() < 1) {
                CBViewHolderCreator cbViewHolderCreator;
                cbViewHolderCreator = () -> new ADViewHold();
                adView.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                adView.setPages(cbViewHolderCreator, mFlash);
                if (!adView.isTurning()) {
                    // Rotates pages every 3000 ms, unless the banner is already turning.
                    adView.startTurning(3000);
                }
            }
            mFlash.clear();
            mFlash.addAll(data.getAdvertising());
            // An ad list that is null or empty leaves the banner and mFlash as they were.
            adView.notifyDataSetChanged();
        }
        if (data.getArticleList() != null) {
            // Each section below is replaced only when the payload has a non-null list for it; a
            // null list keeps the earlier rows, while an empty list clears them.
            hotList.clear();
            hotList.addAll(data.getArticleList());
            hotAdapter.notifyDataSetChanged();
        }
        if (data.getQualityLifeList() != null) {
            lifeArticleList.clear();
            lifeArticleList.addAll(data.getQualityLifeList());
            indexLifeAdapter.notifyDataSetChanged();
        }
        if (data.getBrandList() != null) {
            brandList.clear();
            brandList.addAll(data.getBrandList());
            indexBrandListAdapter.notifyDataSetChanged();
        }
        if (data.getVideoList() != null) {
            videoDates.clear();
            videoDates.addAll(data.getVideoList());
            videoAdapter.notifyDataSetChanged();
        }
        if (data.getTousuList() != null) {
            hotComplains.clear();
            hotComplains.addAll(data.getTousuList());
            complainAdapter.notifyDataSetChanged();
        }
        amountInvolved.getText().toString();

    }

    public void setTopData(SpannableString total, SpannableString days) {
        amountInvolved.setText(total);
    }

    @Override
    public void setLifeList(BaseEntity<LifeArticleList> mList) {
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops the marquee while the screen is not visible; onRestart starts it again.
        hotSpots.stopFlipping();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Starts the marquee again when the screen comes back, if setIndexData has set it up.
        if (hotSpotsList != null && !hotSpotsList.isEmpty()) {
            hotSpots.startFlipping();
        }
    }

    @Override
    public void setProductStatistic(BaseEntity<ProductStatistic> productStatntfBaseEntity) {

    }

    @Override
    public void getComplainDate(BaseEntity comJsonObj) {

    }

    @Override
    public void followComplain(BaseEntity comJsonObj) {

    }

    @Override
    public void dropCollect(BaseEntity comJsonObj) {

    }

    @Override
    public void getDiscovery(BaseEntity<Discovery> mdJsonObj) {

    }

    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> mADV) {

    }

    @Override
    public void signInMsg(BaseEntity<SignInMsg> signInMsgBaseEntity) {

    }

    @Override
    public void userServiceAddressList(BaseEntity<AddressList> addressListBaseEntity) {

    }
}
