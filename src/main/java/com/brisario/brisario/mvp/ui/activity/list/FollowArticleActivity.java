/*
 * Shows the signed-in user's followed articles, topics or questions in a single RecyclerView, and
 * switches tabs with a RadioGroup. initData creates both lists and loads the first stored
 * UserLite; initView relies on them when it builds one adapter per list and requests the first
 * article page. Responses arrive in followArticle or followTopic, which attach the matching
 * adapter, append the page, set the shared load-more footer, and show the empty-state image when
 * page 0 has no data. mPage and mType are shared by the tab listener, load-more, refresh and
 * onActivityResult, and they decide which presenter call is made next.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.diffcall.DiffArticle;
import com.brisario.brisario.di.component.DaggerFollowArticleComponent;
import com.brisario.brisario.di.module.FollowArticleModule;
import com.brisario.brisario.mvp.contract.FollowArticleContract;
import com.brisario.brisario.mvp.model.entity.Article;
import com.brisario.brisario.mvp.model.entity.Articles;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.model.entity.Topics;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.FollowArticlePresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.ArticleAdapter;
import com.brisario.brisario.mvp.ui.adapter.FollowTopicAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * One load-more callback serves both adapters; mType decides whether it fetches articles or
 * topics.
 */
public class FollowArticleActivity extends BaseXfbActivity<FollowArticlePresenter> implements FollowArticleContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.article_recyclerView)
    RecyclerView articleRecyclerView;
    @BindView(R.id.article_swipeLayout)
    SwipeRefreshLayout articleSwipeLayout;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    @BindView(R.id.data_null)
    ImageView dataNull;

    /**
     * Rows for the article tab. Only followArticle's page-0 branch clears it, apart from the tab
     * listener.
     */
    private List<Article> articleList;
    /**
     * A single footer view given to both adapters, so a status set on it affects whichever adapter
     * is currently attached.
     */
    private CustomLoadMoreView loadMoreView;
    private List<Topic> topicList;
    private ArticleAdapter articleAdapter;
    /**
     * Zero-based page of the current tab, reset to 0 whenever the tab or the data set is reloaded.
     */
    private int mPage;
    /**
     * Stays null when no UserLite row is stored. Every request path checks it first, so with no
     * user nothing is fetched.
     */
    private UserLite mUser;
    private FollowTopicAdapter topicAdapter;
    /**
     * null means the article tab; "topic" and "question" are passed as the type argument of
     * getTopic.
     */
    private String mType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFollowArticleComponent
                .builder()
                .appComponent(appComponent)
                .followArticleModule(new FollowArticleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_follow_article;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        articleList = new ArrayList<>();
        topicList = new ArrayList<>();
        // Loads the first stored UserLite row, whose token is sent with every request.
        mUser = DataSupport.findFirst(UserLite.class);

    }

    public void initView() {
        // Pull-to-refresh is turned off, so onRefresh only runs if something calls it directly;
        // the listener is still attached on the next line.
        articleSwipeLayout.setEnabled(false);
        articleSwipeLayout.setOnRefreshListener(this);
        loadMoreView = new CustomLoadMoreView();
        articleRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        articleAdapter = new ArticleAdapter(this, R.layout.collect_item, articleList);
        topicAdapter = new FollowTopicAdapter(this, R.layout.collect_item, topicList);
        // Both adapters get the same footer and the same load-more listener, so swapping adapters
        // keeps paging working.
        topicAdapter.setLoadMoreView(loadMoreView);
        articleAdapter.setLoadMoreView(loadMoreView);
        topicAdapter.setOnLoadMoreListener(this, articleRecyclerView);
        topicAdapter.setEnableLoadMore(true);
        articleAdapter.setOnLoadMoreListener(this, articleRecyclerView);
        articleAdapter.setEnableLoadMore(true);
        // The article adapter is attached first; followTopic swaps in topicAdapter only when a
        // topic response comes back.
        articleRecyclerView.setAdapter(articleAdapter);
        if (mUser != null) {
            mPresenter.getArticle(mUser.getToken(), mPage);
        }
        // Changing tabs empties both lists and resets the page before deciding what to load, so
        // rows from the old tab never stay on screen.
        typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            articleList.clear();
            topicList.clear();
            articleAdapter.notifyDataSetChanged();
            topicAdapter.notifyDataSetChanged();
            mPage = 0;
            // Without a user, the tab change only clears the lists.
            if (mUser == null) {
                return;
            }
            // Example: tapping the answer tab sets mType to "question" and calls getTopic(token,
            // "question", 0), and later pages follow through onLoadMoreRequested.
            switch (checkedId) {
                case R.id.article:
                    mType = null;
                    mPresenter.getArticle(mUser.getToken(), mPage);
                    break;
                case R.id.topic:
                    mType = "topic";
                    mPresenter.getTopic(mUser.getToken(), mType, mPage);
                    break;
                case R.id.answer:
                    mType = "question";
                    mPresenter.getTopic(mUser.getToken(), mType, mPage);
                    break;
            }
        });
    }


    @OnClick({R.id.back_btn})
    public void onViewClicked() {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * msg_type 200 shows data, msg_type 1 means nothing more to show, and any other code counts as
     * a failure.
     */
    @Override
    public void followArticle(BaseEntity<Articles> entity) {
        articleSwipeLayout.setRefreshing(false);
        if (entity.getMsg_type() == 200) {
            articleSwipeLayout.setVisibility(View.VISIBLE);
            dataNull.setVisibility(View.GONE);
            // The article adapter is attached again on each success, in case a topic response had
            // swapped it out.
            articleRecyclerView.setAdapter(articleAdapter);
            // Page 0 replaces the earlier rows. This matters after onRefresh and onActivityResult,
            // which request page 0 without clearing articleList.
            if (mPage == 0) {
                articleList.clear();
            }
            // Ten items count as a full page. For a short page, articleList.size() is the count
            // before this page is added. Page 0 with 7 items: 0 < 10, so STATUS_END is set and
            // loading is switched off. A 3-item page after 20 rows: 20 >= 10, so the end view
            // stays.
            if (entity.getData().size() > 0 && entity.getData().size() >= 10) {
                articleAdapter.loadMoreComplete();
            } else if (entity.getData().size() < 10) {
                articleAdapter.loadMoreEnd(false);
                if (articleList.size() < 10) {
                    loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
                    articleAdapter.setEnableLoadMore(false);
                } else {
                    loadMoreView.setLoadMoreEndGone(false);
                }
            }
            // DiffArticle compares the rows already shown with the incoming page, and the result
            // is sent to the adapter before the page is appended.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffArticle(articleList, entity.getData()), true);
            diffResult.dispatchUpdatesTo(articleAdapter);
            articleList.addAll(entity.getData());
            // Hands the grown list back to the adapter before the full redraw.
            articleAdapter.setDatas(articleList);
            articleAdapter.notifyDataSetChanged();
        } else if (entity.getMsg_type()==1&&mPage==0){
            articleSwipeLayout.setVisibility(View.GONE);
            dataNull.setVisibility(View.VISIBLE);
        } else if (entity.getMsg_type()==1) {
            articleAdapter.loadMoreEnd(false);
        } else if (mPage > 0) {
            mPage--;
            articleAdapter.loadMoreFail();
        }
    }

    /**
     * Unlike followArticle, this never clears topicList; callers clear it before asking for page
     * 0.
     */
    @Override
    public void followTopic(BaseEntity<Topics> entity) {
        articleSwipeLayout.setRefreshing(false);
        if (entity.getMsg_type() == 200) {
            articleSwipeLayout.setVisibility(View.VISIBLE);
            dataNull.setVisibility(View.GONE);
            // Swaps the RecyclerView to the topic adapter whenever topic data arrives
            // successfully.
            articleRecyclerView.setAdapter(topicAdapter);

            // Example: a 10-item page is appended and loading continues; a 0-item page ends
            // loading, and false keeps the end view shown.
            if (entity.getData().size() > 0) {
                topicList.addAll(entity.getData());
                topicAdapter.loadMoreComplete();
            } else {
                topicAdapter.loadMoreEnd(false);
            }
            topicAdapter.notifyDataSetChanged();
        } else if (entity.getMsg_type()==1&&mPage==0){
            articleSwipeLayout.setVisibility(View.GONE);
            dataNull.setVisibility(View.VISIBLE);
        } else if (entity.getMsg_type()==1) {
            topicAdapter.loadMoreEnd(false);
        } else if (mPage > 0) {
            mPage--;
            topicAdapter.loadMoreFail();
        }

    }

    /**
     * Views are bound before initView, which uses the swipe layout, the RecyclerView and the radio
     * group.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 302 reloads the current tab, starting again from page 0.
        if (resultCode == 302) {
            mPage = 0;
            // The article reload does not clear articleList, because followArticle clears it when
            // mPage is 0.
            if (mUser != null && mType == null) {
                mPresenter.getArticle(mUser.getToken(), mPage);
            } else if (mUser != null) {
                // The topic list is cleared here because followTopic only appends.
                topicList.clear();
                topicAdapter.notifyDataSetChanged();
                mPresenter.getTopic(mUser.getToken(), mType, mPage);
            }
            // Resets the shared footer so a previous end state does not block paging in the
            // reloaded list.
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
    }

    /**
     * Always reloads the article feed and resets only articleAdapter's load-more state, whatever
     * tab is selected.
     */
    @Override
    public void onRefresh() {
        mPage = 0;
        articleAdapter.loadMoreEnd(true);
        articleAdapter.setEnableLoadMore(true);
        if (mUser != null) {
            mPresenter.getArticle(mUser.getToken(), mPage);
        }
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    /**
     * Advances the page before the request; the failure branches in followArticle and followTopic
     * undo it.
     */
    @Override
    public void onLoadMoreRequested() {
        mPage++;
        articleSwipeLayout.setRefreshing(false);
        if (mUser != null && mType == null) {
            mPresenter.getArticle(mUser.getToken(), mPage);
        } else if (mUser != null) {
            mPresenter.getTopic(mUser.getToken(), mType, mPage);
        }


    }
}
