/*
 * Hosts two tabs, a complaint list and a topic list flagged isMyList, each a child fragment given
 * type MY_COMPLAIN_NUM. When no UserLite row is stored locally it swaps both tabs for a tappable
 * placeholder image. onCreateView binds the views and runs initView, which applies the login state
 * and then builds the child fragments, the pager adapter and the title navigator. The login state
 * is checked again on each onResume once the placeholder has been tapped, and on loginOut while
 * the views are bound. The presenter contract callbacks do nothing here.
 */
package com.brisario.brisario.mvp.ui.fragment;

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
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.di.component.DaggerTopicListFragmentComponent;
import com.brisario.brisario.di.module.TopicListFragmentModule;
import com.brisario.brisario.mvp.contract.TopicListFragmentContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.TopicEntity;
import com.brisario.brisario.mvp.model.entity.TopicTAGS;
import com.brisario.brisario.mvp.model.entity.Topics;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.TopicListFragmentPresenter;
import com.brisario.brisario.mvp.ui.fragment.topic.TopicListFragment;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.litepal.crud.DataSupport;

public class AttentionFragment extends BaseFragment<TopicListFragmentPresenter> implements TopicListFragmentContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Passed as the "type" argument to both child fragments.
     */
    public static final int MY_COMPLAIN_NUM = 541;
    public static final String MY_COMPLAIN = "MY_COMPLAIN";


    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.aq_view_page)
    ViewPager aqViewPage;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.no_login)
    ImageView noLogin;


    private TopicListFragment topicListFragment;
    private CommonNavigator commonNavigator;
    private FragmentStatePagerAdapter mAttentionAdapter;
    private List<Fragment> mFragments;
    private DiscoveryComplainListFragment discoveryComplainListFragment;
    /**
     * Tab titles, built from application string resources when the fragment is constructed. Their
     * order must match mFragments: the complaint list first, the topic list second.
     */
    private List<String> mTitles = Arrays.asList(XfbApplication.getContext().getString(R.string.complain), XfbApplication.getContext().getString(R.string.qa));
    /**
     * The host activity, captured in onAttach and used for the navigator and the login check. A
     * host that is not an AppCompatActivity fails the cast in onAttach.
     */
    private AppCompatActivity context;
    private UserLite mUser;
    Unbinder unbinder;
    /**
     * Set only when the login placeholder is tapped and never reset. From then on, every onResume
     * re-runs upDataView to pick up a login or logout.
     */
    private boolean isCreate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (AppCompatActivity) context;
    }


    @Override
    public void onResume() {
        super.onResume();
        // upDataView reads the user row again itself, so this assignment is the only refresh of
        // mUser when isCreate is false.
        mUser = DataSupport.findFirst(UserLite.class);
        if (isCreate) {
            upDataView();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTopicListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .topicListFragmentModule(new TopicListFragmentModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout through initView(inflater, ...) below. Binding must
        // happen before initView() touches the bound views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qa_fragment_layout, container, false);
    }


    /**
     * Chooses between the logged-out placeholder and the tabs by whether any UserLite row is
     * stored. When a user is present, it also asks both child lists to refresh.
     */
    public void upDataView() {
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser == null) {
            noLogin.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.GONE);
            aqViewPage.setVisibility(View.GONE);
            // Tapping the placeholder sets isCreate before the login check, so coming back to this
            // fragment refreshes it in onResume.
            noLogin.setOnClickListener(view -> {
                isCreate = true;
                UserCheck.LoginCheck(context);
            });
        } else {
            noLogin.setVisibility(View.GONE);
            indicator.setVisibility(View.VISIBLE);
            aqViewPage.setVisibility(View.VISIBLE);
            updataFragemnt();
        }
    }

    /**
     * noLogin is null before onCreateView binds and after onDestroyView unbinds, so a logout that
     * arrives outside that window is ignored instead of touching cleared views.
     */
    public void loginOut() {
        if (noLogin != null) {
            upDataView();
        }
    }

    private void initView() {
        // Runs before the child fragments below exist, so on first creation updataFragemnt finds
        // both null and refreshes nothing. Only the visibility switch takes effect.
        upDataView();
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }
        if (discoveryComplainListFragment == null) {
            discoveryComplainListFragment = new DiscoveryComplainListFragment();
            Bundle mBundle = new Bundle();
            mBundle.putInt("type", MY_COMPLAIN_NUM);
            discoveryComplainListFragment.setArguments(mBundle);
        }
        if (topicListFragment == null) {
            topicListFragment = new TopicListFragment();
            Bundle mBundle = new Bundle();
            mBundle.putInt("type", MY_COMPLAIN_NUM);
            mBundle.putBoolean("isMyList", true);
            topicListFragment.setArguments(mBundle);
        }
        // Clearing first keeps the list at exactly two entries even when initView runs again with
        // the fragments already created.
        mFragments.clear();
        mFragments.add(discoveryComplainListFragment);
        mFragments.add(topicListFragment);
        initIndicator();
        // Pages are served straight from mFragments, so index 0 is the complaint list and index 1
        // the topic list, matching the order of mTitles.
        mAttentionAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }


            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }
        };
        aqViewPage.setAdapter(mAttentionAdapter);
        // With only two pages, a limit of 2 keeps both child fragments alive while the user swipes
        // between them.
        aqViewPage.setOffscreenPageLimit(2);
    }

    public void initIndicator() {
        commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.5F);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(mTitles.get(index));
                titleView.setTextSize(15);
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Adds the fake-bold flag on top of the bold typeface while keeping any paint
                // flags already set.
                titleView.getPaint().setFlags(titleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#1abc9c"));

                // Tapping a title moves the pager. Only the title at index 1 also logs an
                // analytics event.
                titleView.setOnClickListener(view -> {
                    aqViewPage.setCurrentItem(index);
                    switch (index) {
                        case 1:
                            MobclickAgent.onEvent(context, "A0210");
                            break;
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the navigator without an indicator drawable, so the
                // selected tab is shown only by title colour.
                return null;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager scrolling and page changes. The title click
        // handler above drives the opposite direction.
        ViewPagerHelper.bind(indicator, aqViewPage);

    }


    /**
     * Each child is refreshed only if it has been created. The null checks cover calls made before
     * initView builds the children.
     */
    public void updataFragemnt() {
        if (topicListFragment != null) {
            topicListFragment.setUpdate();
        }
        if (discoveryComplainListFragment != null) {
            discoveryComplainListFragment.setUpdate();
        }

    }


    /**
     * Content comes from the child fragments, so this and the other contract callbacks below are
     * left empty.
     */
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
        // Throws on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting it through the framework utility.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void onRefresh() {
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void getTopicList(BaseEntity<TopicEntity> topicEntity) {
    }


    @Override
    public void getTag(BaseEntity<TopicTAGS> topicTAGSBaseEntity) {
    }

    @Override
    public void setFollowTopic(BaseEntity<Topics> topicsBaseEntity) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is why loginOut checks noLogin first.
        // Unbinding twice throws.
        unbinder.unbind();
    }

}
