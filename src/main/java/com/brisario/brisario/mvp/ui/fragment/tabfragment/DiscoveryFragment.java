/*
 * Builds the discovery tab: a three-page ViewPager of complaint, Q&A and follow lists with a title
 * strip on top, plus a search icon and a "question" entry. The host calls onAttach first, which
 * stores the context and activity. onCreateView then binds the views and runs setupViews, which
 * builds the title strip and the child pages. Page changes log an analytics event, and moving to
 * the follow page refreshes it. Most presenter callbacks of the list contract have empty bodies;
 * only showRecommends forwards data, to the complaint page. onDestroyView releases the view
 * bindings.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DiscoveryComponent;
import com.brisario.brisario.di.module.DiscoveryModule;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.SignInMsg;
import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.ui.activity.SearchActivity;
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
 * 探索
 */
public class DiscoveryFragment extends BaseFragment<CommonPresenter> implements HomeListContract.View, View.OnClickListener {

    /**
     * Set in onAttach(Context); used for the navigator, analytics events and the intents below, so
     * it must be attached before setupViews runs.
     */
    private Context context;
    @BindView(R.id.discovery_pager)
    ViewPager discoveryPager;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.question_text)
    TextView questionText;

    /**
     * Created in onCreateView and released in onDestroyView; the bound view fields are null
     * outside that span.
     */
    Unbinder binding;

    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Three titles, in the same order as the pages added to fragments, because the strip index and
     * the pager index are treated as the same number.
     */
    private List<String> titles = Arrays.asList(XfbApplication.getInstance().getString(R.string.comp), XfbApplication.getInstance().getString(R.string.query), XfbApplication.getInstance().getString(R.string.follow));
    private List<Fragment> fragments;

    private DiscoveryComplainFragment complainFragment;
    private AppCompatActivity activity;
    private AttentionFragment attentionFragment;

    /**
     * Reads the bound views, so it must run after ButterKnife.bind. It wires the click listeners,
     * builds the title strip, then creates the three pages in order: complaint (index 0), Q&A (1)
     * and follow (2).
     */
    private void setupViews() {
        searchImg.setOnClickListener(this);
        questionText.setOnClickListener(this);
        fragments = new ArrayList<>();
        initIndicator();
        complainFragment = new DiscoveryComplainFragment();
        Bundle bundle = new Bundle();
        // The complaint page receives "type" = 0x01 as its argument.
        bundle.putInt("type", 0x01);
        complainFragment.setArguments(bundle);
        QAFragment qaFragment = new QAFragment();
        attentionFragment = new AttentionFragment();
        fragments.add(complainFragment);
        fragments.add(qaFragment);
        fragments.add(attentionFragment);
        // The nested pages belong to this fragment's child fragment manager.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        discoveryPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page alive beside the current one, so
        // switching tabs does not recreate the child fragments.
        discoveryPager.setOffscreenPageLimit(3);
        discoveryPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Index to event: 0 logs "A0204", 1 logs "A0205", 2 logs "A0206". Index 2 also
                // asks the follow page to refresh each time it is selected.
                switch (i) {
                    case 0: {
                        MobclickAgent.onEvent(context, "A0204");
                    }
                    break;
                    case 1: {
                        MobclickAgent.onEvent(context, "A0205");
                    }
                    break;
                    case 2: {
                        MobclickAgent.onEvent(context, "A0206");
                        ((AttentionFragment) fragments.get(i)).updataFragemnt();
                    }
                    default:
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds a CommonNavigator whose adapter creates one colour-flipping title per entry in
     * titles. It then binds the strip to discoveryPager, so scrolling the pager and tapping a
     * title keep both in step.
     */
    public void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // A pivot of 0.5 scrolls the strip so the selected title sits around the middle.
        commonNavigator.setScrollPivotX(0.5f);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when titles is null, so the strip then shows nothing rather than
                // failing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(titles.get(index));
                colorFlipPagerTitleView.setTextSize(17);
                colorFlipPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Adds the fake-bold paint flag on top of the bold typeface, leaving the paint's
                // other flags unchanged through the bitwise OR.
                colorFlipPagerTitleView.getPaint().setFlags(colorFlipPagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#1abc9c"));
                // Tapping title n selects page n, relying on titles and fragments sharing order.
                colorFlipPagerTitleView.setOnClickListener(view -> discoveryPager.setCurrentItem(index));
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator view is supplied; the normal (#999999) and selected (#1abc9c) title
                // colours mark the current page.
                return null;
            }
        };
        commonNavigator.setAdapter(adapter);
        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip so the title colours
        // follow swipes.
        ViewPagerHelper.bind(indicator, discoveryPager);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadData();
    }

    public void loadData() {
    }

    /**
     * complainFragment exists only after setupViews, so calls arriving before the view is built
     * are ignored by the null check.
     */
    public void showRecommends(Recommends recommends) {
        if (complainFragment != null) {
            complainFragment.setRecommends(recommends);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the dependency component with a module that receives this fragment as its view,
        // then injects into this fragment.
        DiscoveryComponent.builder().appComponent(appComponent).discoveryModule(new DiscoveryModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discovery, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an AppCompatActivity; any other activity makes this cast throw.
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void showError(BaseEntity message) {

    }

    @Override
    public void setLifeList(BaseEntity<LifeArticleList> lifeArticleListBaseEntity) {

    }

    @Override
    public void signInMsg(BaseEntity<SignInMsg> signInMsgBaseEntity) {

    }

    @Override
    public void getListData(BaseEntity result) {

    }

    public void handleIntent(Intent intent) {

    }

    /**
     * These contract callbacks have empty bodies, so calling them has no effect on this screen.
     */
    @Override public void setAdapter() {}
    @Override public void startLoadMore() {}
    @Override public void endLoadMore() {}
    @Override public void dropCollect(BaseEntity baseEntity) {}
    @Override public void getComplainDate(BaseEntity recommends) {}
    @Override public void followComplain(BaseEntity baseEntity) {}
    @Override public void userServiceAddressList(BaseEntity<com.brisario.brisario.mvp.model.entity.AddressList> baseEntity) {}
    @Override public void getDiscovery(BaseEntity<com.brisario.brisario.mvp.model.entity.Discovery> discovery) {}
    @Override public void setProductStatistic(BaseEntity<com.brisario.brisario.mvp.model.entity.ProductStatistic> productStatistic) {}
    @Override public void setAdView(BaseEntity<com.brisario.brisario.mvp.model.entity.IndexHotAdArray> indexHotAdArray) {}

    @Override
    public void onClick(View v) {
        // The search icon opens SearchActivity with "from" = 0x01.
        switch (v.getId()) {
            case R.id.search_img: {
                Intent i = new Intent(context, SearchActivity.class);
                i.putExtra("from", 0x01);
                startActivity(i);
            }
            break;
            case R.id.question_text: {
                // The topic screen opens only when LoginCheck returns false.
                if (!UserCheck.LoginCheck(context)) {
                    MobclickAgent.onEvent(context, "A0207");
                    Intent intent = new Intent(context, TopicIssueActivity.class);
                    // The topic screen gets "TYPE" = 2 and is started for a result with request
                    // code 0x12e, so its result returns to this fragment.
                    intent.putExtra("TYPE", 2);
                    startActivityForResult(intent, 0x12e);
                }
            }
            default:
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view comes from the base class; binding has to happen before setupViews because
        // setupViews reads the bound fields.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        binding = ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the child fragments and adapter fields are kept, but the
        // views must not be used after this.
        binding.unbind();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Uses the follow page created in setupViews; calling this before the view is built means
     * attentionFragment is still null.
     */
    public void reloadAttention() {
        attentionFragment.loginOut();
    }
}
