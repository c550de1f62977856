/*
 * Shows the history of one complaint, named by the "id" intent extra, as a vertical list. onCreate
 * binds the views and calls initView, which asks the presenter for the timeline using the id read
 * in initData. The result arrives in getTimeline. That method sets the title from the complaint,
 * appends the entries in reversed order to the list shared with the adapter, updates the load-more
 * footer, and clears ShowOnline on the first entry and ShowDownline on the last.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerTimelineComponent;
import com.brisario.brisario.di.module.TimelineModule;
import com.brisario.brisario.mvp.contract.TimelineContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Timeline;
import com.brisario.brisario.mvp.model.entity.Timelines;
import com.brisario.brisario.mvp.presenter.TimelinePresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.TimelineAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TimelineActivity extends BaseXfbActivity<TimelinePresenter> implements TimelineContract.View {

    @BindView(R.id.Timeline_recyclerView)
    RecyclerView TimelineRecyclerView;
    @BindView(R.id.Timeline_swipeLayout)
    SwipeRefreshLayout TimelineSwipeLayout;
    @BindView(R.id.title)
    TextView title;

    /**
     * The same list instance is passed to the adapter's constructor. getTimeline appends to it and
     * then notifies the adapter.
     */
    private List<Timeline> TimelineList;
    private TimelineAdapter mTimelineAdapter;
    private CustomLoadMoreView loadMoreView;
    private String mId;

    private int mPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerTimelineComponent.builder()
        .appComponent(appComponent)
        .timelineModule(new TimelineModule(this))
        .build()
        .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_timeline;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TimelineList = new ArrayList<>();

        // Complaint id. It is null if the extra is missing and is handed to the presenter
        // unchanged.
        mId = getIntent().getStringExtra("id");

    }

    private void initView(){

        // Relies on initData having run during super.onCreate, so mId is already set when the
        // request goes out.
        mPresenter.getTimeline(mId);
        // Pull-to-refresh is disabled. getTimeline still calls setRefreshing(false) on every
        // response.
        TimelineSwipeLayout.setEnabled(false);
        loadMoreView = new CustomLoadMoreView();

        TimelineRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));

        mTimelineAdapter = new TimelineAdapter(this,R.layout.time_line_layout,TimelineList);
        TimelineRecyclerView.setAdapter(mTimelineAdapter);
        // Custom view used for the adapter's load-more footer states.
        mTimelineAdapter.setLoadMoreView(loadMoreView);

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

    @Override
    public void getTimeline(BaseEntity<Timelines> timelines) {

        TimelineSwipeLayout.setRefreshing(false);
        // Any code other than 200 changes nothing beyond stopping the spinner above.
        if(timelines.getMsg_type() == 200){
            title.setText(timelines.getData().getComplaint().getTitle());
            if(timelines.getData().getList().size() > 0){
                // Reverses the response list in place before copying it, so a page of [a, b, c] is
                // appended as c, b, a.
                Collections.reverse(timelines.getData().getList());
                TimelineList.addAll(timelines.getData().getList());
                mTimelineAdapter.loadMoreComplete();
                // The count is the running total, not the page size. With 4 entries the footer
                // goes to its end state with the end view shown. With 12 entries it stays open for
                // more.
                if(TimelineList.size() < 10){
                    mTimelineAdapter.loadMoreEnd(false);
                }
            }else{
                mTimelineAdapter.loadMoreEnd(false);
            }

            // With a single entry, both flags are cleared on that same item.
            if(TimelineList.size() > 0){
                TimelineList.get(0).setShowOnline(false);
                TimelineList.get(TimelineList.size()-1).setShowDownline(false);
            }


            // One full refresh covers the appended entries and the flag changes at both ends.
            mTimelineAdapter.notifyDataSetChanged();
        }

    }
}
