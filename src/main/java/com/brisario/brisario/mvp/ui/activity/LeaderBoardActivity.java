/*
 * Shows a leaderboard screen with three swipeable pages and a tab strip above them. initView puts
 * three LeaderBoardFragment instances into a FragmentStatePagerAdapter for leaderPager.
 * initIndicator then builds a MagicIndicator navigator whose titles come from mTitles and links it
 * to the pager. Tab index i and page index i refer to the same entry, so mTitles and
 * mLeaderBoardFragments must keep matching order and length. mLeaderBoardFragments is created in
 * initData and filled in initView, so initData has to run first.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.di.component.DaggerLeaderBoardComponent;
import com.brisario.brisario.di.module.LeaderBoardModule;
import com.brisario.brisario.mvp.contract.LeaderBoardContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.LeaderBoard;
import com.brisario.brisario.mvp.presenter.LeaderBoardPresenter;
import com.brisario.brisario.mvp.ui.fragment.LeaderBoardFragment;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;
import com.brisario.brisario.mvp.ui.widget.LeaderViewPager;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * ================================================
 * 排行榜
 * <p>
 * ================================================
 */
public class LeaderBoardActivity extends BaseActivity<LeaderBoardPresenter> implements LeaderBoardContract.View {

    @BindView(R.id.leader_indicator)
    MagicIndicator leaderIndicator;
    @BindView(R.id.leader_pager)
    LeaderViewPager leaderPager;
    /**
     * Built when the activity instance is created, so XfbApplication.getContext() must already
     * return a context. The order is business, problem, geographical, matching the fragments added
     * in initView.
     */
    private List<String> mTitles = Arrays.asList(
            XfbApplication.getContext().getString(R.string.business_list),
            XfbApplication.getContext().getString(R.string.problem_list),
            XfbApplication.getContext().getString(R.string.geographical_list));
    private List<Fragment> mLeaderBoardFragments;
    private FragmentStatePagerAdapter mLeaderBoardAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLeaderBoardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .leaderBoardModule(new LeaderBoardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Filled by initView. If initView ran before this, its add calls would throw
        // NullPointerException.
        mLeaderBoardFragments = new ArrayList<>();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_leader_board; //视图布局文件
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // The three fragments get no arguments. Only their position in the list pairs each one
        // with a title.
        LeaderBoardFragment businessListFragment = new LeaderBoardFragment();
        LeaderBoardFragment problemListFragment = new LeaderBoardFragment();
        LeaderBoardFragment geographicalListFragment = new LeaderBoardFragment();
        mLeaderBoardFragments.add(businessListFragment);
        mLeaderBoardFragments.add(problemListFragment);
        mLeaderBoardFragments.add(geographicalListFragment);
        // getItem returns the prebuilt instance for a position rather than creating a new one.
        mLeaderBoardAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mLeaderBoardFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mLeaderBoardFragments.get(position);
            }
        };
        leaderPager.setAdapter(mLeaderBoardAdapter);
        initIndicator();
    }

    public void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A pivot of 0.5 keeps the selected title scrolled toward the middle of the strip.
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setTextSize(16);
                // OR-ing in FAKE_BOLD_TEXT_FLAG keeps whatever flags the paint already has while
                // making the text bold.
                simplePagerTitleView.getPaint().setFlags(simplePagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                simplePagerTitleView.setNormalColor(Color.parseColor("#1d2733"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#00c853"));
                // index is final, so each lambda keeps its own tab position. A tap moves the pager
                // to that same page.
                simplePagerTitleView.setOnClickListener(v -> leaderPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a line of the fixed width set below instead of following the
                // title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // dp values go through dip2px. On a screen with density 3, 4 dp becomes about 12
                // px.
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 10));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The start and end of the line follow different interpolators, so during a swipe
                // its two ends move at different rates.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#00c853"));
                return linePagerIndicator;
            }
        });
        leaderIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page changes to the indicator, so the line and selected
        // title follow swipes as well as taps.
        ViewPagerHelper.bind(leaderIndicator, leaderPager);
    }

    @Override
    public void getLeaderBoard(BaseEntity<LeaderBoard> baseEntity) {

    }
}
