/*
 * Confirms a successful post and offers two follow-ups: viewing the result or sharing it. initData
 * reads the success type, id and topic from the intent, and the first stored user from the local
 * database. onCreate then relies on those fields for the wording and for both click listeners.
 * Back and the view button for non-type-1 topics report TopicIssueActivity.PUTOUTSUCCESS to the
 * caller, and share results are handed on to the Umeng share API.
 */
package com.brisario.brisario.mvp.ui.activity.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.UMShareAPI;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.list.CommentListActivity;
import com.brisario.brisario.mvp.ui.widget.ShareUtils;

import org.litepal.crud.DataSupport;

public class TopicPutOutSuccessActivity extends BaseXfbActivity {
    /**
     * Intent key for the success type; its string value differs from the constant name, so callers
     * must use the constant rather than a literal.
     */
    public static final String SUCCESS_TYPE = "SUCCESS_TYPES";
    @BindView(R.id.success_icon)
    ImageView successIcon;
    @BindView(R.id.success_text)
    TextView successText;
    @BindView(R.id.share_text)
    TextView shareText;
    @BindView(R.id.look_topic)
    TextView lookTopic;
    private int type;
    private Topic mTopic;
    private int mId;
    private UserLite mUser;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.topic_putout_success;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Closes the share dialog, if one is still showing, whenever the activity comes back to
        // the foreground.
        ShareUtils.dismissDialog();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra gives 0, which keeps the default post wording; any other value switches
        // the texts to answer wording in onCreate.
        type = getIntent().getIntExtra(SUCCESS_TYPE, 0);
        mId = getIntent().getIntExtra("id", 0);
        mTopic = getIntent().getParcelableExtra("topic");
        mUser = DataSupport.findFirst(UserLite.class);
    }

    @Override
    public void onBackPressed() {
        // TopicTagActivity finishes and passes this result on whenever this screen returns, so
        // back does not land on the tag picker again.
        setResult(TopicIssueActivity.PUTOUTSUCCESS);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (type != 0) {
            successText.setText(R.string.auestion_answered_successfully);
            shareText.setText(R.string.share_my_answer);
            lookTopic.setText(R.string.view_my_answer);
        }
        lookTopic.setOnClickListener(v -> {
            // Topics of type 1 open their comment list, with the id passed as a string; for any
            // other type the screen reports success and closes.
            if (mTopic.getType() == 1) {
                Intent intent = new Intent(this, CommentListActivity.class);
                intent.putExtra("id", "" + mId);
                intent.putExtra("COMMENT_TYPE", "topic");
                intent.putExtra("DATA", mTopic);
                intent.putExtra("TYPE", CommentListActivity.TOPIC_DETAIL);
                startActivity(intent);
            } else {
                setResult(TopicIssueActivity.PUTOUTSUCCESS);
                finish();
            }

        });
        shareText.setOnClickListener(v -> {
            // For an answer, the id is replaced by its parent topic id before sharing; this
            // changes mTopic in place, so later shares see the changed id too.
            if (!TextUtils.isEmpty(mTopic.getAnswerId())) {
                mTopic.setId(mTopic.getTopic_id());
            }
            mTopic.setAnswerUserName(mUser.getName());
            ShareUtils.ShowShareCompalinPopWindows(this, null, "" + mId, shareText, mTopic, false);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the Umeng share API receives results of screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
