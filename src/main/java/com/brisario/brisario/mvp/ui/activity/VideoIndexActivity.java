/*
 * Hosts a screen with an auto-scrolling ad banner above two pages of VideoIndexFragment, switched
 * by a tab indicator and kept in step with two radio buttons. onCreate binds the views with
 * ButterKnife and then runs initView, which builds the pager, the indicator and the toolbar button
 * and asks the presenter for the index data. The presenter answers through setVideoList, which
 * fills mFlash and the banner. The pager, the MagicIndicator and the radio buttons share the page
 * position: ViewPagerHelper passes pager scrolling to the indicator, title clicks move the pager,
 * and page changes check the matching radio button.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.qingyc.fixedanimatedradiobutton.FixedAnimatedRadioButton;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.di.component.DaggerVideoIndexComponent;
import com.brisario.brisario.di.module.VideoIndexModule;
import com.brisario.brisario.mvp.contract.VideoIndexContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Flash;
import com.brisario.brisario.mvp.model.entity.VideoImg;
import com.brisario.brisario.mvp.model.entity.VideoIndexData;
import com.brisario.brisario.mvp.model.entity.Videos;
import com.brisario.brisario.mvp.presenter.VideoIndexPresenter;
import com.brisario.brisario.mvp.ui.activity.list.VideoListActivity;
import com.brisario.brisario.mvp.ui.adapter.VideoListAdapter;
import com.brisario.brisario.mvp.ui.fragment.VideoIndexFragment;
import com.brisario.brisario.mvp.ui.holder.ADViewHold;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.CBViewHolderCreator;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class VideoIndexActivity extends BaseActivity<VideoIndexPresenter> implements VideoIndexContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.video_ad)
    ConvenientBanner adView;
    @BindView(R.id.video_indicator)
    MagicIndicator videoIndicator;
    @BindView(R.id.video_list_pager)
    ViewPager videoListPager;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.bi_k)
    FixedAnimatedRadioButton biK;
    @BindView(R.id.product_in)
    FixedAnimatedRadioButton productIn;
    SwipeRefreshLayout VideoImgSwipeLayout;
    private VideoListAdapter mAdapter;
    private CustomLoadMoreView loadMoreView;
    private List<VideoImg> VideoImgs;
    private FragmentStatePagerAdapter mFragmenAdapter;
    private List<Fragment> mFragments;  //切换的页面集合

    /**
     * Tab titles are read from the application context when the activity object is constructed, so
     * XfbApplication must already hold a context by then. Their order must match mFragments, since
     * indicator index i labels pager page i.
     */
    private List<String> mTitles = Arrays.asList(XfbApplication.getContext().getString(R.string.pit_avoidance_guide), XfbApplication.getContext().getString(R.string.product_evaluation));
    /**
     * Banner items; the banner is configured with this list once, in setVideoList, and later
     * responses refill the same list object with clear and addAll.
     */
    private List<Flash> mFlash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which touches toolbarRight, videoListPager and both
        // radio buttons.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view of VideoIndexModule and
        // injects the presenter that initView calls.
        DaggerVideoIndexComponent.builder().appComponent(appComponent)
                .videoIndexModule(new VideoIndexModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Supplies only the layout resource; the widgets are bound later in onCreate, after
        // super.onCreate returns.
        return R.layout.activity_video_index;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a Umeng analytics event on every resume, so coming back from another screen counts
        // again.
        MobclickAgent.onEvent(VideoIndexActivity.this, "A0801");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Creates the lists that initView fills; initView adds to mFragments, so this must have
        // run before it.
        VideoImgs = new ArrayList<>();
        mFragments = new ArrayList<>();
    }

    /**
     * Sets the toolbar icon, requests the index data from the presenter with the arguments "1" and
     * 0, and wires both fragments to the pager and indicator. It depends on mPresenter already
     * being injected and on mFragments already existing.
     */
    private void initView() {
        mFlash = new ArrayList<>();
        Drawable nav_top_drawable = getResources().getDrawable(R.mipmap.video_like_top_icon);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first; without bounds the icon would have zero size.
        nav_top_drawable.setBounds(0, 0, nav_top_drawable.getMinimumWidth(), nav_top_drawable.getMinimumHeight());
        // Places the icon on the left of the text, with no drawable on the other three sides.
        toolbarRight.setCompoundDrawables(nav_top_drawable, null, null, null);
        //获取广告
        mPresenter.getVideoList("1", 0);

        // Each fragment receives its category as the "type_id" argument: "1" for page 0 and "2"
        // for page 1.
        VideoIndexFragment biKIndex = new VideoIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type_id", "1");
        biKIndex.setArguments(bundle);
        // 产品入库
        VideoIndexFragment productINIndex = new VideoIndexFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type_id", "2");
        productINIndex.setArguments(bundle2);
        mFragments.add(biKIndex);
        mFragments.add(productINIndex);
        // getItem returns the instances stored in mFragments instead of creating new ones, so
        // position 0 is always biKIndex and position 1 is productINIndex.
        mFragmenAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        // With a limit of 2 and only two pages, both fragments stay created while either one is
        // shown.
        videoListPager.setOffscreenPageLimit(2);
        videoListPager.setAdapter(mFragmenAdapter);
        videoListPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 checks biK; any other position, which with two pages can only be 1,
                // checks productIn.
                if (position == 0) {
                    biK.setChecked(true);
                } else {
                    productIn.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        initIndicator();
        toolbarRight.setOnClickListener(view -> {
            // Opens the list only when UserCheck.LoginCheck returns false; when it returns true
            // nothing more happens here.
            if(!UserCheck.LoginCheck(VideoIndexActivity.this)){
                Intent intent = new Intent(VideoIndexActivity.this, VideoListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 201 opens VideoListActivity, the same screen the toolbar button opens.
        // The request code is not checked, so any returning screen with that code triggers it.
        if(resultCode == 201){
            Intent intent = new Intent(VideoIndexActivity.this, VideoListActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Builds a CommonNavigator in adjust mode, which spreads the titles evenly over the
     * indicator's width, with one title per entry in mTitles. It then binds the navigator to
     * videoListPager, so scrolling the pager moves the selection.
     */
    public void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Null-safe count; if mTitles is null, the navigator shows no titles.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mTitles.get(index));
                colorFlipPagerTitleView.setTextSize(14);
                // ORs the fake-bold flag into the existing paint flags instead of replacing them.
                colorFlipPagerTitleView.getPaint().setFlags(colorFlipPagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG); //标题文字加粗
                // The title colour moves between these two values as its page becomes selected or
                // deselected.
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#1d2733"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#00c853"));
                // index is final so the lambda can capture it; tapping a title moves the pager to
                // that page.
                colorFlipPagerTitleView.setOnClickListener(v -> videoListPager.setCurrentItem(index));
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line, so the selection is shown only by title
                // colour.
                return null;
            }
        });
        videoIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(videoIndicator, videoListPager);
    }

    @Override
    public void onRefresh() {
        // Only resets the page counter; no request is sent here.
        mPage = 0;
    }

    /**
     * Page counter for load-more: onRefresh sets it to 0, and onLoadMoreRequested adds one per
     * request.
     */
    private int mPage; // 当前分页的页数

    @Override
    public void onLoadMoreRequested() {
        mPage++;
        VideoImgSwipeLayout.setRefreshing(false);
    }

    @Override
    public void getVideoImg(BaseEntity<VideoImg> data) {
        // The refresh spinner stops before the status is checked, so it also stops on a failed
        // response.
        VideoImgSwipeLayout.setRefreshing(false);
        // Only a msg_type of 200 refreshes the adapter; other codes are ignored here.
        if (data.getMsg_type() == 200) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setVideoLikeList(BaseEntity<Videos> data) {

    }

    @Override
    public void setVideoList(BaseEntity<VideoIndexData> data) {
        // Any status other than 200 shows the server message through T.showShort. The "" + turns
        // the message into a String even when it is null.
        if (data.getMsg_type() == 200) {
            //广告
            if (data.getData().getAdvertising() != null && data.getData().getAdvertising().size() > 0) {
                // The banner is set up only while mFlash is still empty, that is, on the first
                // response that carries ads. Later responses skip setup because mFlash then holds
                // the earlier items.
                if (mFlash.size() < 1) {
                    CBViewHolderCreator creator = () -> new ADViewHold();
                    adView.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                    adView.setPages(creator, mFlash);
                    // Starts automatic paging every 5000 ms only if it is not already running.
                    if (!adView.isTurning()) {
                        adView.startTurning(5000);
                    }
                }
                // Replaces the items instead of appending: a response with 3 ads after one with 5
                // leaves 3 items.
                mFlash.clear();
                mFlash.addAll(data.getData().getAdvertising());
                adView.notifyDataSetChanged();
            } else {
                // A null or empty ad list hides the banner entirely.
                adView.setVisibility(View.GONE);
            }

        } else {
            T.showShort("" + data.getMsg());
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
