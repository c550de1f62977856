/*
 * Runs the home tab: a search entry, a hot-spot marquee, an ad banner, and lists of hot articles,
 * life articles, brand rankings, videos and complaints, each of which opens a detail or list
 * screen on tap. initData resolves the host MainActivity and calls iniView, which creates the
 * backing lists, hands each one to its adapter and registers the click handlers. The presenter
 * answers through getListData, which passes a NewIndexData payload to setIndexData. setIndexData
 * refills those same lists in place, notifies the adapters, and then sends the hot articles,
 * complaints, amount text and day text to the host. The lists must exist before any response
 * arrives, so iniView has to run first.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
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
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.SignInMsg;
import com.brisario.brisario.mvp.model.entity.Video;
import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.ui.activity.ArticleSetActivity;
import com.brisario.brisario.mvp.ui.activity.ComplainListActivity;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.PremiumBrandActivity;
import com.brisario.brisario.mvp.ui.activity.SearchActivity;
import com.brisario.brisario.mvp.ui.activity.VideoIndexActivity;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.IndexBrandListAdapter;
import com.brisario.brisario.mvp.ui.adapter.IndexHotAdapter;
import com.brisario.brisario.mvp.ui.adapter.IndexHotComplainAdapter;
import com.brisario.brisario.mvp.ui.adapter.IndexLifeAdapter;
import com.brisario.brisario.mvp.ui.adapter.NoticeHotComplain;
import com.brisario.brisario.mvp.ui.adapter.VideoAdapter;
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

/**
 * One instance serves as the click listener for every view registered in setViewClickListener.
 * Both refresh listener interfaces are answered by the single onRefresh method, and status changes
 * go to onChanges.
 */
public class NewIndexFragment extends BaseFragment<CommonPresenter> implements HomeListContract.View, SwipeRefreshLayoutExtended.OnRefreshListener, SwipeRefreshLayoutExtended.RefreshViewStatusChanges, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.index_search)
    TextView indexSearch;
    @BindView(R.id.service_butler)
    TextView serviceButler;
    @BindView(R.id.text_icon_layout)
    LinearLayout textIconLayout;
    @BindView(R.id.hot_spots)
    MarqueeView hotSpots;
    @BindView(R.id.hot_spots_root)
    CardView hotSpotsRoot;
    @BindView(R.id.check_in)
    TextView checkIn;
    @BindView(R.id.ad_view)
    ConvenientBanner adView;
    @BindView(R.id.hot_text)
    TextView hotText;
    @BindView(R.id.hot_more)
    TextView hotMore;
    @BindView(R.id.hot_point_recycle)
    RecyclerView hotPointRecycle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.life_text)
    TextView lifeText;
    @BindView(R.id.life_more)
    TextView lifeMore;
    @BindView(R.id.life_recycle)
    RecyclerView lifeRecycle;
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
    @BindView(R.id.time_day)
    TextView timeDay;
    @BindView(R.id.time_year)
    TextView timeYear;
    @BindView(R.id.service_day_tip)
    TextView serviceDayTip;
    @BindView(R.id.amount_involved)
    TextView amountInvolved;
    @BindView(R.id.complain_recycle)
    RecyclerView complainRecycle;
    @BindView(R.id.complain_text)
    TextView complainText;
    @BindView(R.id.complain_more)
    TextView complainMore;
    @BindView(R.id.index_complain)
    TextView indexComplain;
    @BindView(R.id.complain_msg_layout)
    CardView complainMsgLayout;
    @BindView(R.id.index_lb)
    TextView indexLb;
    @BindView(R.id.to_complain)
    TextView toComplain;
    @BindView(R.id.complain_24_layout)
    CardView complain24Layout;
    @BindView(R.id.index_premium)
    TextView indexPremium;
    @BindView(R.id.complain_data)
    TextView complainData;
    @BindView(R.id.index_lift_good)
    TextView indexLiftGood;

    /**
     * Host activity used as the context for intents, adapters and analytics calls. It is set by
     * the one-argument constructor or, failing that, by initData.
     */
    private MainActivity mActivity;
    private View rootView;
    /**
     * Pages shown by the ad banner. Whether this list is empty decides in setIndexData if the
     * banner still has to be set up.
     */
    private List<Flash> mFlash;
    private IndexHotAdapter hotAdapter;
    /**
     * iniView hands each of these lists to its adapter by reference. setIndexData therefore
     * refills them with clear and addAll and then notifies the matching adapter, rather than
     * replacing the fields.
     */
    private List<Popular> hotList;
    private List<IndexBrand> brandList;
    private List<Video> videoDates;
    private List<IndexHotComplain> hotComplains;
    private List<LifeArticle> lifeArticleList;
    /**
     * Items for the hot-spot marquee. They are refilled from the response's hot flash list and
     * passed to the marquee factory.
     */
    private List<NoticeHotResult> hotSpotsList;
    private VideoAdapter videoAdapter;
    private IndexBrandListAdapter indexBrandListAdapter;
    private IndexHotComplainAdapter complainAdapter;
    private IndexLifeAdapter indexLifeAdapter;

    public NewIndexFragment() {
    }

    /**
     * mActivity is assigned here, or in initData from the host activity when the no-argument
     * constructor was used. The passed Activity must be a MainActivity or the cast throws.
     */
    public NewIndexFragment(Activity activity) {
        mActivity = (MainActivity) activity;
    }

    @Override
    public void onClick(View view) {
        // Each case matches a view id registered in setViewClickListener. Paired ids share one
        // action, so two different views lead to the same screen.
        switch (view.getId()) {
            case R.id.index_search:
                Intent intent = new Intent(mActivity, SearchActivity.class);
                intent.putExtra("from", 0);
                startActivity(intent);
                break;
            case R.id.service_butler:
                //server
                ((MainActivity) getContext()).showIndexService();
                break;
            case R.id.to_complain:
            // The text button and the whole card both start the new-complaint flow.
            case R.id.complain_24_layout:
                createComplain();
                break;
            case R.id.complain_data://维权数据
                Intent intentData = new Intent(mActivity, AnalysisActivity.class);
                mActivity.startActivity(intentData);
                break;
            case R.id.life_more:
                //更多生活文章
                mActivity.moreLift(false);
                break;
            // Does the same thing as life_more: both call moreLift(false) on the host.
            case R.id.index_lift_good:
                //更多优选好物
                mActivity.moreLift(false);
                break;
            case R.id.index_premium:
            case R.id.leader_board_more:
                //更多品牌
                Intent brandsIntent = new Intent(mActivity, PremiumBrandActivity.class);
                mActivity.startActivity(brandsIntent);
                break;
            case R.id.complain_more:
            case R.id.index_complain:
                //更多槽点
                Intent complainIntent = new Intent(mActivity, ComplainListActivity.class);
                // The amount text comes from setTopData. The substring drops the first 8 and last
                // 2 characters: for a 14-character text it keeps indices 8 to 11, which is 4
                // characters. Any text shorter than 10 characters makes substring throw.
                String money = amountInvolved.getText().toString();
                complainIntent.putExtra("money", money.substring(8, money.length() - 2));
                // Passes the full formatted service-day text as it is shown, not just the number.
                complainIntent.putExtra("day", serviceDayTip.getText().toString());
                mActivity.startActivity(complainIntent);
                break;
            case R.id.hot_more:
                // Records an analytics event before the article set screen opens.
                MobclickAgent.onEvent(mActivity, "A0406");
                Intent intentMore = new Intent(mActivity, ArticleSetActivity.class);
                intentMore.putExtra("num", 1);
                mActivity.startActivity(intentMore);
                break;
            case R.id.video_more:
                //更多视频
                Intent videoIntent = new Intent(mActivity, VideoIndexActivity.class);
                mActivity.startActivity(videoIntent);
                break;
            case R.id.index_lb:
                //排行榜
                MobclickAgent.onEvent(mActivity, "A0107");
                Intent lbIntent = new Intent(mActivity, ArticleDetailActivity.class);
                // Opens the ranking page in the article detail screen with a fixed title and the
                // isshow and isLB extras, which that screen reads.
                lbIntent.putExtra("url", "https://n.consumer.example/complaints/presentation/ranking");
                lbIntent.putExtra("title", "排行榜");
                lbIntent.putExtra("isshow", 2);
                lbIntent.putExtra("isLB", true);
                mActivity.startActivity(lbIntent);
                break;
            default:
                break;
        }
    }

    private void createComplain() {
        // Sets the host's LOGINTYPE to COMPLAIN before step one starts. Because it is started from
        // the fragment, the result comes back to this fragment under SUCCESS_COMPLAIN.
        mActivity.LOGINTYPE = MainActivity.COMPLAIN;
        Intent intent = new Intent(mActivity, FirstStepActivity.class);
        startActivityForResult(intent, FirstStepActivity.SUCCESS_COMPLAIN);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a HomeListModule bound to this view and then injects it. That
        // injection fills in the CommonPresenter through the members injector.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeListModule(new HomeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is not attached to the container here, because the fragment framework adds the
        // returned view itself.
        return inflater.inflate(R.layout.index_fragment_new_layout, container, false);
    }

    public void viewShow() {

    }

    public void iniView() {
        setViewClickListener();
        // Creates the lists before any adapter receives them. setIndexData clears and fills these
        // same lists, so a response that arrives before this point would hit null fields.
        hotSpotsList = new ArrayList<>();
        hotList = new ArrayList<>();
        hotComplains = new ArrayList<>();
        mFlash = new ArrayList<>();
        brandList = new ArrayList<>();
        videoDates = new ArrayList<>();
        lifeArticleList = new ArrayList<>();

        //热点
        LinearLayoutManager hotManager = new LinearLayoutManager(mActivity);
        hotManager.setOrientation(LinearLayoutManager.VERTICAL);
        hotPointRecycle.setLayoutManager(hotManager);
        // The adapter shows hotList directly, so any later change to hotList followed by a notify
        // call is what updates the rows.
        hotAdapter = new IndexHotAdapter(mActivity, R.layout.index_hot_item, hotList);
        hotPointRecycle.setAdapter(hotAdapter);
        LastNotShowItemDecoration hotDecoration = new LastNotShowItemDecoration(mActivity, LinearLayoutManager.VERTICAL);
        // requireNonNull makes a missing drawable fail here, at setup, rather than later when the
        // divider is drawn.
        hotDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mActivity, R.drawable.index_divider_item_line)));
        hotPointRecycle.addItemDecoration(hotDecoration);
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes hotList, the same list the adapter shows, so the clicked row
            // maps to its Popular item.
            Popular item = hotList.get(position);
            MobclickAgent.onEvent(mActivity, "A0115");
            Intent aIntent = new Intent(mActivity, ArticleDetailActivity.class);
            // The numeric id is turned into a String by concatenation, because the detail screen
            // receives it as a string extra.
            aIntent.putExtra("id", item.getId() + "");
            mActivity.startActivity(aIntent);
        });

        //生活
        LinearLayoutManager lifeManager = new LinearLayoutManager(mActivity);
        // Life articles scroll sideways. The video list below does the same.
        lifeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lifeRecycle.setLayoutManager(lifeManager);
        indexLifeAdapter = new IndexLifeAdapter(mActivity, R.layout.popular_item, lifeArticleList);
        lifeRecycle.setAdapter(indexLifeAdapter);

        //品牌排行榜
        LinearLayoutManager leaderBoardManager = new LinearLayoutManager(mActivity);
        leaderBoardManager.setOrientation(LinearLayoutManager.VERTICAL);
        indexBrandListAdapter = new IndexBrandListAdapter(mActivity, R.layout.index_brand_item, brandList);
        leaderBoardRecycle.setLayoutManager(leaderBoardManager);
        leaderBoardRecycle.setAdapter(indexBrandListAdapter);
        indexBrandListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent bIntent = new Intent(mActivity, ArticleDetailActivity.class);
            // The tapped brand's id is appended as the brand_id query value of the enterprise page
            // address.
            bIntent.putExtra("url", "https://n.consumer.example/complaints/presentation/enterpriser?brand_id=" + brandList.get(position).getBrand_id());
            bIntent.putExtra("title", getString(R.string.brand_details));
            bIntent.putExtra("isshow", 1);
            mActivity.startActivity(bIntent);
        });

        //视频
        LinearLayoutManager videoManager = new LinearLayoutManager(mActivity);
        videoManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        videoRecycle.setLayoutManager(videoManager);
        videoAdapter = new VideoAdapter(mActivity, R.layout.index_video_item, videoDates);
        videoRecycle.setAdapter(videoAdapter);

        //维权
        LinearLayoutManager complainManager = new LinearLayoutManager(mActivity);
        complainManager.setOrientation(LinearLayoutManager.VERTICAL);
        complainRecycle.setLayoutManager(complainManager);
        complainAdapter = new IndexHotComplainAdapter(mActivity, R.layout.index_complain_hot_item, hotComplains);
        complainRecycle.setAdapter(complainAdapter);
        // Opens the complaint details screen for the tapped item, passing its id as a string.
        complainAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent cIntent = new Intent(mActivity, ComplaintsDetailsActivity.class);
            cIntent.putExtra("id", hotComplains.get(position).getId() + "");
            mActivity.startActivity(cIntent);
        });
        LastNotShowItemDecoration complainDecoration = new LastNotShowItemDecoration(mActivity, LinearLayoutManager.VERTICAL);
        complainDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mActivity, R.drawable.index_divider_item_line)));
        complainRecycle.addItemDecoration(hotDecoration);
        // The date labels are set once when the views are built: the month-day text, and the year
        // with a leading slash.
        timeDay.setText(TimeUtils.getNowTimeMMDD());
        timeYear.setText("/" + TimeUtils.getNowTimeYYYY());
    }

    //-------------点击---------
    public void setViewClickListener() {
        // Every view registered here needs a case in onClick, or its taps fall through to the
        // default and do nothing.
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

    @Override
    public void initData(Bundle savedInstanceState) {
        // Covers the no-argument constructor. The host is taken from getActivity, and the cast
        // throws unless the host is a MainActivity.
        if (mActivity == null) {
            mActivity = (MainActivity) getActivity();
        }
        // Runs on every initData call, recreating the lists and adapters and setting the listeners
        // again.
        iniView();
    }

    public void setIndexHotAD(IndexHotAd indexHotAd) {

    }

    @Override
    public void setProductStatistic(BaseEntity<ProductStatistic> data) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void signInMsg(BaseEntity<SignInMsg> signInMsgBaseEntity) {

    }

    public void upDataList() {

    }

    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> data) {

    }

    @Override
    public void setLifeList(BaseEntity<LifeArticleList> data) {

    }

    @Override
    public void getDiscovery(BaseEntity<Discovery> data) {

    }

    @Override // refresh view
    public void onChanges(boolean changeStarting) {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void dropCollect(BaseEntity data) {

    }

    @Override
    public void followComplain(BaseEntity data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getComplainDate(BaseEntity data) {
    }

    @Override
    public void userServiceAddressList(BaseEntity<AddressList> data) {
    }

    @Override
    public void onRefresh() {
    }

    public void setTopData(SpannableString complainStr, SpannableString indexComplainStr) {
        // This text is later cut by substring in onClick and setIndexData, which both expect it to
        // be at least 10 characters long.
        amountInvolved.setText(complainStr);
    }

    public void showStatusView(boolean isShow) {
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The marquee flips only while the tab is visible. It stops when hidden and starts again
        // when shown.
        super.onHiddenChanged(hidden);
        if (hidden) {
            hotSpots.stopFlipping();
        } else {
            hotSpots.startFlipping();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void getListData(BaseEntity data) {
        // Only msg_type 200 is processed. Any other value shows the response message as a short
        // toast, and nothing on screen changes.
        if (data.getMsg_type() == 200) {

            Object apiData = data.getData();
            // A payload of any other type is ignored without any message.
            if (apiData instanceof NewIndexData) {
                setIndexData((NewIndexData) apiData);
            }
        } else {
            T.showShort(data.getMsg());
        }
    }

    public void setIndexData(NewIndexData newIndexData) {
        // Cleared at the start so repeated responses don't stack hot-spot items. If the response
        // has no hot flash list, the list stays empty.
        hotSpotsList.clear();
        // Inserts the service-day count into the string resource and also stores it on the
        // application object. getActivity must be non-null at this point.
        serviceDayTip.setText(String.format(getString(R.string.service_all_day), newIndexData.getAppServiceDay()));
        ((XfbApplication) getActivity().getApplication()).setServiceDay(newIndexData.getAppServiceDay());
        if (newIndexData.getHotFlash() != null) {
            hotSpotsList.addAll(newIndexData.getHotFlash());
            // Each response builds a new marquee factory, so the click listener and data belong to
            // the latest response only.
            MarqueeFactory marqueeFactory = new NoticeHotComplain(mActivity);
            hotSpots.setMarqueeFactory(marqueeFactory);
            hotSpots.startFlipping();

            marqueeFactory.setOnItemClickListener(data -> {
                Intent intent = new Intent(mActivity, ComplaintsDetailsActivity.class);
                // The marquee item's data field is cast to NoticeHotResult, which matches the type
                // of hotSpotsList passed to setData below.
                intent.putExtra("id", ((NoticeHotResult) data.data).getId() + "");

                // Started from the host activity with request code 200, so the result goes to
                // MainActivity and not to this fragment.
                mActivity.startActivityForResult(intent, 200);
                MobclickAgent.onEvent(mActivity, "A0112");
            });
            marqueeFactory.setData(hotSpotsList);
        }
        if (newIndexData.getAdvertising() != null && newIndexData.getAdvertising().size() > 0) {
            // The banner is set up only while mFlash is still empty, which is on the first
            // response that has ads. Later responses reuse the pages and turning, which advances
            // every 3000 ms, and only swap the contents.
            if (mFlash.size() < 1) {
                CBViewHolderCreator creator = ADViewHold::new;
                adView.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                adView.setPages(creator, mFlash);
                if (!adView.isTurning()) {
                    adView.startTurning(3000);
                }
            }

            // Refills the list in place and then notifies the banner. This runs on every response
            // that contains ads, including the first.
            mFlash.clear();

            mFlash.addAll(newIndexData.getAdvertising());
            adView.notifyDataSetChanged();
        }
        // Each section is replaced only when the response list is non-null. A null list keeps the
        // earlier rows, while an empty list clears them.
        if (newIndexData.getArticleList() != null) {
            hotList.clear();
            hotList.addAll(newIndexData.getArticleList());
            hotAdapter.notifyDataSetChanged();
        }
        if (newIndexData.getQualityLifeList() != null) {
            lifeArticleList.clear();
            lifeArticleList.addAll(newIndexData.getQualityLifeList());
            indexLifeAdapter.notifyDataSetChanged();
        }
        if (newIndexData.getBrandList() != null) {
            brandList.clear();
            brandList.addAll(newIndexData.getBrandList());
            indexBrandListAdapter.notifyDataSetChanged();
        }
        if (newIndexData.getVideoList() != null) {
            videoDates.clear();
            videoDates.addAll(newIndexData.getVideoList());
            videoAdapter.notifyDataSetChanged();
        }
        if (newIndexData.getTousuList() != null) {
            hotComplains.clear();
            hotComplains.addAll(newIndexData.getTousuList());
            complainAdapter.notifyDataSetChanged();
        }

        // Sends the refreshed hot and complaint lists to the host, along with the same trimmed
        // amount used by the complaint-list screen. The host gets these list objects themselves,
        // so later refills change what it holds.
        String money = amountInvolved.getText().toString();
        mActivity.setVipListData(hotList, hotComplains, money.substring(8, money.length() - 2), serviceDayTip.getText().toString());
    }

    public void showNotify(boolean openNotify) {

    }
}
