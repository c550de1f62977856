/*
 * Shows a pull-to-refresh, paged list of topics fetched through the injected presenter, in one of
 * two modes set by the fragment arguments. The adapter depends on "type" alone: MyTopicAnswer over
 * myTopics when it equals AttentionFragment.MY_COMPLAIN_NUM, otherwise TopicListAdapter over
 * TopicEntitys. The request depends on that same test and on whether a UserLite is stored. When
 * both hold, followed topics are requested; otherwise the tag-filtered topic list is requested.
 * onAttach must run before onCreateView, because initView reads the values it copies from the
 * arguments. The presenter answers through getTopicList or setFollowTopic, which replace the list
 * when mPage is 0 and append to it otherwise.
 */
package com.brisario.brisario.mvp.ui.fragment.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerTopicListFragmentComponent;
import com.brisario.brisario.di.module.TopicListFragmentModule;
import com.brisario.brisario.mvp.contract.TopicListFragmentContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.model.entity.TopicEntity;
import com.brisario.brisario.mvp.model.entity.TopicTAGS;
import com.brisario.brisario.mvp.model.entity.Topics;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.TopicListFragmentPresenter;
import com.brisario.brisario.mvp.ui.activity.list.CommentListActivity;
import com.brisario.brisario.mvp.ui.activity.topic.AskSuccessActivity;
import com.brisario.brisario.mvp.ui.adapter.MyTopicAnswer;
import com.brisario.brisario.mvp.ui.adapter.TopicListAdapter;
import com.brisario.brisario.mvp.ui.fragment.AttentionFragment;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.litepal.crud.DataSupport;

/**
 * 话题列表Fragment
 */
public class TopicListFragment extends BaseFragment<TopicListFragmentPresenter> implements TopicListFragmentContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.TopicEntity_recyclerView)
    RecyclerView TopicEntityRecyclerView;
    @BindView(R.id.TopicEntity_swipeLayout)
    SwipeRefreshLayout TopicEntitySwipeLayout;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    /**
     * Zero-based page index. It is reset to 0 by setUpdate and onRefresh and incremented by
     * onLoadMoreRequested; 0 makes the next response replace the list instead of appending.
     */
    private int mPage;
    /**
     * Token of the first stored UserLite, passed unchanged to every request; it stays null when no
     * user is stored.
     */
    private String mSign;
    private TopicListAdapter mTopicList;
    private UserLite mUser;
    /**
     * Backing list shared with MyTopicAnswer, so changes must be followed by a notify call on that
     * adapter.
     */
    private List<Topic> myTopics;
    private MyTopicAnswer mMyTopicAnswer;
    /**
     * Compared with AttentionFragment.MY_COMPLAIN_NUM to choose the mode.
     */
    private int mType;
    /**
     * Backing list shared with TopicListAdapter.
     */
    private List<Topic> TopicEntitys;
    private Context context;
    /**
     * The "id" argument; initView replaces "0" with null before the first request is sent.
     */
    private String tagID;
    private CustomLoadMoreView loadMoreView;
    private boolean isMyList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.tagID = getArguments().getString("id");
        this.mType = getArguments().getInt("type");
        this.isMyList = getArguments().getBoolean("isMyList");
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTopicListFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .topicListFragmentModule(new TopicListFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout through initView(inflater, container, state). Binding
        // must come before initView(), because that method uses the bound RecyclerView and
        // SwipeRefreshLayout.
        View view = super.onCreateView(inflater, container, savedInstanceState);//注意不能省略
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.topic_list_fragment, container, false);
    }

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

    }

    /**
     * Re-reads the stored user and resets the page. It reloads the first page of followed topics
     * only in follow mode with a user present; in any other case it only sets mPage to 0. It then
     * ends load-more on the follow adapter with the footer gone and clears the end-gone flag on
     * the shared load-more view.
     */
    public void setUpdate() {
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            mSign = mUser.getToken();
        }
        mPage = 0;
        if (AttentionFragment.MY_COMPLAIN_NUM == mType && mUser != null) {
            mPresenter.getFollowTopic(mSign, "question", mPage);
            if (mMyTopicAnswer != null) {
                mMyTopicAnswer.loadMoreEnd(true);
                loadMoreView.setLoadMoreEndGone(false);
            }
        }
    }

    private void initView() {
        mUser = DataSupport.findFirst(UserLite.class);
        myTopics = new ArrayList<>();
        TopicEntitys = new ArrayList<>();
        //0.全部数据
        tagID = "0".equals(tagID) ? null : tagID;
        if (mUser != null) {
            mSign = mUser.getToken();
        }
        // In follow mode the page is passed as the int 0; the topic list request takes its page as
        // the string "0".
        if (AttentionFragment.MY_COMPLAIN_NUM == mType && mUser != null) {
            mPresenter.getFollowTopic(mUser.getToken(), "question", 0);
        } else {
            mPresenter.getTopicList(mSign, "0", tagID);
        }
        loadMoreView = new CustomLoadMoreView();
        TopicEntitySwipeLayout.setOnRefreshListener(this);
        TopicEntityRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        if (AttentionFragment.MY_COMPLAIN_NUM == mType) {
            // The empty view is only set in follow mode; the topic list adapter gets none.
            View emptyView = LayoutInflater.from(context).inflate(R.layout.attention_list_null_layout, null, false);
            mMyTopicAnswer = new MyTopicAnswer(context, R.layout.my_topic_list_item, myTopics);
            TopicEntityRecyclerView.setAdapter(mMyTopicAnswer);
            mMyTopicAnswer.isMyList(isMyList);
            mMyTopicAnswer.setEmptyView(emptyView);
            mMyTopicAnswer.setLoadMoreView(loadMoreView);
            mMyTopicAnswer.setOnLoadMoreListener(this, TopicEntityRecyclerView);

        } else {
            mTopicList = new TopicListAdapter(context, R.layout.topic_list_item, TopicEntitys);
            TopicEntityRecyclerView.setAdapter(mTopicList);
            mTopicList.setLoadMoreView(loadMoreView);
            mTopicList.setOnLoadMoreListener(this, TopicEntityRecyclerView);
        }
        // After the branch above exactly one adapter is non-null, so this picks the click listener
        // for the one in use. No header is added to either adapter, so position i indexes the
        // backing list directly.
        if (null != mTopicList) {
            mTopicList.setOnItemClickListener((adapter, view, i) -> {
                // Type 1 opens CommentListActivity with the id converted to a String plus
                // COMMENT_TYPE and TOPIC_DETAIL; any other type opens AskSuccessActivity with the
                // id in its own type. In both cases the whole Topic is passed as "DATA".
                if (TopicEntitys.get(i).getType() == 1) {
                    Intent problem = new Intent(context, CommentListActivity.class);
                    problem.putExtra("id", "" + TopicEntitys.get(i).getId());
                    problem.putExtra("COMMENT_TYPE", "topic");
                    problem.putExtra("DATA", TopicEntitys.get(i));
                    problem.putExtra("TYPE", CommentListActivity.TOPIC_DETAIL);
                    startActivity(problem);
                } else {
                    Intent topic = new Intent(context, AskSuccessActivity.class);
                    topic.putExtra("id", TopicEntitys.get(i).getId());
                    topic.putExtra("DATA", TopicEntitys.get(i));
                    startActivity(topic);
                }
            });
        } else {
            mMyTopicAnswer.setOnItemClickListener((adapter, view, i) -> {
                if (myTopics.get(i).getType() == 1) {
                    Intent problem = new Intent(context, CommentListActivity.class);
                    problem.putExtra("id", "" + myTopics.get(i).getId());
                    problem.putExtra("COMMENT_TYPE", "topic");
                    problem.putExtra("DATA", myTopics.get(i));
                    problem.putExtra("TYPE", CommentListActivity.TOPIC_DETAIL);
                    startActivity(problem);
                } else {
                    Intent topic = new Intent(context, AskSuccessActivity.class);
                    topic.putExtra("id", myTopics.get(i).getId());
                    topic.putExtra("DATA", myTopics.get(i));
                    startActivity(topic);
                }
            });
        }

    }

    @Override
    public void onRefresh() {
        // Only TopicEntitys is cleared at once, so old topic rows disappear before the response
        // arrives. myTopics is replaced later, when the page-0 response reaches setFollowTopic.
        mPage = 0;
        if (AttentionFragment.MY_COMPLAIN_NUM == mType && mUser != null) {
            mPresenter.getFollowTopic(mSign, "question", mPage);
        } else {
            mPresenter.getTopicList(mSign, "0", tagID);
        }
        TopicEntitys.clear();
        if (null != mTopicList) {
            mTopicList.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request. In list mode it is sent as a decimal string,
        // so after two load-more calls the request carries "2". The swipe spinner is stopped so
        // that it and the load-more footer do not show together.
        mPage++;
        if (AttentionFragment.MY_COMPLAIN_NUM == mType && mUser != null) {
            mPresenter.getFollowTopic(mSign, "question", mPage);
        } else {
            mPresenter.getTopicList(mSign, "" + mPage, tagID);
        }
        TopicEntitySwipeLayout.setRefreshing(false);
    }

    @Override
    public void getTopicList(BaseEntity<TopicEntity> result) {
        TopicEntitySwipeLayout.setRefreshing(false);
        // The response is handled only when msg_type is 200 and the topic list adapter exists, so
        // it is ignored in follow mode.
        if (result.getMsg_type() == 200 && null != mTopicList) {
            if (mPage == 0) {
                TopicEntitys.clear();
            }
            if (null != result.getData().getList() && result.getData().getList().size() > 0) {
                for (Topic topic : result.getData().getList()) {
                    String answer = "";
                    // Each topic's content is parsed as HTML, and the inner HTML of every div is
                    // joined into the analysis content. For example, "<div>a</div><div>b</div>"
                    // gives "ab", and content with no div gives "".
                    Elements doc = Jsoup.parse(topic.getContent()).select("div");
                    for (Element e : doc) {
                        answer += e.html();
                    }
                    topic.setAnalysisContent(answer);
                }
                TopicEntitys.addAll(result.getData().getList());
                if (null != mTopicList) {
                    mTopicList.loadMoreComplete();
                }
                // The check uses the total accumulated size, not the page size. A first page of 7
                // ends load-more with the footer gone, while pages of 10 and then 3 make 13 and do
                // not end it.
                if (TopicEntitys.size() < 10) {
                    mTopicList.loadMoreEnd(false);
                    loadMoreView.setLoadMoreEndGone(true);
                }
            } else {
                // An empty or null page ends load-more with the end footer kept visible.
                mTopicList.loadMoreEnd(false);
            }
            mTopicList.notifyDataSetChanged();
        }
    }

    @Override
    public void getTag(BaseEntity<TopicTAGS> topicTAGS) {
        topicTAGS.getMsg_type();
    }


    @Override
    public void setFollowTopic(BaseEntity<Topics> result) {
        TopicEntitySwipeLayout.setRefreshing(false);
        if (result.getMsg_type() == 200) {
            if (mPage == 0) {
                myTopics.clear();
            }
            if (result.getData().size() > 0) {
                myTopics.addAll(result.getData());
                mMyTopicAnswer.loadMoreComplete();
                if (myTopics.size() < 10) {
                    mMyTopicAnswer.loadMoreEnd(false);
                    loadMoreView.setLoadMoreEndGone(true);
                }
            } else {
                mMyTopicAnswer.loadMoreEnd(false);
            }
            mMyTopicAnswer.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the three bound view fields; a second call throws.
        unbinder.unbind();
    }

}
