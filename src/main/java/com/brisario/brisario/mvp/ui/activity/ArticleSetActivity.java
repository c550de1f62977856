/*
 * Shows news articles in a swipeable pager with a tab strip of type names. The first page is built
 * in onCreate, with no type argument. The type list is then requested from the presenter.
 * getArticleSet adds the matching "hot" title and one WaringListFragment per type. It also picks
 * the page whose type id equals the "num" extra. Pages and titles live in two parallel lists. The
 * pager adapter reads one list and the MagicIndicator navigator reads the other, and both adapters
 * are notified after each change.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerArticleSetComponent;
import com.brisario.brisario.di.module.ArticleSetModule;
import com.brisario.brisario.mvp.contract.ArticlesetContract;
import com.brisario.brisario.mvp.model.entity.ArticleType;
import com.brisario.brisario.mvp.model.entity.ArticleTypes;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeTypes;
import com.brisario.brisario.mvp.presenter.ArticleSetPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.fragment.topic.WaringListFragment;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity form of the news tab: one page of articles per article type, after a "hot" page. The
 * "num" extra is the type id to open first (1 hot spots, 55 reports, warnings).
 */
public class ArticleSetActivity extends BaseXfbActivity<ArticleSetPresenter> implements ArticlesetContract.View {
    private ViewPager articlePager;
    private MagicIndicator articleIndicator;
    /**
     * Pages in pager order. Index 0 is the page added in onCreate, and each type page is appended
     * at the same index as its title in mTitles.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Drives the tab count. The hot title is only added when getArticleSet gets a 200 answer, so
     * until then the strip shows no tabs while the pager already holds one page.
     */
    private final List<ArticleType> mTitles = new ArrayList<>();
    private FragmentStatePagerAdapter mAdapter;
    /**
     * Type id of the page to open first, read in initData. It is 0 when the extra is missing,
     * which leaves the first page selected unless some type has id 0.
     */
    private int mNum;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerArticleSetComponent
                .builder()
                .appComponent(appComponent)
                .articleSetModule(new ArticleSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_quality_life;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mNum = getIntent().getIntExtra("num", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        articlePager = findViewById(R.id.article_pager);
        articleIndicator = findViewById(R.id.article_indicator);
        ((TextView) findViewById(R.id.toolbar_title)).setText("资讯");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        findViewById(R.id.toolbar_right).setOnClickListener(v -> {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("from", 3);
            startActivity(intent);
        });
        // The first page gets no "type" argument; getArticleSet later gives it the hot title at
        // index 0.
        mFragments.add(new WaringListFragment());
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        articlePager.setAdapter(mAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A pivot of 0.5 keeps the selected title near the middle when the title strip scrolls.
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(mTitles.get(index).getName());
                titleView.setTextSize(14);
                // The fake-bold flag is OR-ed in so the paint keeps the flags it already had.
                titleView.getPaint().setFlags(titleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                titleView.setNormalColor(Color.parseColor("#1d2733"));
                titleView.setSelectedColor(Color.parseColor("#ff02be9a"));
                // Tapping a title moves the pager. ViewPagerHelper.bind below feeds pager swipes
                // back to the strip.
                titleView.setOnClickListener(v -> articlePager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A null indicator draws no line under the tabs, so selection is shown only by the
                // title colours.
                return null;
            }
        });
        articleIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(articleIndicator, articlePager);
        // The answer arrives in getArticleSet, which fills both lists.
        mPresenter.getArticleType();
    }

    @Override
    public void getArticleSet(BaseEntity<ArticleTypes> articleTypes) {
        // On any other code nothing is added, so the first page stays alone with an empty tab
        // strip.
        if (articleTypes.getMsg_type() != 200) return;
        int current = 0;
        ArticleType hot = new ArticleType();
        hot.setName(getString(R.string.hot_articles));
        mTitles.add(hot);
        for (ArticleType articleType : articleTypes.getData()) {
            WaringListFragment fragment = new WaringListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", articleType.getId() + "");
            fragment.setArguments(bundle);
            mFragments.add(fragment);
            mTitles.add(articleType);
            // Titles hold the hot entry first, so a type's page index is the list size after
            // adding it. With types of ids 1 and 55 and mNum 55, the list is hot, 1, 55, and
            // current becomes 2. With no match it stays 0.
            if (articleType.getId() == mNum) current = mTitles.size() - 1;
        }
        mAdapter.notifyDataSetChanged();
        articleIndicator.getNavigator().notifyDataSetChanged();
        // A limit equal to the page count keeps every page's fragment alive while swiping.
        articlePager.setOffscreenPageLimit(mTitles.size());
        articlePager.setCurrentItem(current);
    }

    /**
     * Left empty; this screen only asks for article types.
     */
    @Override
    public void getLifeType(BaseEntity<LifeTypes> result) {
    }

    @Override
    public void setIndexHotAD(BaseEntity<IndexHotAdArray> result) {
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
}
