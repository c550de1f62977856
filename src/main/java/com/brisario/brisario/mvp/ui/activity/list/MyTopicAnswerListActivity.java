/*
 * Shows the locally stored user's topics or answers as a paged list and opens a detail screen when
 * a row is tapped. The list kind comes from the intent extra "type" and goes to the presenter
 * unchanged, with the user's token and the page number as a string. Responses arrive in
 * getTopicList, which appends rows to myTopics, the same list the adapter displays, and sets the
 * adapter's load-more state. onRefresh and onLoadMoreRequested only move mPage; the presenter call
 * shown here is made in initView.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerMyTopicAnswerListComponent;
import com.brisario.brisario.di.module.MyTopicAnswerListModule;
import com.brisario.brisario.mvp.contract.MyTopicAnswerListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.model.entity.Topics;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.MyTopicAnswerListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.topic.AskSuccessActivity;
import com.brisario.brisario.mvp.ui.adapter.MyTopicAnswer;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MyTopicAnswerListActivity extends BaseXfbActivity<MyTopicAnswerListPresenter> implements MyTopicAnswerListContract.View
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Values of the "type" intent extra; they are passed through to the presenter as the list
     * kind.
     */
    public static final String MYTOPIC = "1";
    public static final String MYANSWER = "2";
    @BindView(R.id.MyTopic_recyclerView)
    RecyclerView MyTopicRecyclerView;
    @BindView(R.id.MyTopic_swipeLayout)
    SwipeRefreshLayout MyTopicSwipeLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * First UserLite row in the local LitePal database, or null when none is stored; its token is
     * sent with the list request.
     */
    private UserLite mUser;
    private String mType;
    /**
     * Page counter, starting at 0 and sent as its decimal string, e.g. "0" for the first request.
     */
    private int mPage;
    private MyTopicAnswer mMyTopicAnswer;
    private CustomLoadMoreView loadMoreView;
    private List<Topic> myTopics;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component around this view and injects this activity, which sets the
        // presenter field before mPresenter is used.
        DaggerMyTopicAnswerListComponent
                .builder()
                .appComponent(appComponent)
                .myTopicAnswerListModule(new MyTopicAnswerListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.my_topic_answer_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only type MYANSWER ("2") replaces the toolbar title. Any other type keeps
        // the title set in the layout.
        if(mType.equals(MYANSWER)){
            toolbarTitle.setText(getString(R.string.my_question));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView hands this list to the adapter, so it must exist before initView runs; rows are
        // later added to it in place and the adapter reads it directly.
        myTopics=new ArrayList<>();
    }

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Binding needs the layout already in the window, because every bound view is
                // required and a missing one throws.
                ButterKnife.bind(this);
                initView();
            }

            private void initView() {
        mType = getIntent().getStringExtra("type");
        mUser = DataSupport.findFirst(UserLite.class);
        MyTopicSwipeLayout.setOnRefreshListener(this);

        loadMoreView=new CustomLoadMoreView();
        MyTopicRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mMyTopicAnswer = new MyTopicAnswer(this, R.layout.my_topic_list_item, myTopics);
        MyTopicRecyclerView.setAdapter(mMyTopicAnswer);
        mMyTopicAnswer.setLoadMoreView(loadMoreView);
        mMyTopicAnswer.setOnLoadMoreListener(this,MyTopicRecyclerView);
        // With no stored user no request is made and the list stays empty.
        if (mUser != null) {
            mPresenter.getTopicList(mUser.getToken(), mType, mPage + "");
        }
        // position indexes myTopics directly because it is the adapter's data. Type 1 opens the
        // comment list in topic-detail mode; any other type opens AskSuccessActivity. The "id"
        // extra is a String in the first branch but the raw id value in the second, so each
        // receiver must read it with the matching type.
        mMyTopicAnswer.setOnItemClickListener((adapter, view, position) -> {
            if(myTopics.get(position).getType()==1){
                Intent intent=new Intent(this, CommentListActivity.class);
                intent.putExtra("id",""+myTopics.get(position).getId());
                intent.putExtra("COMMENT_TYPE","topic");
                intent.putExtra("DATA",myTopics.get(position));
                intent.putExtra("TYPE",CommentListActivity.TOPIC_DETAIL);
                startActivity(intent);
            }else {
                Intent intent=new Intent(this,AskSuccessActivity.class);
                intent.putExtra("id",myTopics.get(position).getId());
                intent.putExtra("DATA",myTopics.get(position));
                startActivity(intent);
            }
        });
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
                public void onRefresh() {
                    // Resets only the page counter; the list contents are left as they are.
                    mPage = 0;
                }
            @Override
            public void onLoadMoreRequested() {
                // Advances the page counter and stops the pull-to-refresh spinner so the two
                // indicators don't show together.
                mPage++;
                MyTopicSwipeLayout.setRefreshing(false);
            }

                @Override
                public void getTopicList(BaseEntity<Topics> topicsBaseEntity) {
                    // The spinner stops whatever the result; a msg_type other than 200 changes
                    // nothing else.
                    MyTopicSwipeLayout.setRefreshing(false);
                    if(topicsBaseEntity.getMsg_type()==200){
                        if(topicsBaseEntity.getData().size()>0){
                            myTopics.addAll(topicsBaseEntity.getData());
                            mMyTopicAnswer.loadMoreComplete();
                            // Checks the total list size, not this page's size: a first page of 7
                            // rows gives 7 < 10, so load-more ends and its end view is hidden,
                            // while pages of 10 then 3 give 13 and stay open.
                            if(myTopics.size()<10){
                                mMyTopicAnswer.loadMoreEnd(false);
                                loadMoreView.setLoadMoreEndGone(true);
                            }
                        }else {
                            // An empty page ends load-more with the end view shown, since gone is
                            // false.
                            mMyTopicAnswer.loadMoreEnd(false);
                        }
                        mMyTopicAnswer.notifyDataSetChanged();
                    }

                }
            }
