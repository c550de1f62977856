/*
 * Shows a paged list of messages for the first stored UserLite and opens a detail screen for a
 * tapped message, chosen by its message type. onCreate binds the views and calls initView, which
 * wires the adapter to messageList and asks the presenter for page 0. The presenter answers
 * through showMessage(BaseEntity), which appends each page into that shared list. onRefresh resets
 * the page and the list, and onLoadMoreRequested moves to the next page. A tap marks the row read
 * and reports it, and a long press offers deletion through a popup.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.di.component.DaggerMessageComponent;
import com.brisario.brisario.di.module.MessageModule;
import com.brisario.brisario.mvp.contract.MessageContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Message;
import com.brisario.brisario.mvp.model.entity.Messages;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.MessagePresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.list.CommentListActivity;
import com.brisario.brisario.mvp.ui.activity.topic.TopicIssueActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.MessageAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.DeleteMsgPop;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 消息列表页
 */
public class MessageActivity extends BaseXfbActivity<MessagePresenter> implements MessageContract.View
        , BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener ,View.OnClickListener, View.OnLongClickListener{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.msg_recyclerView)
    RecyclerView msgRecyclerView;
    @BindView(R.id.msg_swipeLayout)
    SwipeRefreshLayout msgSwipeLayout;
    @BindView(R.id.data_null)
    ImageView dataNull;
    /**
     * Backing list handed to MessageAdapter in initView; pages are appended to this same instance
     * and the adapter is notified, so replacing the list would detach it from the adapter.
     */
    private List<Message> messageList;
    private MessageAdapter messageAdapter;

    private UserLite mUser;
    /**
     * Zero-based page index: it starts at 0 as an int field default, goes up by one on each
     * load-more, and goes back to 0 on refresh.
     */
    private int mPage;
    private CustomLoadMoreView loadMoreView;
    /**
     * Last tapped message, kept so onResume can send its read report again when the user returns
     * from the detail screen.
     */
    private Message readMsg;
    /**
     * True only when the last tapped message still had readed == 0 at the moment of the tap.
     */
    private boolean isRead;
    DeleteMsgPop picturePop;
    /**
     * Third argument of readDeleteMsg when a message is deleted; read reports pass null in that
     * slot instead.
     */
    private String TYPE = "del";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building and injecting the component sets mPresenter, which every later call to the
        // presenter needs.
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message;


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both a tapped message and an unread state at tap time are required, so returning without
        // having tapped anything sends nothing.
        if (readMsg != null && isRead) {
            mPresenter.readDeleteMsg(mUser.getToken(), readMsg.getId() + "", null);

        }
    }

    @Override

    public void initData(Bundle savedInstanceState) {
        // Every presenter call uses this user's token, so a stored UserLite must exist before the
        // list loads or any row is tapped.
        mUser = DataSupport.findFirst(UserLite.class);
        messageList = new ArrayList<Message>();
    }


    /**
     * Called from onCreate right after ButterKnife.bind, so the bound views are already set here.
     */
    public void initView() {
        msgSwipeLayout.setOnRefreshListener(this);
        loadMoreView = new CustomLoadMoreView();
        msgRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        messageAdapter = new MessageAdapter(this, R.layout.msg_item, messageList, this, this);
        messageAdapter.setLoadMoreView(loadMoreView);
        msgRecyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnLoadMoreListener(this, msgRecyclerView);
        // First request, for page 0.
        mPresenter.getMessage(mUser.getToken(), mPage);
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

    }

    @Override
    public void launchActivity(Intent intent) {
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

    /**
     * Example: msg_type 200 with three items appends them and completes the load. msg_type 200
     * with no items and an empty list shows the empty image. msg_type 1 on page 0 with an empty
     * list hides the swipe layout. Any other result ends load-more.
     */
    @Override
    public void showMessage(BaseEntity<Messages> msgList) {
        msgSwipeLayout.setRefreshing(false);
        if (msgList.getMsg_type() == 200) {
            if (msgList.getData().size() > 0) {
                dataNull.setVisibility(View.GONE);
                messageList.addAll(msgList.getData());
                messageAdapter.loadMoreComplete();

            } else {
                if (messageList.size() == 0) {
                    dataNull.setVisibility(View.VISIBLE);
                    // loadMoreEnd(false) stops further load-more requests and keeps the end footer
                    // shown.
                    messageAdapter.loadMoreEnd(false);
                } else {
                    messageAdapter.loadMoreComplete();
                    messageAdapter.loadMoreEnd(false);
                }

            }

            // A full refresh, because a whole page may have been appended above.
            messageAdapter.notifyDataSetChanged();

        } else {
            // Only a first, empty request with msg_type 1 swaps the list for the empty image; the
            // same code on a later page just ends load-more.
            if (msgList.getMsg_type() == 1 && mPage == 0 && messageList.size() == 0) {
                msgSwipeLayout.setVisibility(View.GONE);
                dataNull.setVisibility(View.VISIBLE);
            } else {
                messageAdapter.loadMoreComplete();
                messageAdapter.loadMoreEnd(false);
            }

        }
    }

    @Override
    public void readMsg(BaseEntity entity) {
        Log.d("readMsg", entity.getMsg());
    }

    @Override
    public void deleteMessage(BaseEntity entity) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Example: after page 0 has loaded, this asks for page 1.
        mPage = mPage + 1;
        msgSwipeLayout.setRefreshing(false);
        mPresenter.getMessage(mUser.getToken(), mPage);

    }

    @Override
    public void onRefresh() {
        // The list is cleared and the adapter notified before page 0 is requested, so the reply
        // fills an empty list instead of adding to old rows.
        mPage = 0;
        messageList.clear();
        messageAdapter.notifyDataSetChanged();
        // loadMoreEnd(true) hides the end footer, and setEnableLoadMore(true) turns load-more back
        // on for the new list.
        messageAdapter.loadMoreEnd(true);
        messageAdapter.setEnableLoadMore(true);
        mPresenter.getMessage(mUser.getToken(), mPage);
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    @Override
    public void onClick(View v) {

        // Only views with id msg_root are handled; their tag must hold the row's Message, since it
        // is cast without a check.
        if (v.getId() == R.id.msg_root) {

            readMsg = (Message) v.getTag();
            // The flag is taken before setReaded(1) overwrites the value it reads.
            isRead = (readMsg.getReaded() == 0);
            readMsg.setReaded(1);
            // equals is called on the type itself here, so this branch needs a non-null message
            // type.
            if (readMsg.getMessage_type().equals("tousu")) {
                // A parent id of 0 returns at once, so no screen opens, the row is not refreshed
                // and no read report is sent.
                if (readMsg.getParent_id() == 0) {
                    return;
                }
                Intent mIntent = new Intent(this, ComplaintsDetailsActivity.class);
                mIntent.putExtra("ISMY", 1);
                mIntent.putExtra("MSG", 1);
                mIntent.putExtra("id", readMsg.getParent_id() + "");
                startActivity(mIntent);
            }else if("reporter".equals(readMsg.getMessage_type())){
                Intent intent = new Intent(this,ArticleDetailActivity.class);
                // The web detail page gets the parent id and the message type as its id and
                // volunteer_type query values.
                intent.putExtra("url","http://m.complaints.example/volunteer/case-detail?id="+readMsg.getParent_id()+"&volunteer_type="+readMsg.getMessage_type());
                startActivity(intent);
            }else if("lawyer".equals(readMsg.getMessage_type())){
                Intent intent = new Intent(this,ArticleDetailActivity.class);
                intent.putExtra("url","http://m.complaints.example/volunteer/case-detail?id="+readMsg.getParent_id()+"&volunteer_type="+readMsg.getMessage_type());
                startActivity(intent);
            }else if("tousu_comments".equals(readMsg.getMessage_type())){
                Intent intent = new Intent(this,ComplaintsDetailsActivity.class);
                intent.putExtra("ISMY", 1);
                intent.putExtra("MSG", 1);
                intent.putExtra("id", readMsg.getParent_id() + "");
                startActivity(intent);
            }else if("tousu_collects".equals(readMsg.getMessage_type())){
                // Unlike the other complaint branches, this one passes no ISMY or MSG extras.
                Intent intent = new Intent(this,ComplaintsDetailsActivity.class);
                intent.putExtra("id", readMsg.getParent_id() + "");
                startActivity(intent);
            }else  if ("topics_comments".equals(readMsg.getMessage_type())){
                Intent intent = new Intent(this, CommentListActivity.class);
                intent.putExtra("id",readMsg.getParent_id()+"");
                intent.putExtra("COMMENT_TYPE","topic");
                intent.putExtra("TYPE",CommentListActivity.TOPIC_DETAIL);
                startActivity(intent);

            }else  if ("question_invite".equals(readMsg.getMessage_type())){
                // The invite screen opens only when LoginCheck returns false; the read report
                // below runs either way.
                if (!UserCheck.LoginCheck(this)) {
                    Intent intent = new Intent(this, TopicIssueActivity.class);
                    intent.putExtra("id", readMsg.getParent_id()+"");
                    intent.putExtra("TYPE", TopicIssueActivity.WRITEASK);
                    intent.putExtra("TITLE",readMsg.getQuestion_title());
                    startActivity(intent);
                }
            }else  if ("answer_comments".equals(readMsg.getMessage_type())){
                Intent intent = new Intent(this, CommentListActivity.class);
                intent.putExtra("id",readMsg.getParent_id()+"");
                intent.putExtra("COMMENT_TYPE","answer");
                intent.putExtra("TYPE",CommentListActivity.TYPE_TOPIC);
                startActivity(intent);
            }

            // indexOf finds the row through Message equality and gives -1 if the row has been
            // removed, so only a present row is redrawn.
            int pos = messageList.indexOf(readMsg);
            if (pos != -1) {
                messageAdapter.getItem(pos).setReaded(1);
                messageAdapter.notifyItemChanged(pos);
            }
            // A null third argument makes this a read report rather than a deletion.
            mPresenter.readDeleteMsg(mUser.getToken(), readMsg.getId() + "", null);
        }

    }

    @Override
    public boolean onLongClick(View v) {

        // Captured in a local variable so the popup callback deletes the message that was
        // long-pressed.
        Message message = (Message) v.getTag();
        // On confirm, the delete request is sent and the row is removed from the list at once,
        // without waiting for the server's reply.
        picturePop = new DeleteMsgPop(this, getString(R.string.delete), "", view -> {
            mPresenter.readDeleteMsg(mUser.getToken(), message.getId() + "", TYPE);
            messageList.remove(message);
            messageAdapter.notifyDataSetChanged();
            picturePop.dismiss();
        });
        picturePop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // Returning true consumes the long press, so no click is delivered for this row on
        // release.
        return true;
    }
}
