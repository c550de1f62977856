/*
 * Shows a list of followers for an id taken from the "id" intent extra, in a RecyclerView inside a
 * pull-to-refresh layout. Dagger injects the presenter in setupActivityComponent, and initData
 * sets the id and creates the empty list. initView then asks the presenter for followers and
 * attaches an adapter built over that same list. Results come back through getFollowers, which
 * appends to the shared list and tells the adapter to redraw. mPage tracks the page index through
 * the refresh and load-more callbacks.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerFollowersListComponent;
import com.brisario.brisario.di.module.FollowersListModule;
import com.brisario.brisario.mvp.contract.FollowersListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Follower;
import com.brisario.brisario.mvp.model.entity.Followers;
import com.brisario.brisario.mvp.presenter.FollowersListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.FollowersAdapter;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FollowersListActivity extends BaseXfbActivity<FollowersListPresenter> implements FollowersListContract.View , SwipeRefreshLayout.OnRefreshListener , BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.Followers_recyclerView)
    RecyclerView FollowersRecyclerView;
    @BindView(R.id.Followers_swipeLayout)
    SwipeRefreshLayout FollowersSwipeLayout;
    /**
     * Created once in initData and handed to FollowersAdapter in initView; getFollowers appends to
     * this instance instead of replacing it, then notifies the adapter.
     */
    private List<Follower> followers;
    private FollowersAdapter mFollowersAdapter;
    /**
     * Set to 0 by onRefresh and incremented by onLoadMoreRequested.
     */
    private int mPage; //页数
    /**
     * Passed unchanged to the presenter; null if the caller put no "id" extra in the intent.
     */
    private String mId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_followers_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component on top of the shared AppComponent with this activity passed to
        // FollowersListModule; inject then sets mPresenter, which initView relies on.
        DaggerFollowersListComponent
                .builder()
                .appComponent(appComponent)
                .followersListModule(new FollowersListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields so FollowersSwipeLayout and FollowersRecyclerView are
        // non-null before initView touches them.
        ButterKnife.bind(this);
        // initView() reads mId and the followers list, so initData must have set both by this
        // point.
        initView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        followers = new ArrayList<>();
        mId = getIntent().getStringExtra("id");
    }

    private void initView() {
        FollowersSwipeLayout.setClickable(false);
        // The request is started before the adapter line below; getFollowers uses
        // mFollowersAdapter, so the adapter must be attached by the time the reply is handled.
        mPresenter.getFollowers(mId);
        FollowersSwipeLayout.setOnRefreshListener(this);

        FollowersRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mFollowersAdapter = new FollowersAdapter(this, R.layout.follower_item_layout, followers);
        FollowersRecyclerView.setAdapter(mFollowersAdapter);

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh only resets the page index here.
        mPage = 0;
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
        FollowersSwipeLayout.setRefreshing(false);
    }

    @Override
    public void getFollowers(BaseEntity<Followers> r) {
        // Stopping the spinner first clears it whatever the response code or payload turns out to
        // be.
        FollowersSwipeLayout.setRefreshing(false);

        // Only a msg_type of 200 touches the list; any other value leaves the rows as they were
        // and skips the redraw.
        if (r.getMsg_type() == 200){
            // Appends rather than replaces: with 3 followers shown and a reply of 2, the list
            // grows to 5; an empty reply adds nothing but still reaches the redraw below.
            if (r.getData().size() > 0){
                followers.addAll(r.getData());
                int firstVisiblePosition = followers.size();
            }
            // The adapter is not told which positions were added, so the whole list is redrawn.
            mFollowersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message up front; otherwise ArmsUtils shows it as a snackbar.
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
