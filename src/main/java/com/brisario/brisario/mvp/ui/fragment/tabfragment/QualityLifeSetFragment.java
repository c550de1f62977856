/*
 * Tab fragment showing an ad banner above a swipeable set of list pages, one per life type, with a
 * title strip that follows the pager. initData creates the shared lists and calls initView, which
 * sets up the banner on the still-empty ad list, starts two presenter requests, registers the
 * "all" page and attaches the pager adapter and indicator. The presenter answers through
 * getLifeType and setIndexHotAD, which append to the same lists and notify the adapters. The "all"
 * page sits at index 0 of mFragments from the start, and its title is inserted at index 0 of
 * mTitles when the types arrive, so page and title positions line up.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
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

public class QualityLifeSetFragment extends BaseFragment<ArticleSetPresenter> implements ArticlesetContract.View {

    @BindView(R.id.article_indicator)
    MagicIndicator articleIndicator;
    @BindView(R.id.article_pager)
    ViewPager articlePager;
    /**
     * Kept as a field so getLifeType can switch its adjust mode once the number of titles is
     * known.
     */
    CommonNavigator commonNavigator;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.ad_view)
    ConvenientBanner convenientBanner;
    /**
     * Host activity captured in onAttach; initIndicator needs it to build the navigator.
     */
    private AppCompatActivity context;
    private FragmentStatePagerAdapter mAdapter;
    /**
     * Ad items shown by the banner; the banner is given this list in initView and setIndexHotAD
     * appends to it.
     */
    private List<IndexHotAd> mFlash;
    /**
     * Pager pages in display order, read live by the adapter; index 0 is always the "all" page.
     */
    private List<Fragment> mFragments;
    /**
     * Tab titles, kept in the same order as mFragments.
     */
    private List<LifeType> mTitles;

    private View headView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is an AppCompatActivity.
        this.context = (AppCompatActivity) context;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the event id "A0701" to Umeng analytics every time the fragment resumes.
        MobclickAgent.onEvent(getContext(),"A0701");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component plus a module wrapping this view,
        // then injects; this sets mPresenter, which initView calls, so injection must happen
        // before initData.
        DaggerArticleSetComponent
                .builder()
                .appComponent(appComponent)
                .articleSetModule(new ArticleSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters.
        return inflater.inflate(R.layout.activity_articleset, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both lists must exist before initView, which hands mFlash to the banner and lets the
        // adapter read mFragments.
        mFlash = new ArrayList<>();
        mFragments = new ArrayList<>();
        initView();
    }

    public void initView() {

        // Each banner page is drawn by a new AuthorTopViewHold.
        CBViewHolderCreator creator = () -> new AuthorTopViewHold();
        // The two drawables are the normal and focused page dots, in that order.
        convenientBanner.setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // The banner starts with the empty list; it becomes visible only once setIndexHotAD adds
        // ads.
        convenientBanner.setPages(creator, mFlash);
        toolbarBack.setVisibility(View.GONE);
        toolbarTitle.setText("优质生活");
        // Requests the ads for this slot key; the result comes back through setIndexHotAD.
        mPresenter.getIndexHotAD("better_live_ad_top");
        // The result comes back through getLifeType, which adds the remaining pages and all
        // titles.
        mPresenter.getLifeType();
        mTitles = new ArrayList<>();
        // first page lists all life types, without a type argument
        LifeListFragment allFragment = new LifeListFragment();
        // The "all" page is added now, before any types are known, so the pager always has at
        // least one page.
        mFragments.add(allFragment);
        // Pages are added to this fragment's child fragment manager. getCount reads mFragments live, so
        // pages added later appear after notifyDataSetChanged.
        mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the stored instance rather than creating one, so each position keeps the
                // fragment and arguments set when it was added.
                return mFragments.get(position);
            }
        };
        articlePager.setAdapter(mAdapter);
        initIndicator();
    }


    public void initIndicator() {
        // Uses the activity captured in onAttach, so this must run after the fragment is attached.
        commonNavigator = new CommonNavigator(context);
        // A pivot of 0.5 keeps the selected title centred while the strip scrolls.
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while mTitles is null, so the strip can be drawn before any titles
                // exist.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index).getName());
                simplePagerTitleView.setTextSize(14);
                // ORs in the fake-bold flag, keeping whatever paint flags were already set.
                simplePagerTitleView.getPaint().setFlags(simplePagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                simplePagerTitleView.setNormalColor(Color.parseColor("#1d2733"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#00c853"));
                // Tapping a title selects the page at the same index, which works only while
                // titles and pages share positions.
                simplePagerTitleView.setOnClickListener(v -> articlePager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a line of the fixed width set below (10dp) instead of
                // matching the title width.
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
        articleIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(articleIndicator, articlePager);

    }


    @Override
    public void getLifeType(BaseEntity<LifeTypes> object) {
        // Only status 200 is handled; otherwise the pager keeps just the "all" page and the strip
        // shows no titles.
        if (object.getMsg_type() == 200) {
            for (LifeType types : object.getData()) {
                LifeListFragment lifeListFragment = new LifeListFragment();
                Bundle bundle = new Bundle();
                // The type id travels as a string under the key "type"; the "all" page gets no
                // arguments.
                bundle.putString("type", types.getId() + "");
                lifeListFragment.setArguments(bundle);
                mFragments.add(lifeListFragment);
            }
            // title for the "all" page added in initView
            LifeType allType = new LifeType();
            allType.setName(getString(R.string.all_text));
            // Inserted at 0 to match the "all" page already at index 0 of mFragments, then the
            // server types follow in the same order as their pages.
            mTitles.add(0, allType);
            mTitles.addAll(object.getData());
            // With 3 server types there are 4 titles, so 4 < 5 turns adjust mode on and the titles
            // share the strip's width; with 5 or more titles adjust mode is off and the strip
            // scrolls.
            commonNavigator.setAdjustMode(mTitles.size() < 5);
            mAdapter.notifyDataSetChanged();
            articleIndicator.getNavigator().notifyDataSetChanged();
            // A limit equal to the page count keeps every page alive instead of recreating pages
            // as the user swipes.
            articlePager.setOffscreenPageLimit(mTitles.size());
            // ViewPager clamps a negative index to 0, so this selects the first page, the "all"
            // page.
            articlePager.setCurrentItem(-1);
        }
    }

    @Override
    public void setIndexHotAD(BaseEntity<IndexHotAdArray> object) {
        // The banner is shown only for a successful, non-empty answer; otherwise its visibility
        // stays as the layout sets it.
        if (object.getMsg_type() == 200 && object.getData() != null && object.getData().size() > 0) {
            convenientBanner.setVisibility(View.VISIBLE);
            // Appends to the list the banner was given in initView, then notifies the banner so
            // the new pages appear.
            mFlash.addAll(object.getData());
            convenientBanner.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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

    }

    public void goTechnology() {
        // Index 2 is the second server type, after the "all" page at 0; ViewPager clamps an index
        // past the last page to the last page.
        articlePager.setCurrentItem(2);
    }
    @Override
    public void getArticleSet(BaseEntity<ArticleTypes> object){

    }
}
