/*
 * Shows a complaint list screen with a header of today's date and values from the launching
 * Intent, a horizontal row of industry categories, and four swipeable list pages with a title
 * strip. Categories are read as JSON from the CATEGORY preference, and an all-industries entry is
 * prepended. Tapping a category marks it as chosen and pushes its id to every page as the sort
 * filter. Each page is a ComplainListFragment keyed by a type argument, and it is reused from the
 * fragment manager when the activity is recreated. A result code of 201 calls getUser on every
 * page, and the complain button starts FirstStepActivity for a result.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.mvp.model.entity.Category;
import com.brisario.brisario.mvp.model.entity.Categorys;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.adapter.ComplainTypeListAdapter;
import com.brisario.brisario.mvp.ui.fragment.recommend.ComplainListFragment;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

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

import org.litepal.crud.DataSupport;

/**
 * There is no presenter or injection here, since setupActivityComponent is empty. Views are bound
 * by the explicit ButterKnife.bind call in onCreate.
 */
public class ComplainListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.time_day)
    TextView timeDay;
    @BindView(R.id.time_year)
    TextView timeYear;
    @BindView(R.id.service_day_tip)
    TextView serviceDayTip;
    @BindView(R.id.go_to_complain)
    TextView goToComplain;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;
    @BindView(R.id.type_recycler)
    RecyclerView typeRecycler;

    private FragmentStatePagerAdapter mAdapter;

    /**
     * Four page titles. The title at index i pairs with a list page whose type argument is i - 1,
     * which gives "-1", "0", "1" and "2".
     */
    private List<String> mTitles = Arrays.asList(new String[]{XfbApplication.getContext().getString(R.string.hot_text), XfbApplication.getContext().getString(R.string.now_new), XfbApplication.getContext().getString(R.string.replied), XfbApplication.getContext().getString(R.string.completed)});

    /**
     * Pages are kept in title order and held directly, so category taps and activity results reach
     * every page, including pages that are off screen.
     */
    private List<ComplainListFragment> mFragment;

    /**
     * Index of the page last selected. It starts at 0, matching the pager's first page, and is
     * written only in onPageSelected.
     */
    private int showingFragment = 0;

    /**
     * First stored UserLite row, or null when none exists.
     */
    private UserLite mUser;

    /**
     * Categories shown in the type row. After initView, the first entry is the all-industries item
     * with id 17777.
     */
    private Categorys categories;

    private ComplainTypeListAdapter typeListAdapter;

    private void initView() {
        // When the CATEGORY preference is missing or empty, categories starts as an empty list,
        // because categories is used directly below.
        String sort = (String) SPUtils.get(ComplainListActivity.this, "CATEGORY", "");
        Gson gson = new Gson();
        categories = gson.fromJson(sort, Categorys.class);
        if (categories == null) {
            categories = new Categorys();
        }
        timeDay.setText(TimeUtils.getNowTimeMMDD());
        // The year label gets a leading slash so that it reads as a continuation of the day label.
        timeYear.setText("/"+TimeUtils.getNowTimeYYYY());
        // The money and day extras replace the layout texts only when they are present and
        // non-empty; otherwise the layout text stays.
        String moneyString = getIntent().getStringExtra("money");
        if (!TextUtils.isEmpty(moneyString)) {
            money.setText(moneyString);
        }
        String day = getIntent().getStringExtra("day");
        if (!TextUtils.isEmpty(day)) {
            serviceDayTip.setText(day);
        }
        // This added first category stands for no filter. It starts chosen, and onClick turns its
        // id 17777 into a null sort id, so any real category with id 17777 would be treated the
        // same way.
        Category category = new Category();
        category.setChoose(true);
        category.setType_name(getString(R.string.all_industries));
        category.setType_id(17777);
        // Inserted at index 0 so that it appears as the leftmost item in the row.
        categories.add(0,category);

        RecyclerViewNoBugLinearLayoutManager recyclerViewNoBugLinearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        recyclerViewNoBugLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        typeRecycler.setLayoutManager(recyclerViewNoBugLinearLayoutManager);
        // This activity is passed as the click listener, and onClick casts the clicked view's tag
        // to Category, so item views must carry their Category as the tag.
        typeListAdapter = new ComplainTypeListAdapter(ComplainListActivity.this, R.layout.complain_type_list_item, categories, this);
        typeRecycler.setAdapter(typeListAdapter);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .autoStatusBarDarkModeEnable(false, 0.2f)
                .init();
        mUser = DataSupport.findFirst(UserLite.class);
        mFragment = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            // After recreation, the fragment manager already holds the restored pages, so an
            // existing page with the same type is reused instead of adding a second copy. For
            // example, i = 0 looks for type "-1" and i = 3 looks for "2".
            ComplainListFragment complainListFragment = findRestoredFragment("" + (i - 1));
            if (complainListFragment == null) {
                complainListFragment = new ComplainListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + (i - 1));
                complainListFragment.setArguments(bundle);
            }
            mFragment.add(complainListFragment);
        }
        // Positions map straight into mFragment, so the title at index i and page i always agree.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }
        };
        homeViewpager.setAdapter(mAdapter);
        // A limit of 4 exceeds the three other pages, so once every page has been created, none is
        // destroyed while swiping.
        homeViewpager.setOffscreenPageLimit(4);
        homeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                showingFragment = position;
                Log.d("showingFragment", "showingFragment---" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initIndicator();

    }

    /**
     * Scans the fragments the manager currently holds and returns the first ComplainListFragment
     * whose type argument equals type, or null when none matches. Fragments without arguments are
     * skipped, and on a fresh start nothing matches.
     */
    private ComplainListFragment findRestoredFragment(String type) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof ComplainListFragment && f.getArguments() != null
                    && type.equals(f.getArguments().getString("type"))) {
                return (ComplainListFragment) f;
            }
        }
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain every view bound by id in this class.
        return R.layout.complain_list_layout;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the go_to_complain click handler before initView uses
        // them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 201 is handled, whatever the request code was. Every page then runs
        // getUser, whether or not it is visible.
        if (resultCode == 201) {
            for (ComplainListFragment iFragment : mFragment) {
                iFragment.getUser();
            }

        }
    }

    public void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.5f);
        // With adjust mode off, the four titles keep their natural widths and the strip can
        // scroll, instead of the titles sharing the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.getPaint().setFlags(simplePagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                simplePagerTitleView.setNormalColor(Color.parseColor("#1d2733"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#00c853"));
                simplePagerTitleView.setOnClickListener(v -> homeViewpager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws a line of the fixed 10dp width set below instead of matching
                // the title width. The line is 4dp tall with 3dp rounded corners. While it slides
                // between tabs, its start edge accelerates and its end edge decelerates.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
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
        indicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the strip, so swiping and title
        // taps stay in sync.
        ViewPagerHelper.bind(indicator, homeViewpager);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick(R.id.go_to_complain)
    public void onViewClicked() {
        Intent intent = new Intent(this, FirstStepActivity.class);
        // The request code is SUCCESS_COMPLAIN, but onActivityResult checks only for result code
        // 201.
        startActivityForResult(intent, FirstStepActivity.SUCCESS_COMPLAIN);
    }

    @Override
    public void onClick(View v) {

        // The tag of the clicked item is its Category. The loop marks as chosen only the
        // categories with that id and clears all others, then the row is redrawn.
        Category category = (Category) v.getTag();
        for (Category c:categories
             ) {
            c.setChoose(category.getType_id() == c.getType_id());
        }
        typeListAdapter.notifyDataSetChanged();
        // Every page receives the filter. The all-industries entry (id 17777) gives null, and any
        // other category gives its id as a string, so id 5 gives "5".
        for (ComplainListFragment listFragment : mFragment) {
            listFragment.setSortId(category.getType_id() == 17777 ? null : category.getType_id() + "");
        }
    }
}
