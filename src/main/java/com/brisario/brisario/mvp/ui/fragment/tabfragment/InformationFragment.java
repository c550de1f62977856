/*
 * Topic tab screen: a ViewPager holds three child pages (warning list, topic list, proclamation
 * topics), and three radio buttons stay in step with the page by index. Dagger injects the
 * presenter in setupFragmentComponent. onCreateView binds views with ButterKnife and then wires
 * the pager, and onDestroyView releases the bindings. Icon clicks open a search activity or a
 * TopicPop popup, whose two entries open TopicIssueActivity with a TYPE extra. The chosen type is
 * stored so LoginSuccess can reuse it. Most contract callbacks are empty; showMessage and
 * launchActivity hand off to ArmsUtils.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.di.component.DaggerInformationComponent;
import com.brisario.brisario.di.module.InformationModule;
import com.brisario.brisario.mvp.contract.InformationContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Information;
import com.brisario.brisario.mvp.presenter.InformationPresenter;
import com.brisario.brisario.mvp.ui.activity.SearchActivity;
import com.brisario.brisario.mvp.ui.activity.topic.TopicIssueActivity;
import com.brisario.brisario.mvp.ui.fragment.topic.ProclamationTopicFragment;
import com.brisario.brisario.mvp.ui.fragment.topic.TopicListFragment;
import com.brisario.brisario.mvp.ui.fragment.topic.WaringListFragment;
import com.brisario.brisario.mvp.ui.widget.pop.TopicPop;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题
 */
public class InformationFragment extends BaseFragment<InformationPresenter> implements InformationContract.View, View.OnClickListener {
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.topic_icon)
    ImageView topicIcon;
    @BindView(R.id.topic_viewpager)
    ViewPager topicViewpager;
    /**
     * List index equals pager page index: onPageSelected checks buttons.get(page), and onClick
     * maps a button back to its page, so the ids must stay in page order.
     */
    @BindViews({R.id.waring, R.id.topic, R.id.list})
    List<RadioButton> buttons;
    private AppCompatActivity activity;
    private Context mContext;
    /**
     * Fixed page order: 0 warning list, 1 topic list, 2 proclamation; the adapter returns these
     * same instances rather than creating pages on demand.
     */
    private List<Fragment> mFragment;
    private FragmentStatePagerAdapter mAdapter;

    private TopicPop topicPop;
    /**
     * 1 after a tap on topic_editing, 2 after a tap on issue. It is set before the login check so
     * LoginSuccess can open the same kind of issue screen later.
     */
    private int type;
    /**
     * Null until initView runs, and refresh dereferences it, so refresh must not be called before
     * the view is created.
     */
    protected TopicListFragment topicListFragment;
    /**
     * The androidx onAttach(Context) base calls this overload, so super.onAttach(context) sets
     * both fields. The cast throws if the host is not an AppCompatActivity. The activity is kept
     * as an AppCompatActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the contract view, and inject fills the presenter
        // field through InformationFragment_MembersInjector.
        DaggerInformationComponent
                .builder()
                .appComponent(appComponent)
                .informationModule(new InformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.information_fragment, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound before the no-argument initView runs, because that method reads
        // searchIcon, topicIcon, topicViewpager and buttons.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        topicIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        mFragment = new ArrayList<>();
        WaringListFragment waringListFragment = new WaringListFragment();
        topicListFragment = new TopicListFragment();
        ProclamationTopicFragment proclamationTopicFragment = new ProclamationTopicFragment();
        mFragment.add(waringListFragment);
        mFragment.add(topicListFragment);
        mFragment.add(proclamationTopicFragment);
        // Uses the child fragment manager so the pages are nested under this fragment's lifecycle
        // rather than the activity's.
        mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }
        };
        topicViewpager.setAdapter(mAdapter);
        topicViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Works only while buttons and mFragment have the same size, three each.
                buttons.get(i).setChecked(true);
                // The proclamation page hides both the search and the topic icons; the other two
                // pages show them.
                if (i == 2) {
                    searchIcon.setVisibility(View.GONE);
                    topicIcon.setVisibility(View.GONE);
                } else {
                    searchIcon.setVisibility(View.VISIBLE);
                    topicIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The pager opens on the topic list page, not page 0.
        topicViewpager.setCurrentItem(1);
        // A limit of 3 exceeds the two neighbours a page can have, so all three pages stay alive
        // while swiping.
        topicViewpager.setOffscreenPageLimit(3);
        for (RadioButton button : buttons) {
            button.setOnClickListener(this::onClick);
        }
    }

    @Override
    public void onClick(View v) {
        // A radio button tap moves the pager to the page at the button's index, which then checks
        // that button through onPageSelected.
        if (v instanceof RadioButton) {
            for (int i = 0; i < buttons.size(); i++) {
                if (buttons.get(i).getId() == v.getId()) {
                    topicViewpager.setCurrentItem(i);
                }
            }
        }
        switch (v.getId()) {
            // topic_editing and issue are handled here because TopicPop is built with this
            // fragment as its listener. The activity starts with request code 302 and the popup is
            // dismissed only when UserCheck.LoginCheck returns false.
            case R.id.topic_editing:
                type = 1;
                if (!UserCheck.LoginCheck(mContext)) {
                    Intent intent = new Intent(mContext, TopicIssueActivity.class);
                    intent.putExtra("TYPE", 1);
                    startActivityForResult(intent, 302);
                    topicPop.dismiss();
                }
                break;
            case R.id.issue:
                type = 2;
                if (!UserCheck.LoginCheck(mContext)) {
                    Intent intent = new Intent(mContext, TopicIssueActivity.class);
                    intent.putExtra("TYPE", 2);
                    startActivityForResult(intent, 302);
                    topicPop.dismiss();
                }
                break;
            case R.id.topic_icon:
                // The popup is built on first use and reused. It is anchored to the pager at the
                // bottom, and backgroundAlpha is set to 0.5 when it is shown.
                if (topicPop == null) {
                    topicPop = new TopicPop(mContext, this);
                }
                topicPop.showAtLocation(topicViewpager, Gravity.BOTTOM, 0, 0);
                topicPop.backgroundAlpha(0.5f);
                break;
            case R.id.search_icon:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null input throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void getInformation(BaseEntity<Information> information) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Refreshes the topic list page only; the other two pages are not touched.
     */
    public void refresh() {
        topicListFragment.onRefresh();
    }

    /**
     * Starts the issue screen without a request code, unlike the 302 path in onClick, using the
     * type stored by the last popup tap.
     */
    public void LoginSuccess() {
        Intent intent = new Intent(mContext, TopicIssueActivity.class);
        intent.putExtra("TYPE", type);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice would throw, so this relies on onDestroyView running once per
        // onCreateView.
        unbinder.unbind();
    }
}
