/*
 * Shows a tabbed list of life-type categories under an ad banner. onCreate binds the views and
 * makes empty lists, then initView sets up the banner and a pager holding one unfiltered list
 * page. It also wires the tab strip to the pager and asks the presenter for the banner ads and the
 * category types. The presenter answers through setIndexHotAD and getLifeType, which append to the
 * shared lists and refresh the banner, pager and tabs. Titles and fragments are kept in step by
 * index: position 0 is the all-items page, and each later position is one fetched type.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerArticleSetComponent;
import com.brisario.brisario.di.module.ArticleSetModule;
import com.brisario.brisario.mvp.contract.ArticlesetContract;
import com.brisario.brisario.mvp.model.entity.ArticleTypes;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAd;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeType;
import com.brisario.brisario.mvp.model.entity.LifeTypes;
import com.brisario.brisario.mvp.presenter.ArticleSetPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.fragment.LifeListFragment;
import com.brisario.brisario.mvp.ui.holder.AuthorTopViewHold;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.CBViewHolderCreator;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

import java.util.ArrayList;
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

public class QualityLifeSetActivity extends BaseXfbActivity<ArticleSetPresenter> implements ArticlesetContract.View {


    @BindView(R.id.article_indicator)
    MagicIndicator articleIndicator;
    @BindView(R.id.article_pager)
    ViewPager articlePager;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Tab titles, where index i labels the fragment at mFragments index i. The list stays empty
     * until getLifeType succeeds, so until then the strip shows no tabs.
     */
    private List<LifeType> mTitles;

    /**
     * Pages shown by the pager: the unfiltered list first, followed by one page per fetched type.
     */
    private List<Fragment> mFragments;

    private FragmentStatePagerAdapter mAdapter;

    /**
     * Kept as a field so getLifeType can switch adjust mode once the titles are known.
     */
    CommonNavigator commonNavigator7;

    private View headView;

    /**
     * Backing list handed to the banner by reference; setIndexHotAD appends to it and notifies the
     * banner instead of passing a new list.
     */
    private List<IndexHotAd> mFlash;

    @BindView(R.id.ad_view)
    ConvenientBanner convenientBanner;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initView calls, so injection must be done by the time onCreate
        // reaches initView.
        DaggerArticleSetComponent
                .builder()
                .appComponent(appComponent)
                .articleSetModule(new ArticleSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout returned here must hold every id bound with @BindView in this class, or
        // binding throws.
        return R.layout.activity_articleset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate so the views exist. The lists are created next,
        // before initView hands mFlash to the banner and adds to mFragments.
        ButterKnife.bind(this);
        mFlash = new ArrayList<>();
        mFragments = new ArrayList<>();
        initView();
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "A0701");

    }

    public void initView() {

        // Each banner page view is made by a new AuthorTopViewHold.
        CBViewHolderCreator holderCreator = () -> {
            return new AuthorTopViewHold();
        };
        convenientBanner.setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);//设置点居中

        // The banner starts with the empty mFlash list, and pages appear when setIndexHotAD fills
        // it.
        convenientBanner.setPages(holderCreator, mFlash);

        // The ad and type results come back through setIndexHotAD and getLifeType.
        mPresenter.getIndexHotAD("better_live_ad_top");

        mPresenter.getLifeType();

        mTitles = new ArrayList<>();
        // This fragment gets no type argument, so it is the unfiltered page that the all title
        // added in getLifeType labels.
        LifeListFragment fragment = new LifeListFragment();
        mFragments.add(fragment);
        // Fragments come straight from mFragments, so the page count follows that list's size.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        articlePager.setAdapter(mAdapter);

        // Runs last, so the navigator is bound to a pager that already has its adapter.
        initIndicator();

    }

    public void initIndicator() {
        commonNavigator7 = new CommonNavigator(this);
        // A pivot of 0.5 scrolls the selected tab toward the middle of the strip.
        commonNavigator7.setScrollPivotX(0.5f);
        commonNavigator7.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while mTitles is null, so the navigator can be built before any titles
                // exist.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index).getName());
                simplePagerTitleView.setTextSize(14);
                // OR-ing in the fake-bold flag keeps the paint's other flags.
                simplePagerTitleView.getPaint().setFlags(simplePagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                simplePagerTitleView.setNormalColor(Color.parseColor("#1d2733"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#00c853"));
                // Tapping a tab moves the pager to the same index, which only lines up while
                // titles and fragments share their order.
                simplePagerTitleView.setOnClickListener(v -> {
                    articlePager.setCurrentItem(index);
                });


                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed size set below, 10 dp wide and 4 dp
                // high, instead of the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The two interpolators move the line's leading and trailing edges at different
                // rates while the pager scrolls.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

                indicator.setColors(Color.parseColor("#00c853"));

                return indicator;
            }
        });
        articleIndicator.setNavigator(commonNavigator7);
        // Forwards pager scroll and selection events to the indicator, so the strip follows
        // swipes.
        ViewPagerHelper.bind(articleIndicator, articlePager);
    }


    @Override
    public void getArticleSet(BaseEntity<ArticleTypes> data) {
    }


    @Override
    public void getLifeType(BaseEntity<LifeTypes> data) {
        // Only a msg_type of 200 is handled; any other response leaves the single all page in
        // place.
        if (data.getMsg_type() == 200) {
            // Adds one fragment per type, each given the type id as a string argument named type.
            // They are appended after the all page, so fragment i+1 matches type i.
            for (LifeType temp : data.getData()) {
                LifeListFragment Articlefragment = new LifeListFragment();
                Bundle ArticlefragmentBundle = new Bundle();
                ArticlefragmentBundle.putString("type", temp.getId() + "");
                Articlefragment.setArguments(ArticlefragmentBundle);
                mFragments.add(Articlefragment);
            }
            // The all entry has only a name, and inserting it at 0 puts it over the first,
            // unfiltered fragment. For example, 3 types give 4 titles and 4 fragments.
            LifeType temp = new LifeType();
            temp.setName(getString(R.string.all_text));
            mTitles.add(0, temp);
            mTitles.addAll(data.getData());
            // With fewer than five titles the tabs spread across the strip; with five or more it
            // scrolls. For example, 3 types give 4 titles, so adjust mode is on.
            commonNavigator7.setAdjustMode(mTitles.size() < 5);

            // Both the pager and the navigator adapters read the lists live, so a notify is enough
            // to show the new pages and tabs.
            mAdapter.notifyDataSetChanged();
            articleIndicator.getNavigator().notifyDataSetChanged();
            // The limit equals the title count, so every page stays created once it has loaded.
            articlePager.setOffscreenPageLimit(mTitles.size());
            articlePager.setCurrentItem(-1);
        }
    }

    @Override
    public void setIndexHotAD(BaseEntity<IndexHotAdArray> mIndexHotAdBaseEntity) {
        // The banner is made visible only for status 200 with a non-empty list. Otherwise its
        // visibility is left as it was.
        if (mIndexHotAdBaseEntity.getMsg_type() == 200) {
            if (mIndexHotAdBaseEntity.getData() != null && mIndexHotAdBaseEntity.getData().size() > 0) {
                convenientBanner.setVisibility(View.VISIBLE);
                // Appends to the list the banner already holds, so a second response adds its ads
                // after the first.
                mFlash.addAll(mIndexHotAdBaseEntity.getData());
                convenientBanner.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before showing the text in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Throws on a null intent before starting it.
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Moves the pager to the third page, index 2.
     */
    public void goTechnology() {
        articlePager.setCurrentItem(2);
    }
}
