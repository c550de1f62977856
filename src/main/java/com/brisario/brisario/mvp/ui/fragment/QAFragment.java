/*
 * Hosts a swipeable set of topic-list pages, one per tag, with a scrolling strip of tag titles
 * above them. Once the views are bound, initView creates an empty page list, sets up the title
 * navigator and pager adapter, and asks the presenter for tags. getTag, called with the tag
 * response, rebuilds the shared tags and mFragments lists and notifies both the pager adapter and
 * the navigator so their counts match. Title taps and pager swipes are kept in step through
 * ViewPagerHelper.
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
import com.brisario.brisario.di.component.DaggerTopicListFragmentComponent;
import com.brisario.brisario.di.module.TopicListFragmentModule;
import com.brisario.brisario.mvp.contract.TopicListFragmentContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.TopicEntity;
import com.brisario.brisario.mvp.model.entity.TopicTAGS;
import com.brisario.brisario.mvp.model.entity.TopicTag;
import com.brisario.brisario.mvp.model.entity.Topics;
import com.brisario.brisario.mvp.presenter.TopicListFragmentPresenter;
import com.brisario.brisario.mvp.ui.fragment.topic.TopicListFragment;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class QAFragment extends BaseFragment<TopicListFragmentPresenter> implements TopicListFragmentContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * QAFragment_ViewBinding fills this during ButterKnife.bind and sets it back to null on
     * unbind, so it is only valid between onCreateView and onDestroyView.
     */
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.aq_view_page)
    ViewPager aqViewPage;
    Unbinder unbinder;

    /**
     * Kept parallel with tags: after a successful getTag, index i of both lists describes the same
     * page.
     */
    private List<Fragment> mFragments;
    private ArrayList<TopicTag> tags;
    private CommonNavigator commonNavigator;
    private FragmentStatePagerAdapter mQAfragmentAdapter;
    /**
     * Set in onAttach, which Android runs before onCreateView, so initIndicator can use it as the
     * navigator's context; the cast throws ClassCastException if the host is not an
     * AppCompatActivity.
     */
    private AppCompatActivity context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (AppCompatActivity) context;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection fills mPresenter through QAFragment_MembersInjector, and initView calls
        // mPresenter.getTag, so this must have run before the view is created.
        DaggerTopicListFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .topicListFragmentModule(new TopicListFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, because initIndicator and the adapter setup use
        // indicator and aqViewPage.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qa_fragment_layout, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tags = new ArrayList<>();

    }


    private void initView() {
        // Starts empty, so the pager shows zero pages until getTag fills it.
        mFragments = new ArrayList<>();
        initIndicator();
        mPresenter.getTag("2");
        // Serves pages straight from mFragments, so the page count follows that list; as a state
        // pager adapter, it destroys pages outside the retained range and saves their state
        // instead of keeping them.
        mQAfragmentAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }
        };
        aqViewPage.setAdapter(mQAfragmentAdapter);
        // Keeps up to four pages on each side of the current one alive, so switching among nearby
        // tags does not recreate their fragments.
        aqViewPage.setOffscreenPageLimit(4);

    }

    public void initIndicator() {
        commonNavigator = new CommonNavigator(context);
        // A pivot of 0.5 scrolls the title strip so that the selected title sits toward the
        // horizontal centre.
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero titles while tags has not been created yet.
                return tags == null ? 0 : tags.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePaperTitleView = new ColorFlipPagerTitleView(context);
                // Index 0 is the "All" entry that getTag inserts; the rest follow the order of the
                // received data.
                simplePaperTitleView.setText(tags.get(index).getTag_name());
                simplePaperTitleView.setTextSize(15);
                // The paint flag below adds fake bold on top of the bold typeface.
                simplePaperTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePaperTitleView.getPaint().setFlags(simplePaperTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);//加粗
                simplePaperTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePaperTitleView.setSelectedColor(Color.parseColor("#1abc9c"));
                // Tapping a title selects the page at the same index, which works because titles
                // and pages are built from the same list order. For example, three received tags
                // give four titles; tapping index 1 or 2 also logs an analytics event, while index
                // 0 ("All") and index 3 log nothing.
                simplePaperTitleView.setOnClickListener(view -> {
                    aqViewPage.setCurrentItem(index);
                    switch (index) {
                        case 1:
                            MobclickAgent.onEvent(context, "A0208");
                            break;
                        case 2:
                            MobclickAgent.onEvent(context, "A0209");
                            break;
                    }
                });
                return simplePaperTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator supplied, only the title colours mark the selected tab.
                return null;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Links pager scrolling and selection to the indicator, so the highlighted title follows
        // swipes as well as taps.
        ViewPagerHelper.bind(indicator, aqViewPage);
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMoreRequested() {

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

    @Override
    public void showMessage(String message) {
        // A null message fails here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here rather than inside the start call.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void getTopicList(BaseEntity<TopicEntity> entity) {

    }

    @Override
    public void setFollowTopic(BaseEntity<Topics> entity) {

    }

    @Override
    public void getTag(BaseEntity<TopicTAGS> entity) {
        // Any other msg_type leaves the tags and pages unchanged.
        if (entity.getMsg_type() == 200) {
            tags.clear();
            tags.addAll(entity.getData());
            TopicTag tag = new TopicTag();
            tag.setTag_name(getString(R.string.all_text));
            // The "All" entry goes first and has no id set, so page 0 receives whatever id a new
            // TopicTag holds.
            tags.add(0, tag);
            mFragments.clear();
            // Builds one TopicListFragment per tag, in tag order, each given the tag id as a
            // string under "id". Every successful response replaces the whole page list.
            for (TopicTag topicTag : tags) {
                TopicListFragment topicListFragment = new TopicListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id", topicTag.getId() + "");
                topicListFragment.setArguments(bundle);
                mFragments.add(topicListFragment);
            }
            // Both notifications are needed, because the pager reads its count from mFragments and
            // the navigator reads its count from tags. Notifying only one would leave the titles
            // and pages with different counts.
            mQAfragmentAdapter.notifyDataSetChanged();
            commonNavigator.notifyDataSetChanged();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; a second call throws, as the
        // binding's unbind shows.
        unbinder.unbind();
    }
}
