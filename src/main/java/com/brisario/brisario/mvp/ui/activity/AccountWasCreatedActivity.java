/*
 * Shows a paged list of article labels for an optional issue string taken from the launching
 * Intent, with pull-to-refresh, load-more and a button that opens FirstStepActivity. The presenter
 * is asked for a page through getTheArticleLabel(page, 10, issue), and its reply comes back
 * through the getTheArticleLabel view callback, which fills theArticleLabelList and notifies the
 * adapter. mPage holds the current page: onRefresh resets it to 0 and onLoadMoreRequested advances
 * it. initView reads issue and mPresenter, so both must already be set when onCreate calls it.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerWaringListActivityComponent;
import com.brisario.brisario.di.module.WaringListActivityModule;
import com.brisario.brisario.mvp.contract.WaringListActivityContract;
import com.brisario.brisario.mvp.model.entity.ArticleAds;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplaintsOfDynamic;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.TheArticleLabel;
import com.brisario.brisario.mvp.presenter.WaringListActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.adapter.AccountWasCreatedAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AccountWasCreatedActivity extends BaseXfbActivity<WaringListActivityPresenter> implements WaringListActivityContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.titlt_tv)
    TextView titlt_tv;
    /**
     * Footer view handed to the adapter for the load-more state.
     */
    private CustomLoadMoreView loadMoreView;
    @BindView(R.id.sealing_account_swipeLayout)
    SwipeRefreshLayout sealing_account_swipeLayout;
    @BindView(R.id.sealing_account_recyclerView)
    RecyclerView sealing_account_recyclerView;
    @BindView(R.id.published_complaints_bt)
    Button published_complaints_bt;
    /**
     * List handed to the adapter; this class adds to it or clears it, then calls
     * notifyDataSetChanged.
     */
    private List<TheArticleLabel.Article> theArticleLabelList;
    private AccountWasCreatedAdapter adapter;

    /**
     * Null when the Intent carries no "issue" extra; null selects the default toolbar title and
     * heading text.
     */
    private String issue;
    /**
     * Zero-based page index; page 0 is the one whose non-empty reply replaces the list instead of
     * extending it.
     */
    private int mPage = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which dereferences titlt_tv, the swipe layout, the
        // recycler view and the button.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_was_created;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this view and injects it, which is how
        // mPresenter gets set.
        DaggerWaringListActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .waringListActivityModule(new WaringListActivityModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar always shows issue, or the fixed default when issue
        // is null.
        if (issue == null) {
            toolbarTitle.setText("文章维权");
        } else {
            toolbarTitle.setText(issue);
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, which leads to the null branches
        // below.
        issue = intent.getStringExtra("issue");
    }

    public void initView() {
        // Requests the first page (page 0, size 10); the reply arrives later through
        // getTheArticleLabel.
        mPresenter.getTheArticleLabel((mPage), 10, issue);
        if (issue == null) {
            titlt_tv.setText("\"文章\"相关投诉维权");
        } else {
            // For issue "X" the heading becomes the quoted X followed by the fixed suffix.
            titlt_tv.setText("\"" + issue + "\"相关投诉维权");
        }
        sealing_account_swipeLayout.setOnRefreshListener(this);
        loadMoreView = new CustomLoadMoreView();

        sealing_account_recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // The null guards let a second initView call reuse the existing list and adapter instead
        // of replacing them.
        if (theArticleLabelList == null) {
            theArticleLabelList = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new AccountWasCreatedAdapter(AccountWasCreatedActivity.this, R.layout.warning_item, theArticleLabelList);
            // The load-more listener is registered only when the adapter is first created.
            adapter.setOnLoadMoreListener(this, sealing_account_recyclerView);
        }
        adapter.setLoadMoreView(loadMoreView);//设置加载更多视图

        sealing_account_recyclerView.setAdapter(adapter);
        published_complaints_bt.setOnClickListener(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getWaring(BaseEntity<ArticleAds> waring) {
        // Only logs the message type; this screen shows nothing from this reply.
        Log.e(TAG, "getWaring " + waring.getMsg_type());
    }

    @Override
    public void onClick(View v) {
        if (R.id.published_complaints_bt == v.getId()) {
            // Records the analytics event before opening the next screen.
            MobclickAgent.onEvent(AccountWasCreatedActivity.this, "A0301");// 友盟统计
            // Starts the first creation step with request code 222.
            startActivityForResult(new Intent(this, FirstStepActivity.class), 222);

        }
    }

    @Override
    public void getTheArticleLabel(BaseEntity<TheArticleLabel> theArticle) {
        Log.e(TAG, "getTheArticleLabel " + theArticle.getData().getLists());
        // Stops the pull-to-refresh spinner whatever the outcome.
        sealing_account_swipeLayout.setRefreshing(false);
        // Only message type 200 changes the list; any other reply leaves the list and the
        // load-more state as they were.
        if (theArticle.getMsg_type() == 200) {
            // Example: on page 0 a reply of 10 items clears the list, completes load-more and adds
            // the 10; on page 1 an empty reply calls loadMoreEnd(false), so the end footer shows
            // and nothing is added.
            if (theArticle.getData().getLists().size() > 0) {
                if (mPage == 0) {
                    theArticleLabelList.clear();
                }
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd(false);
            }
            theArticleLabelList.addAll(theArticle.getData().getLists());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLifeList(BaseEntity<LifeArticleList> lifeArticleList) {

    }

    @Override
    public void getComplaintsRights(BaseEntity<ComplaintsOfDynamic> complaints) {

    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMoreRequested() {
        Log.e(TAG, "onLoadMoreRequested");
        // The page is advanced before the request and is not rolled back if the reply fails or is
        // not type 200.
        mPage = mPage + 1;
        mPresenter.getTheArticleLabel(mPage, 10, issue);
        // Keeps the refresh spinner off while a load-more is in progress.
        sealing_account_swipeLayout.setRefreshing(false);

    }

    @Override
    public void onRefresh() {
        Log.e(TAG, "onRefresh");
        // Resets paging so the reply is treated as page 0 and replaces the list.
        mPage = 0;
        mPresenter.getTheArticleLabel(mPage, 10, issue);
        // Empties the list at once so stale rows vanish before the new page arrives.
        theArticleLabelList.clear();
        adapter.notifyDataSetChanged();
        // Re-enables load-more and then hides its footer with loadMoreEnd(true) until the first
        // page comes back.
        adapter.setEnableLoadMore(true);
        adapter.loadMoreEnd(true);
    }

}
