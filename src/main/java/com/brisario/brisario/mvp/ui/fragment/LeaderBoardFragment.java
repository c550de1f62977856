/*
 * Hosts a ViewPager of three leaderboard list pages under a MagicIndicator tab strip whose titles
 * come from string resources. onAttach loads the titles and keeps the host activity, and
 * onCreateView binds the views and then builds the pages and the indicator. Tab taps set the
 * pager's current item, and ViewPagerHelper passes page scroll events back to the strip, so each
 * keeps the other in step. Position is the only link between a title and its page, so mTitles and
 * mFragments must keep the same order and length.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerLeaderBoardComponent;
import com.brisario.brisario.di.module.LeaderBoardModule;
import com.brisario.brisario.mvp.contract.LeaderBoardContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.LeaderBoard;
import com.brisario.brisario.mvp.presenter.LeaderBoardPresenter;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;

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

public class LeaderBoardFragment extends BaseFragment<LeaderBoardPresenter> implements LeaderBoardContract.View {

    @BindView(R.id.Leader_child_pager)
    ViewPager LeaderChildPager;
    @BindView(R.id.leader_child_indicator)
    MagicIndicator leaderChildIndicator;
    Unbinder unbinder;

    /**
     * Tab titles in page order; getTitleView indexes this list with the same position the pager
     * uses for mFragments.
     */
    private List<String> mTitles;
    private FragmentStatePagerAdapter mAdapter;
    /**
     * Pre-built page fragments in the same order as mTitles: business, problem and geographical.
     */
    private List<Fragment> mFragments;
    private AppCompatActivity mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException. The pager
        // indicator uses it as its context.
        this.mContext = (AppCompatActivity) context;
        // string resources are only reachable once attached
        mTitles = Arrays.asList(context.getString(R.string.business_list), context.getString(R.string.problem_list),
                context.getString(R.string.geographical_list));
    }

    public static LeaderBoardFragment newInstance() {
        LeaderBoardFragment fragment = new LeaderBoardFragment();
        return fragment;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLeaderBoardComponent.builder()
                .appComponent(appComponent)
                .leaderBoardModule(new LeaderBoardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leader_board, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }


    /**
     * Must run after ButterKnife binding, since it sets the adapter on LeaderChildPager and then
     * builds the indicator that binds to it.
     */
    public void initView() {
        mFragments = new ArrayList<>();
        // All three pages are plain LeaderBoardListFragment instances created without arguments;
        // only their position tells them apart here.
        LeaderBoardListFragment fragmentBusiness = new LeaderBoardListFragment();
        LeaderBoardListFragment fragmentProblem = new LeaderBoardListFragment();
        LeaderBoardListFragment fragmentGeography = new LeaderBoardListFragment();
        mFragments.add(fragmentBusiness);
        mFragments.add(fragmentProblem);
        mFragments.add(fragmentGeography);

        // The pages are added through this fragment's child fragment manager, not the activity's
        // manager.
        mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // The page count comes from mFragments while the tab count comes from mTitles;
                // both are three, and they must stay equal for every tab to have a page.
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the pre-built instance for a position instead of creating a new
                // fragment.
                return mFragments.get(position);
            }
        };

        LeaderChildPager.setAdapter(mAdapter);
        initIndicator();

    }

    public void initIndicator() {
        // Built with the host activity from onAttach, so initIndicator only works once the
        // fragment is attached.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // A pivot of 0.5 makes the strip scroll so that the selected title moves toward its
        // middle.
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while mTitles is unset, so the strip draws no tabs instead of failing.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setTextSize(14);
                // ORs the fake-bold flag into the existing paint flags, so flags already set on
                // the text stay in place.
                simplePagerTitleView.getPaint().setFlags(simplePagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                simplePagerTitleView.setNormalColor(Color.parseColor("#1d2733"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#00c853"));
                // Tapping a title moves the pager to the same index; together with
                // ViewPagerHelper.bind below, this keeps the tab and the page in sync both ways.
                simplePagerTitleView.setOnClickListener((v) -> LeaderChildPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 10dp width set below rather than at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#00c853"));
                return indicator;
            }
        });
        leaderChildIndicator.setNavigator(commonNavigator);
        // Passes the pager's scroll and selection events to the indicator so the underline follows
        // swipes.
        ViewPagerHelper.bind(leaderChildIndicator, LeaderChildPager);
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

    }

    @Override
    public void getLeaderBoard(BaseEntity<LeaderBoard> leaderBoardBaseEntity) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds LeaderChildPager and leaderChildIndicator before initView uses them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references when the view goes away; the page fragments in
        // mFragments are kept until initView creates new ones.
        unbinder.unbind();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
