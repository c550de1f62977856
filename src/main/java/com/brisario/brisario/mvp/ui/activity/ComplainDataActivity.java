/*
 * Hosts a three-page swipeable screen of complaints, Q&A and followed items, with a strip of
 * titles above it, plus a search icon and a question entry point. The pager, its adapter and the
 * title navigator all use the same positions 0 to 2: fragmentList holds the pages in the same
 * order as mTitles, and ViewPagerHelper keeps the strip and the pager in step. onCreate builds the
 * pages, and setRecommends and LoginOut forward to the first and third pages afterwards. Most of
 * the HomeListContract.View callbacks do nothing here.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.di.component.DaggerHomeComponent;
import com.brisario.brisario.di.module.HomeListModule;
import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Discovery;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.SignInMsg;
import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.topic.TopicIssueActivity;
import com.brisario.brisario.mvp.ui.fragment.AttentionFragment;
import com.brisario.brisario.mvp.ui.fragment.DiscoveryComplainFragment;
import com.brisario.brisario.mvp.ui.fragment.QAFragment;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The CommonPresenter comes from DaggerHomeComponent. The activity is its own click listener, so
 * the search icon and the question text share one onClick switch on the view id.
 */
public class ComplainDataActivity extends BaseXfbActivity<CommonPresenter> implements HomeListContract.View, View.OnClickListener {

    @BindView(R.id.indicator)
    MagicIndicator indicator;

    @BindView(R.id.discovery_pager)
    ViewPager discoveryPager;

    /**
     * Pages in display order: 0 is the complaints fragment, 1 is Q&A and 2 is attention.
     * onPageSelected casts index 2 to AttentionFragment, so this order must match mTitles.
     */
    private List<Fragment> fragmentList;

    private FragmentStatePagerAdapter mDiscoveryAdapter;

    @BindView(R.id.search_img)
    ImageView searchImg;

    @BindView(R.id.question_text)
    TextView questionText;

    /**
     * Tab titles are resolved from the application context when the activity is constructed. Their
     * order and count of three must match fragmentList, because the navigator and the pager are
     * indexed by the same position.
     */
    private List<String> mTitles = Arrays.asList(new String[]{XfbApplication.getContext().getString(R.string.complain_str), XfbApplication.getContext().getString(R.string.qa), XfbApplication.getContext().getString(R.string.attention)});

    /**
     * Holds the last value passed to setRecommends, even when the complaints page has not been
     * built yet.
     */
    private Recommends recommends;

    private DiscoveryComplainFragment comFragment;

    private DiscoveryComplainFragment discoveryComplainFragment;

    private AttentionFragment attentionFragment ;

    /**
     * Stores the value and hands it on only when the complaints page already exists. Before
     * initView has built that page, only the field is updated.
     */
    public void setRecommends(Recommends recommends) {
        this.recommends = recommends;
        if (comFragment != null) {
            comFragment.setRecommends(recommends);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) is what supplies the CommonPresenter held by BaseXfbActivity, as
        // ComplainDataActivity_MembersInjector shows. The module is given this activity as its
        // view.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeListModule(new HomeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain indicator, discovery_pager, search_img and question_text,
        // because binding fails when a required view is missing.
        return R.layout.discovery_fragment_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page setup runs here, after super.onCreate. It dereferences the @BindView fields, which
        // this class does not bind itself, so it has to come after they are set.
        initView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        upDate();
    }

    private void initView() {
        searchImg.setOnClickListener(this);
        questionText.setOnClickListener(this);

        fragmentList = new ArrayList<>();
        // The title strip depends only on mTitles and the pager reference, not on fragmentList, so
        // it can be built before the pages exist. The pager receives its adapter a few lines
        // later.
        initIndicator();
        comFragment = new DiscoveryComplainFragment();
        Bundle mBundle = new Bundle();
        // Arguments are set before the fragment is handed to the adapter, while setArguments is
        // still allowed. The complaints page reads type 1 from them.
        mBundle.putInt("type", 1);
        comFragment.setArguments(mBundle);
        QAFragment qaFragment = new QAFragment();
        attentionFragment = new AttentionFragment();

        fragmentList.add(comFragment);
        fragmentList.add(qaFragment);
        fragmentList.add(attentionFragment);

        // getItem returns the instances stored in fragmentList rather than creating new ones, and
        // getCount limits positions to 0..2.
        mDiscoveryAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };

        discoveryPager.setAdapter(mDiscoveryAdapter);
        // A limit of 3 is at least the number of other pages (2), so once all three pages are
        // created, none of them is torn down while swiping.
        discoveryPager.setOffscreenPageLimit(3);
        // Only selection is handled. Each page logs its own analytics event, and selecting index 2
        // also refreshes the attention page.
        discoveryPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        MobclickAgent.onEvent(ComplainDataActivity.this, "A0204");
                        break;
                    case 1:
                        MobclickAgent.onEvent(ComplainDataActivity.this, "A0205");
                        break;
                    case 2:
                        MobclickAgent.onEvent(ComplainDataActivity.this, "A0206");
                        // The cast relies on index 2 holding the AttentionFragment added above.
                        // This local hides the field of the same name but refers to the same
                        // object.
                        AttentionFragment attentionFragment = (AttentionFragment) fragmentList.get(position);
                        attentionFragment.updataFragemnt();
                        break;


                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * attentionFragment is created in initView, so this must not be called before onCreate has
     * run.
     */
    public void LoginOut() {
        attentionFragment.loginOut();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getDiscovery(BaseEntity<Discovery> discoveryBaseEntity) {

    }

    @Override
    public void setLifeList(@NonNull BaseEntity<LifeArticleList> lifeArticleListBaseEntity) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void dropCollect(BaseEntity baseEntity) {

    }

    @Override
    public void getComplainDate(BaseEntity baseEntity) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void followComplain(BaseEntity baseEntity) {

    }

    @Override
    public void setAdView(@NonNull BaseEntity<IndexHotAdArray> listBaseEntity) {

    }

    @Override
    public void userServiceAddressList(@NonNull BaseEntity<AddressList> userServiceAddressList) {

    }

    @Override
    public void signInMsg(@NonNull BaseEntity<SignInMsg> signInMsg) {

    }

    @Override
    public void setProductStatistic(@NonNull BaseEntity<ProductStatistic> productStatisticBaseEntity) {

    }

    @Override
    public void getListData(BaseEntity listBaseEntity) {

    }

    public void upDate() {
    }

    public void initIndicator() {
        // A pivot of 0.5 keeps the selected title centred as the strip scrolls.
        CommonNavigator commonNavigator = new CommonNavigator(ComplainDataActivity.this);
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorTransitionPagerTitleView = new ColorFlipPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mTitles.get(index));
                colorTransitionPagerTitleView.setTextSize(17);
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // FAKE_BOLD_TEXT_FLAG is added to the paint flags, on top of the bold typeface.
                colorTransitionPagerTitleView.getPaint().setFlags(colorTransitionPagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);

                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#1abc9c"));
                colorTransitionPagerTitleView.setOnClickListener(v -> discoveryPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no line indicator, so only the title colours mark the
                // selected tab.
                return null;
            }

        });
        indicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the strip, so swiping and
        // tapping titles stay in sync.
        ViewPagerHelper.bind(indicator, discoveryPager);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.search_img:
                Intent intent = new Intent(ComplainDataActivity.this, SearchActivity.class);
                // SearchActivity receives the extra "from" with value 1.
                intent.putExtra("from", 1);
                startActivity(intent);
                break;
            case R.id.question_text:
                // The flow continues only when LoginCheck returns false. In that case the event is
                // logged and the issue screen opens with TYPE 2 under request code 302; otherwise
                // this click does nothing.
                if (!UserCheck.LoginCheck(ComplainDataActivity.this)) {
                    MobclickAgent.onEvent(ComplainDataActivity.this, "A0207");
                    Intent intent2 = new Intent(ComplainDataActivity.this, TopicIssueActivity.class);
                    intent2.putExtra("TYPE", 2);
                    startActivityForResult(intent2, 302);

                }
                break;
        }
    }
}
