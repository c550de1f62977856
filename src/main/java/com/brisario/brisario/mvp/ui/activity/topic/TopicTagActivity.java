/*
 * Lets the user choose between one and three tags for a new topic or question and then submits it.
 * initData takes the title, HTML content, picture and type from the intent. onCreate then builds
 * the list and asks the presenter for the tags of that type, which arrive in getTag. Tag clicks
 * update the checked set in onClick, the publish button sends it, and topicIssueReply opens one of
 * two success screens by type. Whatever result that screen returns, this activity reports
 * PUTOUTSUCCESS to its own caller and closes.
 */
package com.brisario.brisario.mvp.ui.activity.topic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerTopicTagComponent;
import com.brisario.brisario.di.module.TopicTagModule;
import com.brisario.brisario.mvp.contract.TopicTagContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.model.entity.TopicTAGS;
import com.brisario.brisario.mvp.model.entity.TopicTag;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.TopicTagPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.TopicTagAdapter;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class TopicTagActivity extends BaseXfbActivity<TopicTagPresenter> implements TopicTagContract.View, View.OnClickListener {

    @BindView(R.id.putout)
    TextView putout;
    @BindView(R.id.topic_recyclerView)
    RecyclerView topicRecyclerView;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.title_top)
    TextView titleTop;
    @BindView(R.id.top_title)
    RelativeLayout topTitle;
    private TopicTagAdapter topicTagAdapter;
    /**
     * The adapter was given this same list, so it is filled in place and followed by
     * notifyDataSetChanged.
     */
    private ArrayList<TopicTag> tags;
    private MyProgressDialog myProgressDialog;
    /**
     * Ids of the checked tags, rebuilt on every tag click; sent in list form, for example "[3,
     * 7]".
     */
    private List<Integer> tagIds;
    private UserLite mUser;
    /**
     * Defaults to 1 when the extra is missing; 1 leads to TopicPutOutSuccessActivity after
     * posting, any other value to AskSuccessActivity.
     */
    private int mType;
    private String mTitle;
    private String contentHtml;
    public static final String TITLE = "TITLE";
    private String mPic;
    public static final String PIC = "PIC";
    public static final String CONTENT = "CONTENT";
    public static final String TAGLIST = "TAG_LIST";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.topic_tag_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Calls the private no-argument initView below, which needs mType from initData and the
        // injected presenter.
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTopicTagComponent
                .builder()
                .appComponent(appComponent)
                .topicTagModule(new TopicTagModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        myProgressDialog = new MyProgressDialog(this, getString(R.string.data_submission));
        tags = new ArrayList<>();
        tagIds = new ArrayList<>();
        mPresenter.getTag("" + mType);
        cancel.setOnClickListener(this);
        putout.setOnClickListener(this);
        topicRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(TopicTagActivity.this));
        // onClick reads each clicked item's TopicTag from its view tag, so the item views must
        // carry their tag there.
        topicTagAdapter = new TopicTagAdapter(TopicTagActivity.this, R.layout.topic_tag_item, tags, this);
        topicRecyclerView.setAdapter(topicTagAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("TYPE", 1);
        mTitle = getIntent().getStringExtra(TITLE);
        contentHtml = getIntent().getStringExtra(CONTENT);
        mPic = getIntent().getStringExtra(PIC);
        mUser = DataSupport.findFirst(UserLite.class);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        putout.setEnabled(true);
        putout.setClickable(true);
    }

    @Override
    public void getTag(BaseEntity<TopicTAGS> entity) {
        // A msg_type of 200 counts as success and the tags are appended to the shared list;
        // otherwise the server message is shown.
        if (entity.getMsg_type() == 200) {
            tags.addAll(entity.getData());
            topicTagAdapter.notifyDataSetChanged();
        } else {
            T.showShort(entity.getMsg());
        }
    }

    @Override
    public void topicIssueReply(BaseEntity<Topic> entity) {
        // Closed before branching so the progress dialog goes away on success and on error alike.
        myProgressDialog.dismiss();
        if (entity.getMsg_type() == 200) {
            if (mType == 1) {
                Intent intent = new Intent(this, TopicPutOutSuccessActivity.class);
                intent.putExtra("id", entity.getData().getId());
                intent.putExtra("topic", entity.getData());
                startActivityForResult(intent, TopicIssueActivity.PUTOUTSUCCESS);
            } else {
                Intent intent = new Intent(this, AskSuccessActivity.class);
                intent.putExtra("id", entity.getData().getId());
                intent.putExtra("ASKTYPE", AskSuccessActivity.ASK_TYPE_SUCCESS);
                intent.putExtra(TITLE, mTitle);
                intent.putExtra(PIC, mPic);
                intent.putExtra("DATA", entity.getData());
                intent.putExtra(CONTENT, contentHtml);
                // Only the checked tags are passed on, in list order.
                ArrayList<TopicTag> list = new ArrayList<>();
                for (TopicTag topicTag : tags) {
                    if (topicTag.isCheck()) {
                        list.add(topicTag);
                    }
                }
                intent.putParcelableArrayListExtra(TAGLIST, list);
                intent.putParcelableArrayListExtra("invites", entity.getData().getInvite_member());
                startActivityForResult(intent, TopicIssueActivity.PUTOUTSUCCESS);
            }
        } else {
            T.showShort(entity.getMsg());
        }
        // Re-enabled in both outcomes; on success the next screen is already starting.
        putout.setClickable(true);
        putout.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any return from either success screen closes this
        // activity and passes PUTOUTSUCCESS upward.
        if (requestCode == TopicIssueActivity.PUTOUTSUCCESS) {
            setResult(TopicIssueActivity.PUTOUTSUCCESS);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tag_name:
                // The toggle happens first and the id list is then recounted from all tags.
                // Example: with three tags checked, a click on a fourth gives a count of 4, so the
                // else branch reverts that tag and the count goes back to 3.
                tagIds.clear();
                TopicTag tag = (TopicTag) v.getTag();
                tag.setCheck(!tag.isCheck());
                for (TopicTag topicTag : tags) {
                    if (topicTag.isCheck()) {
                        tagIds.add(topicTag.getId());
                    }
                }
                // Within the limit the list is redrawn and the button colour set: the first
                // checked tag gives the strong colour and stops the loop, and with none checked
                // the pale colour stays.
                if (tagIds.size() <= 3) {
                    topicTagAdapter.notifyDataSetChanged();
                    for (TopicTag topicTag : tags) {
                        if (topicTag.isCheck()) {
                            putout.setTextColor(Color.parseColor("#1ABC9C"));
                            break;
                        } else {
                            putout.setTextColor(Color.parseColor("#a5daca"));
                        }
                    }
                } else {
                    T.showToast(getString(R.string.choose_up_three_tags));
                    tag.setCheck(!tag.isCheck());
                    // the rejected tag must not stay in the submitted ids
                    tagIds.remove(Integer.valueOf(tag.getId()));
                    return;
                }

                break;
            case R.id.cancel:
                finish();
                break;

            case R.id.putout:
                // Publishing needs at least one tag.
                if (tagIds.size() == 0) {
                    T.showShort(getString(R.string.select_least_label));
                    return;
                }
                // Disabled until topicIssueReply or hideLoading turns it back on, so a second tap
                // cannot send twice.
                putout.setClickable(false);
                putout.setEnabled(false);
                myProgressDialog.show();
                // Uses the token of the first stored user, and sends the type as text and the tag
                // ids as the list's string form.
                mPresenter.topicIssueReply(mUser.getToken(),
                        mTitle,
                        contentHtml,
                        mType + "",
                        tagIds.toString(),
                        mPic
                );
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
}
