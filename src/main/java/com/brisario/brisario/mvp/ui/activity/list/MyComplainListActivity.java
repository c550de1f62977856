/*
 * Lists either the user's own complaints or the complaints they follow in one RecyclerView, chosen
 * by the int extra under COMPLAIN_TYPE, which defaults to MY_COMPLAIN. initData reads that mode,
 * creates only the list the mode uses, and loads the first stored UserLite. initView reads mType,
 * the lists and mUser, so it needs initData to have run first; it attaches the matching adapter
 * and, if a user exists, requests page mPage with the user's token. Replies arrive at myComplain
 * or followComplain, which append rows, update load-more state and switch between the list and the
 * dataNull image. onActivityResult patches single rows when another screen returns a result, or
 * reloads everything.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerMyComplainListComponent;
import com.brisario.brisario.di.module.MyComplainListModule;
import com.brisario.brisario.mvp.contract.MyComplainListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Complain;
import com.brisario.brisario.mvp.model.entity.Complains;
import com.brisario.brisario.mvp.model.entity.FollowComplain;
import com.brisario.brisario.mvp.model.entity.FollowComplains;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.MyComplainListPresenter;
import com.brisario.brisario.mvp.ui.activity.ApplyCloseActivity;
import com.brisario.brisario.mvp.ui.activity.EvaluateActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.FollowComplainAdapter;
import com.brisario.brisario.mvp.ui.adapter.MyComplainAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MyComplainListActivity extends BaseXfbActivity<MyComplainListPresenter> implements MyComplainListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.com_recyclerView)
    RecyclerView comRecyclerView;
    @BindView(R.id.com_swipeLayout)
    SwipeRefreshLayout comSwipeLayout;
    @BindView(R.id.data_null)
    ImageView dataNull;
    /**
     * Depending on mType, only one adapter and its matching list (complains or followList) is ever
     * created. The other pair stays null.
     */
    private MyComplainAdapter adapter;
    private FollowComplainAdapter followComplainAdapter;
    private List<Complain> complains;
    private List<FollowComplain> followList;
    /**
     * Zero-based page sent with every request. Load-more increments it and refresh resets it to 0.
     */
    private int mPage;
    private CustomLoadMoreView loadMoreView;
    /**
     * First UserLite row in the local LitePal store. Its token goes with every presenter request.
     */
    private UserLite mUser;
    private int mType;

    /*投诉类型，0是我的投诉，2是我的关注投诉*/
    public static final String COMPLAIN_TYPE = "TYPE";
    public static final int MY_COMPLAIN = 0;
    public static final int FOLLOW_COMPLAIN = 2;
    /**
     * Threshold used by followComplain: while followList holds fewer rows than this, load-more
     * stays off.
     */
    public static final int LENGTH = 8;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_complain_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyComplainListComponent
                .builder()
                .appComponent(appComponent)
                .myComplainListModule(new MyComplainListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to MY_COMPLAIN when the starting intent carries no COMPLAIN_TYPE extra.
        mType = getIntent().getIntExtra(COMPLAIN_TYPE,MY_COMPLAIN);
        if (mType == MY_COMPLAIN){
            complains = new ArrayList<>();
        }else {
            followList = new ArrayList<>();
        }
        // This is null when no user is stored, and then initView sends no first request.
        mUser = DataSupport.findFirst(UserLite.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the followed mode replaces the toolbar title, using the my_collection string. This
        // is applied on every resume.
        if (mType != MY_COMPLAIN){
            toolbarTitle.setText(getString(R.string.my_collection));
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
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        comSwipeLayout.setOnRefreshListener(this);
        loadMoreView = new CustomLoadMoreView();
        comRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        if (mType==MY_COMPLAIN){
            adapter = new MyComplainAdapter(this,R.layout.my_com_item,complains);
            adapter.setLoadMoreView(loadMoreView);
            comRecyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this,comRecyclerView);
        }else {
            // Pull-to-refresh is switched off in followed mode. That list reloads only when
            // onRefresh is called directly, as onActivityResult does.
            comSwipeLayout.setEnabled(false);
            followComplainAdapter = new FollowComplainAdapter(this,R.layout.collect_complain_item,followList);
            comRecyclerView.setAdapter(followComplainAdapter);
            followComplainAdapter.setLoadMoreView(loadMoreView);
            followComplainAdapter.setOnLoadMoreListener(this,comRecyclerView);
        }
        // Without a stored user no request is made, and the list stays empty.
        if (mUser != null){
            if (mType==MY_COMPLAIN){
                mPresenter.getMyComplain(mUser.getToken(),mPage);
            }else {
                mPresenter.getFollow(mUser.getToken(),mPage);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 220 and 211 reload the whole list from page 0 through onRefresh.
        if (resultCode == 220  || 211 == resultCode) {
            onRefresh();
        }else if (resultCode == EvaluateActivity.EVSUCCESS){
            if (adapter != null){
                // Reads the row index passed back in the "position" extra, using 1 when the extra
                // is absent.
                Complain complain = adapter.getItem(data.getIntExtra("position",1));
                if (complain != null){
                    // Patches the row in place with status 3, the assessment text, no follow-up
                    // assessment, and the star extra as the grade, so no reload is needed.
                    complain.setStatus(3);
                    complain.setAssessment("已评价");
                    complain.setCan_assessment_append(0);
                    complain.setEnterprise_grade(data.getIntExtra("star",0));
                    // Redraws only the patched row instead of the whole list.
                    adapter.notifyItemRangeChanged(data.getIntExtra("position",1),1);
                }
            }
        }else if (resultCode == 200 && adapter != null){
            Complain complain = adapter.getItem(data.getIntExtra("position",1));
            if (complain != null) {
                complain.setPerformance_status(data.getIntExtra("status", 0));
                complain.setCan_assessment_append(data.getIntExtra("assessment_append",0));
                complain.setEnterprise_grade(data.getIntExtra("enterprise_grade",0));
                adapter.notifyItemRangeChanged(complain.getPosition(),1);
            }
        }else if (resultCode == ApplyCloseActivity.APPLY_CLOSE_SUCCESS){
            Complain complain = adapter.getItem(data.getIntExtra("position",1));
            if (complain != null){
                complain.setUser_apply_finish(true);
                adapter.notifyItemRangeChanged(complain.getPosition(),1);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Both modes reset to page 0, empty their list, hide and then re-enable load-more, and
        // request again. The footer status is reset to default last.
        mPage = 0;
        if (mType==FOLLOW_COMPLAIN){
            followList.clear();
            followComplainAdapter.notifyDataSetChanged();
            // loadMoreEnd(true) hides the footer before setEnableLoadMore turns paging back on for
            // the new first page.
            followComplainAdapter.loadMoreEnd(true);
            followComplainAdapter.setEnableLoadMore(true);
            mPresenter.getFollow(mUser.getToken(),mPage);
        }else {
            complains.clear();
            adapter.notifyDataSetChanged();
            adapter.loadMoreEnd(true);
            adapter.setEnableLoadMore(true);
            mPresenter.getMyComplain(mUser.getToken(),mPage);
        }
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    @Override
    public void myComplain(BaseEntity<Complains> data) {
        comSwipeLayout.setRefreshing(false);
        // msg_type 200 appends the results. msg_type 1 on page 0 shows the empty image. Any other
        // reply completes and ends load-more.
        if (data.getMsg_type() ==200){
            comRecyclerView.setVisibility(View.VISIBLE);
            if (data.getData().size()>0){
                complains.addAll(data.getData());
                adapter.loadMoreComplete();
                // Checks the total list size, not this page. For example, a first page of 7 rows
                // leaves complains at 7, below 10, so load-more ends at once.
                if (complains.size()<10){
                    adapter.loadMoreEnd(false);
                }
            }else {
                adapter.loadMoreEnd(false);
            }
            adapter.notifyDataSetChanged();
        }else if (data.getMsg_type() ==1 && mPage == 0){
            comSwipeLayout.setVisibility(View.GONE);
            dataNull.setVisibility(View.VISIBLE);
        }else {
            adapter.loadMoreComplete();
            adapter.loadMoreEnd(false);
        }
        // Final visibility follows the list size whatever the reply was: an empty list hides the
        // swipe layout and shows dataNull.
        if (complains.size() == 0){
            comSwipeLayout.setVisibility(View.GONE);
            dataNull.setVisibility(View.VISIBLE);
        }else {
            comRecyclerView.setVisibility(View.VISIBLE);
            dataNull.setVisibility(View.GONE);
        }
    }

    @Override
    public void followComplain(BaseEntity<FollowComplains> data) {
        comSwipeLayout.setRefreshing(false);
        if (data.getMsg_type()==200){
            if (data.getData().size()>0){
                followList.addAll(data.getData());
                followComplainAdapter.loadMoreComplete();
            }else {
                followComplainAdapter.loadMoreEnd(false);
            }
            followComplainAdapter.notifyDataSetChanged();
        }else if (data.getMsg_type() ==1 && mPage == 0){
            comSwipeLayout.setVisibility(View.GONE);
            dataNull.setVisibility(View.VISIBLE);
        }else {
            followComplainAdapter.loadMoreComplete();
            followComplainAdapter.loadMoreEnd(false);
        }
        // With fewer than LENGTH (8) followed rows in total, load-more is disabled and the footer
        // returns to its default status. For example, a first page of 5 rows means no further page
        // is requested.
        if (followList.size()<LENGTH){
            followComplainAdapter.setEnableLoadMore(false);
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        if (followList.size() == 0){
            comSwipeLayout.setVisibility(View.GONE);
            dataNull.setVisibility(View.VISIBLE);
        }else {
            comRecyclerView.setVisibility(View.VISIBLE);
            dataNull.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before the request, so its reply is appended after the rows already
        // shown.
        mPage ++;
        comSwipeLayout.setRefreshing(false);
        if (mType==FOLLOW_COMPLAIN) {
            mPresenter.getFollow(mUser.getToken(),mPage);
        }else {
            mPresenter.getMyComplain(mUser.getToken(),mPage);
        }
    }
}
