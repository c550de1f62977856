/*
 * Hosts a four-tab complaint browser. A ViewPager of DiscoveryComplainListFragment pages, each
 * with type 1 and a different status argument, is linked to a MagicIndicator title strip. The
 * all_text button opens a category popup built from the list cached under the CATEGORY preference
 * key. Picking a tag relabels the button and pushes the chosen type id to every page. As the
 * presenter's view, onRefresh and onLoadMoreRequested request pages by complainStatus and mPage,
 * and getComplainDate merges the results into the Issues list behind an IndexAdapter.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qingyc.fixedanimatedradiobutton.FixedAnimatedRadioButton;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerIssueFragmentComponent;
import com.brisario.brisario.di.module.IssueFragmentModule;
import com.brisario.brisario.mvp.contract.IssueFragmentContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Category;
import com.brisario.brisario.mvp.model.entity.Categorys;
import com.brisario.brisario.mvp.model.entity.Issue;
import com.brisario.brisario.mvp.model.entity.Recommend;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.presenter.IssueFragmentPresenter;
import com.brisario.brisario.mvp.ui.adapter.IndexAdapter;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.pop.CategoryPop;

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

/**
 * onClick serves both the all_text button and tv_tag views whose tag is a Category; this fragment
 * is also handed to CategoryPop when the popup is built.
 */
public class DiscoveryComplainFragment extends BaseFragment<IssueFragmentPresenter> implements IssueFragmentContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener , View.OnClickListener {

    @BindView(R.id.issue_view_page)
    ViewPager issueViewPage;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    Unbinder unbinder;
    /**
     * Copied from the "type" argument in onAttach, so getArguments() must be non-null by then and
     * arguments have to be set before the fragment is attached.
     */
    private int mType;
    /**
     * Cast to AppCompatActivity in the Activity overload of onAttach, so the host must be one; it
     * is passed to CategoryPop.
     */
    private AppCompatActivity activity;

    /**
     * Must be called before the view is created: initView passes this value to the hot page only
     * at the moment that page is first constructed.
     */
    public void setRecommends(Recommends recommends) {
        this.recommends = recommends;
    }

    private Recommends recommends;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        this.mType = getArguments().getInt("type");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity=(AppCompatActivity)activity;
    }

    public static DiscoveryComplainFragment newInstance() {
        DiscoveryComplainFragment fragment = new DiscoveryComplainFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the view in IssueFragmentModule and
     * injects it, which fills mPresenter through the members injector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerIssueFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .issueFragmentModule(new IssueFragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * The fragment_issue layout must contain issue_view_page, indicator and all_text, or the view
     * binding fails when onCreateView binds it.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_issue, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Issues must exist before getComplainDate first builds IndexAdapter around it.
        Issues = new ArrayList<>();

    }

    /**
     * One title per page: the indicator shows mTitles[i] for fragmentList[i], so both lists must
     * keep the same length and order.
     */
    private List<String> mTitles = Arrays.asList("热门", "最新", "已回复", "已完成");
    /**
     * Rebuilt on every initView call; the pager adapter reads it by position.
     */
    private List<DiscoveryComplainListFragment> fragmentList;
    /**
     * Created only while null, so it survives view recreation and keeps the recommends and
     * arguments it got the first time.
     */
    private DiscoveryComplainListFragment hotFragment;
    /**
     * Starts as hotFragment and is replaced in onPageSelected whenever the user changes tabs.
     */
    private DiscoveryComplainListFragment showingFragment;
    private CategoryPop categoryPop;
    @BindView(R.id.all_text)
    FixedAnimatedRadioButton allText;
    private void initView() {
        fragmentList = new ArrayList<>();
        allText.setOnClickListener(this);

        if (hotFragment==null) {
            hotFragment = new DiscoveryComplainListFragment(recommends);
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", 1);
            bundle1.putString("status", "hot");
            hotFragment.setArguments(bundle1);
        }
        // The other three pages are new instances on each call and differ only in their status
        // value: "all", "2" and "3".
        DiscoveryComplainListFragment newFragment = new DiscoveryComplainListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        bundle2.putString("status", "all");
        newFragment.setArguments(bundle2);
        DiscoveryComplainListFragment replyFragment = new DiscoveryComplainListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 1);
        bundle3.putString("status", "2");
        replyFragment.setArguments(bundle3);
        DiscoveryComplainListFragment finishFragment = new DiscoveryComplainListFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("type", 1);
        bundle4.putString("status", "3");
        finishFragment.setArguments(bundle4);
        fragmentList.add(hotFragment);
        fragmentList.add(newFragment);
        fragmentList.add(replyFragment);
        fragmentList.add(finishFragment);
        // The pager opens on page 0, so the hot page is the showing one until the selection
        // changes.
        showingFragment = hotFragment;
        // Pages live in the child fragment manager, nested in this fragment; getItem returns the
        // prebuilt instance instead of creating a new one.
        issueViewPage.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

        });
        // With four pages, a limit of 4 covers every page, since any page is at most 3 positions
        // from the current one, so no page is torn down while swiping.
        issueViewPage.setOffscreenPageLimit(4);
        issueViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                showingFragment = fragmentList.get(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        initIndicator();
        // An empty string means nothing is cached; then no popup is built, and tapping all_text
        // does nothing because both branches in onClick check for null.
        String json = (String) SPUtils.get(mContext, "CATEGORY", "");
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(json)) {
            Categorys categorys = gson.fromJson(json, Categorys.class);
            // A leading entry with id 17777 is inserted at index 0 and pre-checked, so the popup
            // first opens with it selected.
            Category category = new Category();
            category.setType_name("全部行业");
            category.setType_id(17777);
            categorys.add(0,category);
            categoryPop = new CategoryPop(activity, this, categorys);
            categoryPop.setCheckId(category.getType_id());
            // This is the only place complainStatus is assigned, and it happens only in the
            // cached-category branch.
            complainStatus = "hot";
            // Unchecks all_text however the popup closes, whether by a tag pick or a second tap on
            // the button.
            categoryPop.setOnDismissListener(() -> {
                allText.setChecked(false);
            });
        }
    }


    /**
     * Adjust mode spreads the titles across the indicator's width. getIndicator returns null, so
     * only the normal and selected title colours mark the current tab.
     */
    public void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        //绑定适配器
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                SimplePagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mTitles.get(i));
                colorFlipPagerTitleView.setTextSize(14);
                colorFlipPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The OR keeps the paint's existing flags and adds fake bold on top of the bold
                // typeface.
                colorFlipPagerTitleView.getPaint().setFlags(colorFlipPagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#1abc9c"));
                // Tapping a title jumps the pager to that index; ViewPagerHelper.bind below keeps
                // the strip in step with swipes.
                colorFlipPagerTitleView.setOnClickListener(view -> issueViewPage.setCurrentItem(i));
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        //将Indicator绑定到ViewPager上，并实现联动
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, issueViewPage);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_text:
                // Toggles the popup: it drops below all_text when hidden and is dismissed when
                // already showing.
                if (categoryPop != null && !categoryPop.isShowing()) {
                    categoryPop.showAsDropDown(allText);
                } else {
                    if (categoryPop != null)
                        categoryPop.dismiss();
                }
                break;
            // The category id goes to all four pages, not just the showing one, so every tab
            // filters by the same category; for example a tag with id 5 calls upData("5") on each
            // page.
            case R.id.tv_tag:
                if (showingFragment != null) {
                    Category category = (Category) view.getTag();
                    allText.setText(category.getType_name());
                    for (DiscoveryComplainListFragment discoveryComplainListFragment : fragmentList) {
                        discoveryComplainListFragment.upData(category.getType_id() + "");
                    }
                    // The checked id is updated before dismissal, so reopening the popup
                    // highlights the chosen category.
                    categoryPop.setCheckId(category.getType_id());
                    categoryPop.dismiss();
                }
                break;
        }
    }

    /**
     * Accumulates items across pages; it is cleared only when the first non-empty response after a
     * refresh arrives.
     */
    private List<Recommend> Issues;

    @Override
    public void onRefresh() {
        // Resets to page 0 and sets isNotify, so the next non-empty getComplainDate replaces
        // Issues instead of appending to it.
        mPage = 0;
        isNotify = true;
        mPresenter.getComplainList(null, complainStatus, "" + mPage,null,null);

    }

    /**
     * A zero-based page index, sent to the presenter as a string.
     */
    private int mPage;

    private Context mContext;
    private IndexAdapter mIssueAdapter;
    private boolean isNotify;
    @Override
    public void onLoadMoreRequested() {
            // The page is incremented before the request: after a refresh at 0, two load-more
            // calls ask for pages "1" and "2".
            mPage++;
            T.LongShow("页数" + mPage);
            mPresenter.getComplainList(null, complainStatus, "" + mPage,null,null);
    }

    private String complainStatus;
    private CustomLoadMoreView loadMoreView;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Same append-and-threshold logic as getComplainDate, but it never clears the list or creates
     * the adapter, so mIssueAdapter must already exist when this runs.
     */
    @Override
    public void getIssue(BaseEntity<Issue> result) {
        if (result.getMsg_type() == 200) {
            if (result.getData().size() > 0) {
                Issues.addAll(result.getData());
                mIssueAdapter.loadMoreComplete();
                if (Issues.size() < 10)
                    mIssueAdapter.loadMoreEnd(false);
            } else
                mIssueAdapter.loadMoreEnd(false);
            mIssueAdapter.notifyDataSetChanged();

        }
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void getComplainDate(BaseEntity<Recommends> result) {
        if (result.getMsg_type() == 200) {
            // The adapter is created lazily on the first successful response and wraps the same
            // Issues list, so later additions show after notifyDataSetChanged.
            if (mIssueAdapter == null) {
                mIssueAdapter = new IndexAdapter(mContext, Issues, this, "");
                mIssueAdapter.setLoadMoreView(loadMoreView);
            }
            if (result.getData().size() > 0) {
                if(isNotify) {
                    Issues.clear();
                    isNotify =false;
                }
                Issues.addAll(result.getData());
                mIssueAdapter.loadMoreComplete();
                // The check is on the accumulated total, not on this page: a first page of 7 gives
                // 7 < 10 and ends loading, while 3 more items on top of 20 make 23 and keep
                // load-more on.
                if (Issues.size() < 10)
                    mIssueAdapter.loadMoreEnd(false);
            } else
                mIssueAdapter.loadMoreEnd(false);
            mIssueAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void myComplain(BaseEntity<Recommends> result) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null arguments are rejected here before anything reaches the snackbar or the activity
        // launcher.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root comes from super; binding must happen before initView, which uses
        // issueViewPage, indicator and allText, and the Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An open popup is closed before unbinding so it does not outlive the view. After unbind
        // the bound view fields are null and must not be touched.
        if (categoryPop != null && categoryPop.isShowing())
            categoryPop.dismiss();
        this.unbinder.unbind();

    }

}
