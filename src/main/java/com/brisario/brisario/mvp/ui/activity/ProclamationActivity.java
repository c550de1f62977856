/*
 * Shows four tabbed ProclamationFragment pages under a MagicIndicator title strip. mTitles sets
 * the tab count. initView builds one fragment per title, passing type 1 to 4 as an argument, and
 * wraps them in a FragmentStatePagerAdapter. initIndicator then builds the title strip over the
 * same titles and ties it to the ViewPager, so tapping a title and swiping pages stay in step. The
 * presenter callbacks at this level have empty bodies, so data loading happens inside the
 * fragments, if anywhere.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.di.component.DaggerProclamationActivityComponent;
import com.brisario.brisario.di.module.ProclamationActivityModule;
import com.brisario.brisario.mvp.contract.ProclamationActivityContract;
import com.brisario.brisario.mvp.model.entity.Activitys;
import com.brisario.brisario.mvp.model.entity.Aftermarket;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.GoogBad;
import com.brisario.brisario.mvp.model.entity.Proclamations;
import com.brisario.brisario.mvp.presenter.ProclamationActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.fragment.ProclamationFragment;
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

/**
 * The contract's data callbacks are implemented with empty bodies; onClick is empty too.
 */
public class ProclamationActivity extends BaseXfbActivity<ProclamationActivityPresenter> implements ProclamationActivityContract.View, View.OnClickListener {
    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;
    RadioButton AfterSales;
    @BindView(R.id.indicator)
    MagicIndicator indicator;

    /**
     * Pager pages in tab order; filled in initView, which needs initData to have created the list
     * first.
     */
    private List<ProclamationFragment> mFragment;
    private FragmentStatePagerAdapter mAdapter;

    /**
     * Four titles read from the application context when the activity object is built, so that
     * context must already exist at that point; the tab count and fragment count both come from
     * this list's size.
     */
    private List<String> mTitles = Arrays.asList(XfbApplication.getContext().getString(R.string.sell_well), XfbApplication.getContext().getString(R.string.hot_well), XfbApplication.getContext().getString(R.string.quality_inspection_black), XfbApplication.getContext().getString(R.string.After_sales));

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_proclamation;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProclamationActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .proclamationActivityModule(new ProclamationActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mFragment = new ArrayList<>();
    }


    @Override
    public void showLoading() {

    }

    /**
     * Builds one fragment per title: tab index i gets argument type i + 1, so the tabs carry types
     * 1, 2, 3 and 4 in title order.
     */
    public void initView() {
        for (int i = 0; i < mTitles.size(); i++) {
            ProclamationFragment proclamationFragment = new ProclamationFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i + 1);
            proclamationFragment.setArguments(bundle);
            mFragment.add(proclamationFragment);
        }
        // Returns the fragments kept in mFragment, so the pages are the same objects each time.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }
        };
        homeViewpager.setAdapter(mAdapter);
        // With four pages, a limit of 4 keeps every other page alive from any position, so
        // switching tabs does not destroy and recreate fragments.
        homeViewpager.setOffscreenPageLimit(4);
        initIndicator();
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
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void Proclamation(BaseEntity<Proclamations> proclamation, boolean escReNext) {

    }

    @Override
    public void getActivity(BaseEntity<Activitys> activitys) {

    }

    @Override
    public void goodBad(BaseEntity<GoogBad> goog_bad) {

    }

    @Override
    public void Aftermarket(BaseEntity<Aftermarket> aftermarketBaseEntity) {

    }

    public void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A pivot of 0.5 scrolls the strip so the selected title sits in the middle.
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list; in practice mTitles is set when the object is built.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The normal and selected colours are set to the same value, so a selected title
                // does not change colour.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.setNormalColor(Color.parseColor("#1d2733"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1d2733"));
                // Tapping a title jumps the pager to that index; the helper bound below then moves
                // the indicator line.
                simplePagerTitleView.setOnClickListener(v -> {
                    homeViewpager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // EXACTLY mode draws the line at the fixed 40dp width set below, whatever the
                // title text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#00c853"));
                return indicator;
            }
        });
        // The navigator must be set before bind, so the helper can forward the pager's scroll and
        // selection events to it.
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, homeViewpager);
    }

    @Override
    public void onClick(View v) {
    }
}
