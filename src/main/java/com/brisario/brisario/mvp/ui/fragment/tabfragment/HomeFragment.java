/*
 * Builds the home tab: a toolbar, a hot-word tag cloud, two auto-scrolling lists (complaint
 * updates and hot articles), a horizontal card list, a top ad image, a rotating center banner,
 * headline totals, and a four-tab pager of complaint lists with an indicator. initView() first
 * creates the backing lists, then fires the presenter requests, then wires the click handlers and
 * the pager. Each presenter callback checks for msg_type 200 and then writes into those lists or
 * views. The shared lists are the same objects the adapters and click handlers read, so they are
 * cleared and refilled in place. The research/report toggle keeps its choice in researchInstitute,
 * and the advertising image's click handler reads it back.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerHomeFragmentComponent;
import com.brisario.brisario.di.module.HomeFragmentModule;
import com.brisario.brisario.mvp.contract.HomeFragmentContract;
import com.brisario.brisario.mvp.model.entity.AnalysisBannerData;
import com.brisario.brisario.mvp.model.entity.AnalysisDataList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplaintsOfDynamic;
import com.brisario.brisario.mvp.model.entity.Flash;
import com.brisario.brisario.mvp.model.entity.HomeDataLists;
import com.brisario.brisario.mvp.model.entity.HomeLists;
import com.brisario.brisario.mvp.model.entity.IndexHotAd;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.Information;
import com.brisario.brisario.mvp.model.entity.NewIndexData;
import com.brisario.brisario.mvp.model.entity.ServiceBanner;
import com.brisario.brisario.mvp.model.entity.TrendingSearch;
import com.brisario.brisario.mvp.model.entity.TrendingSearchs;
import com.brisario.brisario.mvp.model.entity.UserProblems;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.HomeFragmentPresenter;
import com.brisario.brisario.mvp.ui.activity.ActivityList;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.ComplaintsRightsActivity;
import com.brisario.brisario.mvp.ui.activity.EnterpriseListActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.NewIndexActivity;
import com.brisario.brisario.mvp.ui.activity.PromoteActivity;
import com.brisario.brisario.mvp.ui.activity.SearchActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.AutoScrollAdapter;
import com.brisario.brisario.mvp.ui.adapter.FragmentListAdapter;
import com.brisario.brisario.mvp.ui.adapter.InformationAutoScrollAdapter;
import com.brisario.brisario.mvp.ui.fragment.recommend.ComplainListFragment2;
import com.brisario.brisario.mvp.ui.holder.ADViewHold;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.CBViewHolderCreator;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;
import com.brisario.brisario.mvp.ui.widget.marquee.AutoScrollListView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Home screen view in the MVP setup: the presenter is injected in setupFragmentComponent, and the
 * server results come back through the HomeFragmentContract.View callbacks below.
 */
public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements HomeFragmentContract.View, View.OnClickListener {

    Unbinder unbinder;
    @BindView(R.id.banner_imagview)
    ImageView banner_imagview;

    @BindView(R.id.search_relayout)
    RelativeLayout search_relayout;
    @BindView(R.id.list_view)
    AutoScrollListView list_view;
    @BindView(R.id.information_list)
    AutoScrollListView information_list;
    @BindView(R.id.advertising_position_imagevire)
    ConvenientBanner advertising_position_imagevire;
    @BindView(R.id.complaint_indicator)
    MagicIndicator complaint_indicator;
    @BindView(R.id.list_recycler)
    RecyclerView list_recycler;
    @BindView(R.id.home_viewpager)
    ViewPager home_viewpager;
    @BindView(R.id.search_edtv)
    TextView search_edtv;
    @BindView(R.id.advertising_position_imageview)
    ImageView advertising_position_imageview;
    @BindView(R.id.bannerBot)
    RoundedImageView bannerBot;
    @BindView(R.id.complaint_data_tv)
    TextView complaint_data_tv;
    @BindView(R.id.live_tv)
    TextView live_tv;
    @BindView(R.id.activity_tv)
    TextView activity_tv;
    @BindView(R.id.enterprise_tv)
    TextView enterprise_tv;
    @BindView(R.id.hot_tv)
    TextView hot_tv;
    @BindView(R.id.search_bt)
    TextView search_bt;
    @BindView(R.id.companies_tv)
    TextView companies_tv;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.hot_flowlayout)
    FlowLayout hot_flowlayout;
    @BindView(R.id.research_institute_tv)
    TextView research_institute_tv;
    @BindView(R.id.report_tv)
    TextView report_tv;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Host activity, cast in onAttach; used for the life(true) calls, system services, inflating
     * and starting activities.
     */
    private MainActivity mActivity;
    private Context context;
    /**
     * Tag passed to the presenter and compared in setAdView, so a response can be routed to the
     * top image (bannerBot) rather than the center banner.
     */
    private String bannerTopType = "service_shop_index_top_banner";
    /**
     * Second tag compared in setAdView; a response with this type fills the rotating center
     * banner.
     */
    public static String bannerCenterType = "service_shop_index_center_banner";
    private List<UserProblems> userProblemList;
    private FragmentListAdapter fragmentListAdapter;
    private List<UserProblems> areaList;
    private List<ComplainListFragment2> mFragment;
    /**
     * Backing list of the center banner; a new list is made on every center-banner response before
     * it is handed to setPages.
     */
    private List<Flash> mFlash;
    /**
     * Items shown in list_view; the list click handler uses the clicked position as an index into
     * this list, so it must stay in step with the adapter.
     */
    private List<ComplaintsOfDynamic.ComplaintsOfDynamicData> complaintsOfDynamicDataList;
    /**
     * Items shown in information_list, read by position in that list's click handler.
     */
    private List<Information.HotArticle> hotArticleList;
    /**
     * Shared with fragmentListAdapter; getHomeListData replaces its contents in place, so the
     * adapter keeps the same reference.
     */
    private List<HomeLists> homeList;
    private AutoScrollAdapter autoScrollAdapter;
    private InformationAutoScrollAdapter informationAutoScrollAdapter;
    private FragmentStatePagerAdapter mAdapter;
    private UserLite mUser;
    /**
     * Plain-text total built in setAnalysisBannerData when tag is true; sent as the "total" extra
     * to NewIndexActivity, and null if that callback has not run yet.
     */
    private String settlementAmount;
    /**
     * Tab order matters: position i becomes fragment type i-1, so the four tabs get types -1, 0, 1
     * and 2.
     */
    private List<String> mTitles = Arrays.asList("最热投诉", "最新投诉", "已受理", "已完结");
    View rootView;

    /**
     * Either 0 (research tab selected) or 1 (report tab selected); it picks the page the
     * advertising image opens.
     */
    private int researchInstitute = 0;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view in HomeFragmentModule and injects mPresenter,
        // which initView() uses right away.
        DaggerHomeFragmentComponent
                .builder()
                .appComponent(appComponent)
                .homeFragmentModule(new HomeFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_home2 without attaching it; the container adds it.
        return inflater.inflate(R.layout.fragment_home2, container, false);
    }

    @Override
    public void onAttach(Context context) {
        // Callers must host this fragment in MainActivity, or the cast below throws
        // ClassCastException.
        super.onAttach(context);
        this.context = context;
        mActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields before initView() runs, because initView() uses them straight
        // away.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * 初始化
     */
    private void initView() {
        // Hides the back arrow, since this is a top-level tab.
        toolbar_back.setVisibility(View.INVISIBLE);
        toolbar_title.setText("示例应用");
        // These lists must exist before the requests below, because their callbacks clear and fill
        // them.
        userProblemList = new ArrayList<>();
        areaList = new ArrayList<>();
        mFragment = new ArrayList<>();
        complaintsOfDynamicDataList = new ArrayList<>();
        hotArticleList = new ArrayList<>();
        homeList = new ArrayList<>();
        // The first stored user, or null when nobody is logged in; in that case every request
        // below is sent with a null token.
        mUser = UserLite.findFirst(UserLite.class);
        mPresenter.getComplaintsOfDynamic(mUser != null ? mUser.getToken() : null);
        mPresenter.getInformationData(mUser != null ? mUser.getToken() : null);
        // Asks for the "all" analysis data; its result arrives in setAnalysisBannerData.
        mPresenter.getAnalysisBannerData("all"); //首页顶部投诉数据
        mPresenter.getTrendingSearch(mUser != null ? mUser.getToken() : null); //首页热词
        // Result arrives in getHomeListData and fills homeList.
        mPresenter.getHomeListData(mUser != null ? mUser.getToken() : null, "7", "11", "1");

        // Starts with the research tab shown as selected, the same look as the
        // research_institute_tv branch of onClick, which matches researchInstitute starting at 0.
        Drawable bg = getResources().getDrawable(R.mipmap.yan_jiu_yuan_bg);
        research_institute_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, bg);
        banner_imagview.setOnClickListener(this);
        advertising_position_imageview.setOnClickListener(this);
        search_relayout.setOnClickListener(this);
        complaint_data_tv.setOnClickListener(this);
        live_tv.setOnClickListener(this);
        enterprise_tv.setOnClickListener(this);
        activity_tv.setOnClickListener(this);
        research_institute_tv.setOnClickListener(this);
        report_tv.setOnClickListener(this);

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Opens the details of the clicked complaint, passing its numeric id as a string
                // extra.
                Intent intent = new Intent(getActivity(), ComplaintsDetailsActivity.class);
                intent.putExtra("id", complaintsOfDynamicDataList.get(i).getId() + "");
                startActivity(intent);
            }
        });

        information_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Logs an analytics event, then opens the clicked hot article by id.
                MobclickAgent.onEvent(getActivity(), "A0115");
                Intent intent1 = new Intent(getActivity(), ArticleDetailActivity.class);
                intent1.putExtra("id", hotArticleList.get(i).getId() + "");
                getActivity().startActivity(intent1);
            }
        });

        // Runs only on the ENTER key-down: hides the keyboard, then warns when the text is made
        // only of spaces. Empty text gives no warning. Returning false lets the key event go on to
        // default handling.
        search_edtv.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus() on the activity supplies the window token that
                // hideSoftInputFromWindow needs.
                imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                String content = search_edtv.getText().toString();
                // Example: "   " has length 3 but 0 after removing spaces, so the toast shows; ""
                // fails the second test and shows nothing.
                if (content.replaceAll(" ", "").length() == 0 && content.length() != 0) {
                    T.showShort(getString(R.string.enter_search_content));
                }
            }

            return false;
        });

        // Horizontal card strip; the adapter wraps homeList directly.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list_recycler.setLayoutManager(linearLayoutManager);//初始化RecyclerView横向
        fragmentListAdapter = new FragmentListAdapter(mActivity, R.layout.adapter_fragment_list, homeList);
        list_recycler.setAdapter(fragmentListAdapter);

        // Makes one ComplainListFragment2 per title, each told its list type by the "type"
        // argument.
        for (int i = 0; i < mTitles.size(); i++) {
            ComplainListFragment2 fragment = new ComplainListFragment2();
            Bundle args = new Bundle();
            args.putString("type", (i - 1) + "");
            fragment.setArguments(args);
            mFragment.add(fragment);
        }
        // Uses the child fragment manager, since these pages live inside this fragment; the count
        // and pages come straight from mFragment.
        mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public Fragment getItem(int position) {

                return mFragment.get(position);
            }
        };

        home_viewpager.setAdapter(mAdapter);
        // A limit of 4 covers every other page of the four tabs, so switching tabs does not
        // rebuild any of them.
        home_viewpager.setOffscreenPageLimit(4);//预加载页数
        initIndicator();//tab指示器
    }

    /**
     * 投诉tab指示器
     */
    public void initIndicator() {
        // Tab titles for home_viewpager: each title colors itself when selected, and a short
        // rounded line slides under the current tab.
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // With adjust mode off, titles keep their natural width and the bar can scroll; a pivot of
        // 0.5 scrolls the selected title toward the middle.
        commonNavigator.setScrollPivotX(0.5f);//最中间
        commonNavigator.setAdjustMode(false);//不自适应

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.getPaint().setFlags(simplePagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);//设置加粗
                simplePagerTitleView.setNormalColor(Color.parseColor("#ff595959"));//设置非选中颜色
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff02be9a"));//设置选中颜色
                // Tapping a title moves the pager to that index; ViewPagerHelper.bind below
                // carries the pager's swipes back to the indicator.
                simplePagerTitleView.setOnClickListener((v) -> home_viewpager.setCurrentItem(index));

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_WRAP_CONTENT the line follows the title's content width; its width and
                // height are set in dp and converted to px.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());//加速
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));//减速
                indicator.setColors(Color.parseColor("#ff02be9a"));
                return indicator;
            }
        });


        complaint_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(complaint_indicator, home_viewpager);
    }

    @Override
    public void onClick(View view) {
        // Routes clicks by view id; the banner image and live_tv both call mActivity.life(true).
        switch (view.getId()) {
            case R.id.banner_imagview:
                mActivity.life(true);
                break;
            case R.id.search_relayout:
                Intent intent = new Intent(mActivity, SearchActivity.class);
                // Passes 3 as the "from" extra to tell SearchActivity where the search was opened
                // from.
                intent.putExtra("from", 3);
                startActivity(intent);
                break;
            case R.id.complaint_data_tv:
                Intent intent1 = new Intent(context, NewIndexActivity.class);
                // Sends settlementAmount, which stays null until setAnalysisBannerData has run
                // with tag true.
                intent1.putExtra("total", settlementAmount);
                startActivity(intent1);
                break;
            case R.id.live_tv:
                mActivity.life(true);
                break;
            case R.id.activity_tv:
                startActivity(new Intent(context, ActivityList.class));//活动列表
                break;
            case R.id.enterprise_tv:
                startActivity(new Intent(context, EnterpriseListActivity.class));//企业列表
                break;
            case R.id.research_institute_tv:
                // Selects the research tab: its text is made larger and black with the underline
                // image, the report tab is greyed with no image, and the research icon goes into
                // the advertising image.
                researchInstitute = 0;
                research_institute_tv.setTextSize(17);
                research_institute_tv.setTextColor(Color.parseColor("#000000"));
                report_tv.setTextColor(Color.parseColor("#8C8C8C"));
                report_tv.setTextSize(15);
                Drawable bg = getResources().getDrawable(R.mipmap.yan_jiu_yuan_bg);
                research_institute_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, bg);
                report_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                advertising_position_imageview.setImageResource(R.mipmap.yan_jiu_yuan_icon);
                break;
            case R.id.report_tv:
                // Mirror of the research branch: marks the report tab as selected and shows the
                // report icon.
                researchInstitute = 1;
                report_tv.setTextColor(Color.parseColor("#000000"));
                report_tv.setTextSize(17);
                research_institute_tv.setTextColor(Color.parseColor("#8C8C8C"));
                research_institute_tv.setTextSize(15);
                Drawable bg1 = getResources().getDrawable(R.mipmap.bao_gao_bg);
                report_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, bg1);
                research_institute_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                advertising_position_imageview.setImageResource(R.mipmap.bao_gao_icon);
                break;
            case R.id.advertising_position_imageview:
                // Opens one of two fixed pages in ArticleDetailActivity, chosen by the tab last
                // selected.
                Intent intent2 = new Intent(getActivity(), ArticleDetailActivity.class);
                if (researchInstitute == 0) {
                    intent2.putExtra("url", "https://n.test.service-portal.example/service/researchInstitute"); //产业研究院
                } else {
                    intent2.putExtra("url", "https://n.test.service-portal.example/service/growingReport"); //趋势报告
                }
                startActivity(intent2);
                break;
        }
    }

    public void setIndexData(NewIndexData data) {

    }

    public void setIndexHotAD(IndexHotAd ad) {

    }

    public void viewShow() {

    }


    public void showNotify(boolean show) {

    }

    public void upDataList() {

    }

    public void showStatusView(boolean isNoInternet) {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws when message is null; otherwise shows it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws when intent is null; otherwise starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    public void setTopData(SpannableString textPercent, SpannableString textTotalMeny) {

    }

    @Override
    public void getTrendingSearch(BaseEntity<TrendingSearchs> data) {
        // Redraws the hot-word cloud. removeAllViews first means a repeated response replaces the
        // tags rather than adding to them.
        if (data.getMsg_type() == 200) {
            if (data.getData() != null) {
                if (!data.getData().isEmpty()) Log.e(TAG, data.getData().get(0).getName());
                hot_flowlayout.removeAllViews();
                for (TrendingSearch trendingSearch : data.getData()) {
                    // One tag view per entry; its text is the name joined to the problem with no
                    // separator.
                    View itemView = LayoutInflater.from(mActivity).inflate(R.layout.appeal_tag_item2, null);
                    TextView view = itemView.findViewById(R.id.tv_tag);
                    view.setText(trendingSearch.getName() + trendingSearch.getProblem());
                    view.setBackground(null);
                    view.setTextColor(Color.parseColor("#999999"));
                    hot_flowlayout.addView(itemView);
                    // Each tag opens ComplaintsRightsActivity with the problem, the brand id and
                    // complaintType 1, captured from this entry.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //跳转
                            Intent intent = new Intent(mActivity, ComplaintsRightsActivity.class);
                            intent.putExtra("issue", trendingSearch.getProblem());
                            intent.putExtra("brand_id", trendingSearch.getBrand_id()); //品牌id
                            intent.putExtra("complaintType", 1);
                            startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void setAnalysisBannerData(BaseEntity<AnalysisBannerData> data, boolean tag) {
        // When tag is false, the result is a member count text. When tag is true, it sets
        // settlementAmount and fills companies_tv and amount with grouped integers.
        if (data.getMsg_type() == 200) {
            SpannableString textPercent;
            // A fraction below 1 is passed through Utils.formatDouble2, multiplied by 100 and
            // rounded to an int, so 0.85 gives "85% ". Any value of 1 or more is shown as "100%
            // ".
            if (data.getData().getTop_solve_precent() < 1) {
                textPercent = new SpannableString((int) Math.round(Utils.formatDouble2(data.getData().getTop_solve_precent()) * 100) + "% ");
            } else {
                textPercent = new SpannableString("100% ");
            }
            // The span ranges count from the end: in "85% " the last character gets the color and
            // the last two ("% ") are shrunk to 70%.
            textPercent.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), textPercent.length() - 1, textPercent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textPercent.setSpan(new RelativeSizeSpan(0.70f), textPercent.length() - 2, textPercent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString textMoney;
            String moneyText;
            String totalText;
            // The (int) cast applies before the division, so this is integer division: 52,345,678
            // becomes 5234. Amounts of 100,000,000 or more go to the other branch: 250,000,000 /
            // 100,000,000 = 2.5, formatted as "2.50".
            if (data.getData().getTotal_money() < 100000000) {
                moneyText = String.format(getString(R.string.ten_thousand_yuan), (int) data.getData().getTotal_money() / 10000);
                totalText = String.format(getString(R.string.total_yuan), (int) data.getData().getTotal_money() / 10000);
            } else {
                DecimalFormat df = new DecimalFormat("0.00");
                Double a = (data.getData().getTotal_money() / 100000000);
                moneyText = String.format(getString(R.string.million_yuan), df.format(a));
                totalText = String.format(getString(R.string.total_million_yuan), df.format(a));

            }
            textMoney = new SpannableString(moneyText);
            // The last two characters of moneyText are shrunk to 70% and colored.
            textMoney.setSpan(new RelativeSizeSpan(0.70f), moneyText.length() - 2, moneyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textMoney.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), moneyText.length() - 2, moneyText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Rebuilds textPercent from totalText; characters 8 up to two before the end are
            // enlarged 1.5 times, colored and bolded, so the formatted total_yuan /
            // total_million_yuan strings must be at least ten characters long.
            textPercent = new SpannableString(totalText);
            textPercent.setSpan(new RelativeSizeSpan(1.5f), 8, totalText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textPercent.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.new_year_top)), 8, totalText.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textPercent.setSpan(new StyleSpan(Typeface.BOLD), 8, totalText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!tag) {
                String memberText;
                // Below 10,000,000 the member count is divided by 10,000 (3,000,000 gives 300);
                // from that point on it is divided by 10,000,000 for the larger-unit string.
                if (data.getData().getTotal_member() < 10000000) {
                    memberText = String.format(getString(R.string.ten_thousand),  data.getData().getTotal_member() / 10000);
                } else {
                    memberText = String.format(getString(R.string.million_people), data.getData().getTotal_member() / 10000000);
                }
                textPercent = new SpannableString(memberText);
                textPercent.setSpan(new RelativeSizeSpan(0.70f), memberText.length() - 2, memberText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Concatenating with "" keeps only the plain text of the span string; that text is
                // what NewIndexActivity receives.
                settlementAmount = "" + textPercent;
                // Groups digits in threes with no decimals; 1234567 becomes "1,234,567".
                NumberFormat nf = new DecimalFormat("###,###,###,###,###");
                String format = nf.format(data.getData().getTotal_member());
                companies_tv.setText(format);
                Double aDouble = new Double(data.getData().getTotal_money());
                // longValue() drops any fraction, so 1234567.89 shows as 1,234,567.
                long comTotalMoney = aDouble.longValue();
                String money = nf.format(comTotalMoney);
                amount.setText(money);

            }
        }
    }

    @Override
    public void getAnalysisData(BaseEntity<AnalysisDataList> data) {
        if (data.getMsg_type() == 200) {
        }
    }

    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> data, String type) {
        if (data.getMsg_type() == 200) {
            // bannerTopType shows the first ad's picture in bannerBot and opens its url on tap
            // when the url is non-empty. With no ads, bannerBot is hidden.
            if (type.equals(bannerTopType)) {
                if (data.getData() != null && data.getData().size() > 0) {
                    Log.e(TAG, "url " + data.getData().get(0).getUrl());
                    GlideUtils.GlideLoad(context, data.getData().get(0).getPic(), 0, bannerBot);
                    bannerBot.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(data.getData().get(0).getUrl())) {
                            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                            intent.putExtra("url", data.getData().get(0).getUrl());
                            Log.e(TAG, "url " + data.getData().get(0).getUrl());
                            startActivity(intent);
                        }
                    });
                } else {
                    bannerBot.setVisibility(View.GONE);
                }


            } else if (type.equals(bannerCenterType)) {
                // The center banner gets a new list and a holder factory. Turning starts with a
                // 3000 ms interval only when the banner is not already turning. The list is filled
                // after setPages, and notifyDataSetChanged then refreshes the pages.
                mFlash = new ArrayList<>();
                CBViewHolderCreator creator = () -> new ADViewHold();
                advertising_position_imagevire.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                advertising_position_imagevire.setPages(creator, mFlash);
                if (!advertising_position_imagevire.isTurning()) {
                    advertising_position_imagevire.startTurning(3000);
                }
                mFlash.clear();
                if (data.getData() != null) {
                    for (IndexHotAd indexHotAd : data.getData()) {
                        // Each IndexHotAd is wrapped in a Flash for the banner holder.
                        Flash flash = new Flash(indexHotAd);
                        mFlash.add(flash);
                    }
                }
                advertising_position_imagevire.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void serviceBannerRsp(BaseEntity<ServiceBanner> baseEntity) {
        // A non-empty image goes into bannerBot and opens PromoteActivity on tap. Otherwise the
        // presenter is asked for the bannerTopType ad, which setAdView handles by its type.
        if (baseEntity.getData() != null && baseEntity.getMsg_type() == 200) {
            if(!TextUtils.isEmpty(baseEntity.getData().getImages())){
                GlideUtils.GlideLoad(context,baseEntity.getData().getImages(),0,bannerBot);
                bannerBot.setOnClickListener(v -> {
                    startActivity(new Intent(context, PromoteActivity.class));//推广
                });
            }else{
                mPresenter.getAdViewMsg(bannerTopType);
            }
        }
    }

    @Override
    public void getComplaintsOfDynamic(BaseEntity<ComplaintsOfDynamic> data) {
        if (data.getMsg_type() == 200) {
            // Clears before checking the size, so an empty response empties the backing list; the
            // adapter is only refreshed when new items arrive.
            complaintsOfDynamicDataList.clear();
            if (data.getData().getLists().size() > 0) {
                complaintsOfDynamicDataList.addAll(data.getData().getLists());
                // The adapter is created once around complaintsOfDynamicDataList and reused, since
                // refills change that same list.
                if (autoScrollAdapter == null) {
                    autoScrollAdapter = new AutoScrollAdapter(complaintsOfDynamicDataList, context);
                }
                list_view.setAdapter(autoScrollAdapter);
                autoScrollAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getInformationData(BaseEntity<Information> data) {
        if (data.getMsg_type() == 200) {
            // Same pattern as getComplaintsOfDynamic: hotArticleList is cleared and refilled in
            // place, and informationAutoScrollAdapter is created once around it.
            hotArticleList.clear();
            if (data.getData().getHotArticleList().size() > 0) {
                hotArticleList.addAll(data.getData().getHotArticleList());
                if (informationAutoScrollAdapter == null) {
                    informationAutoScrollAdapter = new InformationAutoScrollAdapter(hotArticleList, context);
                }
                information_list.setAdapter(informationAutoScrollAdapter);
                informationAutoScrollAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getHomeListData(BaseEntity<HomeDataLists> data) {
        if (data.getMsg_type() == 200) {
            // A non-empty result replaces homeList and refreshes the strip. An empty one keeps the
            // old cards and calls loadMoreEnd(false) on the adapter instead.
            if (data.getData().size() > 0) {
                homeList.clear();
                homeList.addAll(data.getData());
                fragmentListAdapter.notifyDataSetChanged();
            } else {
                fragmentListAdapter.loadMoreEnd(false);
            }
        }
    }


}
