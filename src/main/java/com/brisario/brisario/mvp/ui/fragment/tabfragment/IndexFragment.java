/*
 * Builds the home tab: it binds the layout's views, fills horizontal lists of videos, popular
 * articles and life articles plus a vertical complaint list, and runs a rotating banner and a
 * scrolling hot-spot ticker. The presenter is injected through Dagger, and its results come back
 * through the HomeListContract.View callbacks (getListData, getComplainDate, setLifeList). Those
 * callbacks refill list objects that the adapters already wrap, and then notify the adapters. The
 * inflating initView override creates those lists, and onCreateView must bind the views before the
 * private initView wires adapters and listeners to them. Pull-to-refresh is allowed only while the
 * app bar is fully expanded. Clicks are routed through one onClick switch to other screens.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.di.component.DaggerHomeComponent;
import com.brisario.brisario.di.module.HomeListModule;
import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Discovery;
import com.brisario.brisario.mvp.model.entity.Flash;
import com.brisario.brisario.mvp.model.entity.IndexData;
import com.brisario.brisario.mvp.model.entity.IndexHotAd;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeArticle;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.NoticeHotResult;
import com.brisario.brisario.mvp.model.entity.Pic;
import com.brisario.brisario.mvp.model.entity.Popular;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.Recommend;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.SignInMsg;
import com.brisario.brisario.mvp.model.entity.Video;
import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.ui.activity.ArticleSetActivity;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.ConsumptionDataActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.SearchActivity;
import com.brisario.brisario.mvp.ui.activity.VideoIndexActivity;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.activity.mall.PointsMallActivity;
import com.brisario.brisario.mvp.ui.activity.vip.MyProductListActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.IndexAdapter;
import com.brisario.brisario.mvp.ui.adapter.IndexLifeAdapter;
import com.brisario.brisario.mvp.ui.adapter.NoticeHotComplain;
import com.brisario.brisario.mvp.ui.adapter.PopularAdapter;
import com.brisario.brisario.mvp.ui.adapter.VideoAdapter;
import com.brisario.brisario.mvp.ui.fragment.recommend.ComplainListFragment;
import com.brisario.brisario.mvp.ui.holder.ADViewHold;
import com.brisario.brisario.mvp.ui.widget.MarqueeFactory;
import com.brisario.brisario.mvp.ui.widget.MarqueeView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.SwipeRefreshLayoutExtended;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.CBViewHolderCreator;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexFragment extends BaseFragment<CommonPresenter> implements HomeListContract.View,
        SwipeRefreshLayoutExtended.OnRefreshListener, SwipeRefreshLayoutExtended.RefreshViewStatusChanges,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * Turns pull-to-refresh on only at offset 0, which means the app bar is fully expanded. For
     * example, an offset of -120 after scrolling up disables it, so a downward drag scrolls the
     * header back instead of starting a refresh. This is also the callback that first re-enables
     * the layout after initView disables it.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Log.d("onOffsetChanged", "I--" + i);
        if (i == 0) {
            indexSwipeRefreshLayout.setEnabled(true);
        } else {
            indexSwipeRefreshLayout.setEnabled(false);
        }
    }

    @BindView(R.id.search_ed)
    TextView searchEd;
    @BindView(R.id.top_ed_complain)
    TextView topEdComplain;
    @BindView(R.id.ncov_img)
    ImageView ncovImg;
    @BindView(R.id.ad_view)
    ConvenientBanner adView;
    @BindView(R.id.new_complain)
    TextView newComplain;
    @BindView(R.id.index_linearLayout)
    LinearLayout indexLinearLayout;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.percentage)
    TextView percentage;
    @BindView(R.id.complain_data)
    TextView complainData;
    @BindView(R.id.index_lb)
    TextView indexLb;
    @BindView(R.id.index_report)
    TextView indexReport;
    @BindView(R.id.index_video)
    TextView indexVideo;
    @BindView(R.id.index_shopping)
    TextView indexShopping;
    @BindView(R.id.popular_list)
    RecyclerView popularList;
    @BindView(R.id.video_list)
    RecyclerView videoList;
    @BindView(R.id.complain_list)
    RecyclerView complainList;
    @BindView(R.id.more_popular)
    TextView morePopular;
    @BindView(R.id.more_video)
    TextView moreVideo;
    @BindView(R.id.popular)
    TextView popular;
    @BindView(R.id.index_swipeRefreshLayout)
    SwipeRefreshLayout indexSwipeRefreshLayout;
    @BindView(R.id.more_complain)
    TextView moreComplain;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.hot_spots)
    MarqueeView hotSpotsView;
    @BindView(R.id.index_top_color_layout)
    View indexTopColorLayout;
    @BindView(R.id.spots_img)
    ImageView spotsImg;
    @BindView(R.id.top_bg_layout)
    RelativeLayout topBgLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.more_life)
    TextView moreLife;
    @BindView(R.id.life_list)
    RecyclerView lifeList;
    @BindView(R.id.index_head)
    AppBarLayout indexHead;

    private IndexAdapter indexAdapter;
    private List<LifeArticle> lifeArticleList;
    private IndexLifeAdapter indexLifeAdapter;

    //是否使用节日主题
    public static long festivalStartTime = 1601481600000L;
    public static long festivalEndTime = 1602259140000L;

    /**
     * 投诉列表的适配器及数据
     */
    private List<Recommend> indexList;
    /**
     * Together with mAdapter and the five ComplainListFragment fields, this backs the tabbed
     * complaint pager.
     */
    private List<ComplainListFragment> mFragment;
    private ComplainPagerAdapter mAdapter;
    /**
     * Five titles, read from the application context when the field is set up, so they exist
     * before the fragment attaches. Their count is what ComplainPagerAdapter.getCount reports.
     */
    private List<String> mTitles = Arrays.asList(XfbApplication.getContext().getString(R.string.latest_complaint), XfbApplication.getContext().getString(R.string.complaint_acceptance), XfbApplication.getContext().getString(R.string.enterprise_processing), XfbApplication.getContext().getString(R.string.results_review), XfbApplication.getContext().getString(R.string.carry_out));

    /**
     * Positions 0 to 4 in ComplainPagerAdapter.getItem map to these fields in declaration order,
     * matching the order of mTitles. onDestroy sets all five to null.
     */
    private ComplainListFragment allCom;
    private ComplainListFragment accept;
    private ComplainListFragment enterprise;
    private ComplainListFragment result;
    private ComplainListFragment complete;
    private VideoAdapter videoAdapter;
    private List<Video> videoDates;

    /**
     * Set in onAttach by a cast, so attaching to any activity other than MainActivity throws
     * ClassCastException.
     */
    private MainActivity mActivity;
    private List<Flash> mFlash;
    /**
     * Whether the top complaint button is shown. It is saved and restored under the key
     * "statusView" so the search box layout survives recreation.
     */
    private boolean statusView;
    /**
     * Kept so that a click on ncov_img can open this item's title and URL; while it is null, that
     * click does nothing.
     */
    private IndexHotAd indexHotAd;
    private IndexData indexData;
    private List<Popular> populars;
    private PopularAdapter popularAdapter;
    private List<NoticeHotResult> hotSpots;
    private int showPosition;
    private String TYPE = "type";
    /**
     * Footer view for the advertisement, inflated at most once in initIndexData and then reused
     * for every later payload.
     */
    private RelativeLayout ads;

    /**
     * The value is stored even when it is null. A null value makes the presenter fetch the data,
     * and the result arrives later in getListData. A non-null value is rendered at once, so
     * mPresenter must already be injected and the views bound before this is called.
     */
    public void setIndexData(IndexData indexData) {
        this.indexData = indexData;
        if (indexData == null) {
            mPresenter.getIndexData();
        } else {
            initIndexData(indexData);
        }
    }

    /**
     * Only a non-null item loads its picture into ncovImg. A null item leaves the old image in
     * place but clears the click target.
     */
    public void setIndexHotAD(IndexHotAd indexHotAD) {
        this.indexHotAd = indexHotAD;
        if (indexHotAD != null) {
            GlideUtils.GlideRoundedLoad(mActivity, indexHotAD.getPic(), 0, ncovImg);
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mActivity = (MainActivity) activity;
    }

    /**
     * While hidden, this stops the ticker and detaches the offset listener, so a hidden tab
     * neither animates nor toggles refresh. Showing the tab restarts both.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            hotSpotsView.stopFlipping();
            indexHead.removeOnOffsetChangedListener(this);
        } else {
            hotSpotsView.startFlipping();
            indexHead.addOnOffsetChangedListener(this);
        }
    }

    /**
     * Builds the home component with this fragment as the contract view; injection fills
     * mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeListModule(new HomeListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Creates the list instances that the adapters in the private initView wrap. Later updates
     * must change these same objects with clear and addAll rather than replace them, or the
     * adapters would keep showing stale lists.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        indexList = new ArrayList<>();
        videoDates = new ArrayList<>();
        populars = new ArrayList<>();
        mFlash = new ArrayList<>();
        lifeArticleList = new ArrayList<>();
        return inflater.inflate(R.layout.index_fragment_layout, container, false);
    }

    /**
     * The order matters here. ButterKnife must bind the view fields before the private initView
     * uses them, and the status view is restored only after binding, because showStatusView
     * touches searchEd and topEdComplain.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View retValue = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, retValue);
        initView();

        if (savedInstanceState != null) {
            statusView = savedInstanceState.getBoolean("statusView");
            showStatusView(statusView);
        }
        return retValue;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("statusView", statusView);
    }

    public void viewShow() {
        Point size = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(size);
        int[] location = new int[2];
        newComplain.getLocationInWindow(location);
    }

    /**
     * Showing the button adds a LEFT_OF rule so the search box ends where the complaint button
     * begins. Hiding it only changes the button's visibility and leaves the layout params as they
     * are.
     */
    public void showStatusView(boolean show) {
        statusView = show;
        //限制在搜索框靠右边的位置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchEd.getLayoutParams();
        if (show) {
            layoutParams.addRule(RelativeLayout.LEFT_OF, topEdComplain.getId());
        }
        searchEd.setLayoutParams(layoutParams);
        topEdComplain.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The themed colors and icons apply only when the current time falls within the festival
     * window, bounds included. Outside it, the layout's default resources stay.
     */
    private void initView() {
        if (TimeUtils.getNowData() >= festivalStartTime && TimeUtils.getNowData() <= festivalEndTime) {
            //顶部颜色和取色
            indexTopColorLayout.setBackgroundColor(getResources().getColor(R.color.gala_color_red));
            searchLayout.setBackgroundColor(getResources().getColor(R.color.gala_color_red));
            //投诉企业
            Drawable drawable = ResourcesCompat.getDrawable(
                    getResources(), R.mipmap.gala_enterprise, null);
            // setCompoundDrawables draws a drawable within its own bounds, so without setBounds
            // the icon would have zero size and not appear. The same step repeats for each icon
            // below.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            complainData.setCompoundDrawables(null, drawable, null, null);
            //投诉排行
            Drawable drawable1 = ResourcesCompat.getDrawable(
                    getResources(), R.mipmap.gala_ranking, null);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            indexLb.setCompoundDrawables(null, drawable1, null, null);
            //数据报告
            Drawable drawable2 = ResourcesCompat.getDrawable(
                    getResources(), R.mipmap.gala_report, null);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            indexReport.setCompoundDrawables(null, drawable2, null, null);
            //视频
            Drawable d = ResourcesCompat.getDrawable(
                    getResources(), R.mipmap.gala_video, null);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            indexVideo.setCompoundDrawables(null, d, null, null);
            //积分商城
            Drawable d1 = ResourcesCompat.getDrawable(getResources(), R.mipmap.gala_shoping, null);
            d1.setBounds(0, 0, d1.getMinimumWidth(), d1.getMinimumHeight());
            indexShopping.setCompoundDrawables(null, d1, null, null);
            //热点
            spotsImg.setImageDrawable(ResourcesCompat.getDrawable(
                    getResources(), R.mipmap.gala_speaker, null));

            //沉浸式状态栏动态背景的其他设置
            ImmersionBar.with(this)
                    .statusBarColor(R.color.gala_color_red)//状态栏颜色
                    .autoStatusBarDarkModeEnable(false, 0.2f)
                    .init();
        }

        // Refresh starts out disabled and stays that way until onOffsetChanged reports the app bar
        // fully expanded.
        indexSwipeRefreshLayout.setOnRefreshListener(this);
        indexSwipeRefreshLayout.setEnabled(false);

        // For one distribution channel, the shopping entry gets a shorter label.
        if ("baidu".equals(Utils.getChannelName(mActivity))) {
            indexShopping.setText("积分");
        }
        //轮播的数据
        mFlash = new ArrayList<>();

        LinearLayoutManager video = new LinearLayoutManager(mActivity);
        video.setOrientation(RecyclerView.HORIZONTAL);

        // The banner image's visibility comes from a stored flag that defaults to hidden.
        ncovImg.setVisibility(((boolean) SPUtils.get(mActivity, "ncovIshow", false)) ? View.VISIBLE : View.GONE);

        //视频列表
        videoList.setLayoutManager(video);
        videoAdapter = new VideoAdapter(mActivity, R.layout.index_video_item, videoDates);
        videoList.setAdapter(videoAdapter);

        hotSpots = new ArrayList<>();


        topEdComplain.setOnClickListener(this);
        moreVideo.setOnClickListener(this);
        morePopular.setOnClickListener(this);
        complainData.setOnClickListener(this);
        indexLb.setOnClickListener(this);
        indexReport.setOnClickListener(this);
        ncovImg.setOnClickListener(this);
        moreComplain.setOnClickListener(this);
        moreLife.setOnClickListener(this);
        indexVideo.setOnClickListener(this);
        indexShopping.setOnClickListener(this);
        searchEd.setOnClickListener(this);
        //热门文章
        LinearLayoutManager popular = new LinearLayoutManager(mActivity);
        popular.setOrientation(RecyclerView.HORIZONTAL);
        popularList.setLayoutManager(popular);
        popularAdapter = new PopularAdapter(mActivity, R.layout.popular_item, populars);
        popularList.setAdapter(popularAdapter);

        LinearLayoutManager life = new LinearLayoutManager(mActivity);
        life.setOrientation(RecyclerView.HORIZONTAL);
        lifeList.setLayoutManager(life);
        indexLifeAdapter = new IndexLifeAdapter(mActivity, R.layout.popular_item, lifeArticleList);
        lifeList.setAdapter(indexLifeAdapter);

        hotSpots = new ArrayList<>();

        topEdComplain.setOnClickListener(this);
        searchEd.setOnClickListener(this);

        // The complaint adapter shares indexList, so getComplainDate and initIndexData update it
        // by changing that list in place.
        indexAdapter = new IndexAdapter(mActivity, indexList, this, "A0117");
        RecyclerViewNoBugLinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(mActivity);
        complainList.setLayoutManager(manager);
        complainList.setAdapter(indexAdapter);

        // The offset listener is registered here; onHiddenChanged later removes and re-adds it as
        // the tab is hidden and shown.
        indexHead.addOnOffsetChangedListener(this);
        // Requests the life article list; the response is appended in setLifeList.
        mPresenter.getLifeArticleList(null, 0, 6);
    }

    /**
     * Schedules a timeout message to networkCountdown for 10 seconds from now, then reloads the
     * home data. It also asks the host activity for the top figures when the amount text is still
     * empty.
     */
    @Override
    public void onRefresh() {
        // 若 10 秒内未收到响应，强制停止刷新动画
        networkCountdown.sendEmptyMessageAtTime(1, SystemClock.uptimeMillis() + 10 * 1000);
        if (mPresenter != null) {
            mPresenter.getIndexData();
        }
        if (TextUtils.isEmpty(amount.getText().toString())) {
            mActivity.getAmountData();
        }
    }

    /**
     * Ends the refresh animation, then updates each section only when the payload holds data for
     * it; a section with no data keeps what it showed before. Every list is replaced in place and
     * its adapter notified.
     */
    private void initIndexData(IndexData indexData) {

        if (indexSwipeRefreshLayout != null) {
            indexSwipeRefreshLayout.setRefreshing(false);
        }
        // The ticker list is cleared before the null check, so a payload without hot items still
        // empties it, while a non-null list gets a new factory and click handler.
        hotSpots.clear();
        if (indexData.getHotFlash() != null) {
            hotSpots.addAll(indexData.getHotFlash());

            MarqueeFactory marqueeFactory = new NoticeHotComplain(mActivity);
            hotSpotsView.setMarqueeFactory(marqueeFactory);
            hotSpotsView.startFlipping();
            // Tapping a ticker item opens that complaint's details with request code 200 and
            // records an analytics event.
            marqueeFactory.setOnItemClickListener(holder -> {
                Intent intent = new Intent(mActivity, ComplaintsDetailsActivity.class);
                intent.putExtra("id", "" + ((NoticeHotResult) holder.data).getId());
                mActivity.startActivityForResult(intent, 200);
                MobclickAgent.onEvent(mActivity, "A0112");
            });
            marqueeFactory.setData(hotSpots);
        }
        if (indexData.getAds() != null) {
            // The footer check keeps repeated refreshes from stacking several advertisement
            // footers.
            if (indexAdapter.getFooterLayout() == null) {
                ads = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.index_ads_layout, null);
                indexAdapter.addFooterView(ads);
            }
        }
        if (ads != null && indexData.getAds() != null) {
            ImageView adImg = ads.findViewById(R.id.ads_img);
            // The tag keeps the advertisement entity on the image view, stored under R.id.img_tag.
            adImg.setTag(R.id.img_tag, indexData.getAds());
            adImg.setOnClickListener(this);
            GlideUtils.GlideLoad(mActivity, indexData.getAds().getPic(), 0, adImg);
        }
        if (indexData.getHomeFlash() != null && indexData.getHomeFlash().size() > 0) {
            // The banner is set up only while mFlash is still empty. For example, a first payload
            // with 3 items finds size 0, so it sets the pages and starts turning every 3000 ms. A
            // second payload with 2 items finds size 3, skips setup and only swaps the contents.
            if (mFlash.size() < 1) {
                CBViewHolderCreator creator = () -> {
                    return new ADViewHold();
                };
                adView.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                adView.setPages(creator, mFlash);
                if (!adView.isTurning()) {
                    //开始轮播
                    adView.startTurning(3000);
                }
            }
            mFlash.clear();
            mFlash.addAll(indexData.getHomeFlash());
            adView.notifyDataSetChanged();
        }
        if (indexData.getVideo() != null && indexData.getVideo().size() > 0) {
            videoDates.clear();
            videoDates.addAll(indexData.getVideo());
            videoAdapter.notifyDataSetChanged();
        }
        if (indexData.getArticle() != null && indexData.getArticle().size() > 0) {
            populars.clear();
            populars.addAll(indexData.getArticle());
            popularAdapter.notifyDataSetChanged();
        }

        if (indexData.getRecommendList() != null && indexData.getRecommendList().size() > 0) {
            indexList.clear();
            indexList.addAll(indexData.getRecommendList());
            indexAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the two header figures; onRefresh treats an empty amount text as a sign that these
     * figures have not arrived yet.
     */
    public void setTopData(SpannableString data, SpannableString percentage) {
        amount.setText(data);
        this.percentage.setText(percentage);
    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void onChanges(boolean changed) {
    }

    @Override
    public void userServiceAddressList(BaseEntity<AddressList> pdts) {
    }

    @Override
    public void signInMsg(BaseEntity<SignInMsg> pdts) {
    }

    /**
     * The refresh spinner stops whatever the response is, but the data is rendered only when
     * msg_type is 200. The payload is cast to IndexData, so any other data type throws
     * ClassCastException.
     */
    @Override
    public void getListData(BaseEntity bean) {
        if (indexSwipeRefreshLayout != null) {
            indexSwipeRefreshLayout.setRefreshing(false);
        }
        if (bean.getMsg_type() == 200) {
            initIndexData((IndexData) bean.getData());
        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Appends to indexList without clearing it. Before each complaint is added, its pictures are
     * cut down to those whose is_show equals 1. For example, flags 1, 0, 1 keep the first and
     * third pictures. The spinner is stopped afterward whether or not msg_type was 200.
     */
    @Override
    public void getComplainDate(BaseEntity date) {
        if (date.getMsg_type() == 200) {
            Recommends recommends1 = (Recommends) date.getData();
            for (Recommend recommend : recommends1) {
                if (recommend.getPic() != null) {
                    List<Pic> pics = new ArrayList<>();
                    for (int i = 0; i < recommend.getPic().size(); i++) {
                        if (recommend.getPic().get(i).getIs_show() == 1) {
                            pics.add(recommend.getPic().get(i));
                        }
                    }
                    recommend.setPic(pics);
                }


                indexList.add(recommend);
            }

            indexAdapter.notifyDataSetChanged();
        }
        if (indexSwipeRefreshLayout != null) {
            indexSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Appends to the life list on msg_type 200, so a repeated call adds to the entries already
     * there.
     */
    @Override
    public void setLifeList(BaseEntity<LifeArticleList> list) {
        if (list.getMsg_type() == 200) {
            lifeArticleList.addAll(list.getData());
            indexLifeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDiscovery(BaseEntity<Discovery> discoveryBaseEntity) {

    }

    /**
     * Gives the contract no RxPermissions instance.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    /**
     * Stops the refresh animation; the null check covers calls that arrive when no view is bound.
     */
    @Override
    public void hideLoading() {
        if (indexSwipeRefreshLayout != null) {
            indexSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Also stops the refresh animation, so an error message from the presenter does not leave the
     * spinner running.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if (indexSwipeRefreshLayout != null) {
            indexSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setAdapter() {

    }

    /**
     * Releases the ButterKnife binding when the view is torn down; binding happens again in the
     * next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Dispatches on the clicked view's ID. Most cases record an analytics event and then start a
     * screen, either through the host activity or through this fragment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_complain:
                MobclickAgent.onEvent(mActivity, "A0118");
                break;
            case R.id.more_video:
                MobclickAgent.onEvent(mActivity, "A0114");
                Intent intent =
                        new Intent(mActivity, VideoIndexActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.more_popular:
                MobclickAgent.onEvent(mActivity, "A0116");
                Intent article =
                        new Intent(mActivity, ArticleSetActivity.class);
                article.putExtra("num", 0);
                mActivity.startActivity(article);
                break;
            case R.id.search_ed:
                Intent search =
                        new Intent(mActivity, SearchActivity.class);
                // The "from" extra set to 0 tells SearchActivity where the search was opened from.
                search.putExtra("from", 0);
                startActivity(search);
                break;
            case R.id.more_life://更多民生队报
                Intent life =
                        new Intent(mActivity, QualityLifeSetFragment.class);
                mActivity.startActivity(life);
                break;
            case R.id.top_ed_complain:
                MobclickAgent.onEvent(mActivity, "A0105");
                createComplain();
                break;
            case R.id.ed_complain:
                MobclickAgent.onEvent(mActivity, "A0105");
                createComplain();
                break;
            // A click does nothing until setIndexHotAD has supplied a non-null item.
            case R.id.ncov_img:
                if (indexHotAd != null) {
                    Intent adIntent = new Intent(mActivity, ArticleDetailActivity.class);
                    adIntent.putExtra("isshow", 1);
                    adIntent.putExtra("title", indexHotAd.getTitle());
                    adIntent.putExtra("url", indexHotAd.getUrl());
                    startActivity(adIntent);
                }
                break;
            case R.id.complain_data:
                MobclickAgent.onEvent(mActivity, "A0106");
                startActivity(new Intent(mActivity, ConsumptionDataActivity.class));
                break;
            // The product list opens only when UserCheck.LoginCheck returns false.
            case R.id.go_complain:
                if (!UserCheck.LoginCheck(mActivity)) {
                    startActivity(new Intent(mActivity, MyProductListActivity.class));
                }
                break;
            case R.id.index_lb:  //投诉排行
                MobclickAgent.onEvent(mActivity, "A0107");
                Intent ranking = new Intent(mActivity, ArticleDetailActivity.class);
                ranking.putExtra("url", "https://n.consumer-portal.example/complaints/presentation/ranking");
                ranking.putExtra("title", "排行榜");
                ranking.putExtra("isshow", 2);
                ranking.putExtra("isLB", true);
                mActivity.startActivity(ranking);
                break;
            case R.id.index_report:  //数据报告
                MobclickAgent.onEvent(mActivity, "A0108");
                Intent dataReport = new Intent(mActivity, ArticleSetActivity.class);
                dataReport.putExtra("num", 55);
                mActivity.startActivity(dataReport);
                break;
            case R.id.index_video:  //视频
                MobclickAgent.onEvent(mActivity, "A0119");
                Intent index = new Intent(mActivity, VideoIndexActivity.class);
                mActivity.startActivity(index);
                break;
            case R.id.index_shopping:
                // A stored shop flag of 0 shows a maintenance message, unless the app is a debug
                // build. In every other case the points mall opens, carrying the stored check-in
                // flag.
                int shop = (int) SPUtils.get(mActivity, "shop", 0);
                MobclickAgent.onEvent(mActivity, "A0111");
                if (shop == 0 && !Utils.isApkInDebug(mActivity)) {
                    T.showLong(mActivity, getString(R.string.system_maintenance_upgrade));
                } else {
                    Intent intent1 = new Intent(mActivity, PointsMallActivity.class);
                    intent1.putExtra("isCheckIn", (boolean) SPUtils.get(mActivity, "isCheckIn", false));
                    startActivity(intent1);
                }
                break;
        }
    }


    /**
     * Marks the host activity's login type as complaint before opening the first step with request
     * code 222.
     */
    private void createComplain() {
        mActivity.LOGINTYPE = MainActivity.COMPLAIN;
        startActivityForResult(new Intent(mActivity, FirstStepActivity.class), 222);
    }

    /**
     * Refreshes the first complaint list fragment, but only when it exists.
     */
    public void upDataList() {
        if (allCom != null) {
            allCom.onRefresh();
        }
    }


    /**
     * Handles the timeout message that onRefresh schedules. It stops the spinner only when a view
     * is bound and still refreshing, so a timeout that fires after data has arrived does nothing.
     * Returning false leaves the message unconsumed.
     */
    private WeakHandler networkCountdown = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (indexSwipeRefreshLayout != null && indexSwipeRefreshLayout.isRefreshing()) {
                indexSwipeRefreshLayout.setRefreshing(false);
            }
            return false;
        }
    });


    /**
     * Pager adapter for the five complaint tabs.
     */
    public class ComplainPagerAdapter extends FragmentStatePagerAdapter {
        public ComplainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Positions 0 to 4 return the five list fragments in declaration order; any other position
         * returns null.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return allCom;
                case 1:
                    return accept;
                case 2:
                    return enterprise;
                case 3:
                    return result;
                case 4:
                    return complete;
                default:
                    return null;
            }
        }

        /**
         * Counts the tab titles, so the title list and the fragment fields must stay the same
         * length.
         */
        @Override
        public int getCount() {
            return mTitles.size();
        }
    }


    @Override
    public void setProductStatistic(BaseEntity<ProductStatistic> productStatistic) {

    }

    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> indexHotAdArrayBaseEntity) {

    }

    @Override
    public void followComplain(BaseEntity pdts) {

    }

    public void showNotify(boolean show) {
    }

    /**
     * Drops the five pager fragment references before the base class finishes destruction.
     */
    @Override
    public void onDestroy() {
        allCom = null;
        accept = null;
        enterprise = null;
        result = null;
        complete = null;
        super.onDestroy();
    }

    @Override
    public void dropCollect(BaseEntity date) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
