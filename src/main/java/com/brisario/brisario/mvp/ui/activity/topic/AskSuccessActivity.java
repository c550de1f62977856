/*
 * Shows a question's detail screen: a header with the title, up to three tags, up to three image
 * thumbnails and the HTML content, above either a list of invitable members or a paged list of
 * answers. The list type is chosen once at start. When an "invites" extra is present,
 * InvitationAdapter is used and nothing is paged; otherwise AskAdapter shows answers and asks the
 * presenter for more pages. Unless ASKTYPE is ASK_TYPE_SUCCESS, details are fetched by id, and
 * getAskDetails fills the header and merges the answers. In the success case the header is built
 * from intent extras, and coming back from a started screen can reload page 0 with isRefresh set.
 */
package com.brisario.brisario.mvp.ui.activity.topic;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.HtmlUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.diffcall.DiffCallAnswerBack;
import com.brisario.brisario.di.component.DaggerAskSuccessComponent;
import com.brisario.brisario.di.module.AskSuccessModule;
import com.brisario.brisario.mvp.contract.AskSuccessContract;
import com.brisario.brisario.mvp.model.entity.Answer;
import com.brisario.brisario.mvp.model.entity.AskDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.model.entity.TopicImg;
import com.brisario.brisario.mvp.model.entity.TopicTag;
import com.brisario.brisario.mvp.model.entity.inviteMember;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.AskSuccessPresenter;
import com.brisario.brisario.mvp.ui.activity.ImageViewActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.AskAdapter;
import com.brisario.brisario.mvp.ui.adapter.InvitationAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.ShareUtils;
import com.brisario.brisario.mvp.ui.widget.SupperTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.litepal.crud.DataSupport;

/**
 * 提问详情界面
 * ASKTYPE=1 创建后的详情 ,ASK_DATA=Topic 对象
 * 其它 ASKTYPE 按 id 加载提问详情
 */
public class AskSuccessActivity extends BaseXfbActivity<AskSuccessPresenter> implements AskSuccessContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    /**
     * ASKTYPE value for the screen shown right after a question is created; the header then comes
     * from intent extras and no fetch starts at creation.
     */
    public static final int ASK_TYPE_SUCCESS = 1;
    public static final String ASKTYPE = "ASKTYPE";
    public static final String ASK_DATA = "DATA";
    @BindView(R.id.AskDetails_recyclerView)
    RecyclerView AskDetailsRecyclerView;
    @BindView(R.id.AskDetails_swipeLayout)
    SwipeRefreshLayout AskDetailsSwipeLayout;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * Inflated in initView(Bundle) and attached as header to whichever adapter initView() creates;
     * every header widget below is looked up inside it.
     */
    private View headView;
    private CheckBox askCollect;
    LinearLayout tagLayout, askImgLayout,askSuccessLayout;

    TextView askTitle, followers, respondents, writeAnswer;
    ExpandableTextView content;
    RelativeLayout lastLayout;
    private UserLite mUser;
    /**
     * Answer page index sent to the presenter; starts at 0, grows by one per load-more request and
     * is reset to 0 by onRefresh.
     */
    private int mPage;
    List<SupperTextView> taicTagsView;
    List<RoundedImageView> taicImgView;
    TextView moreImgNum;
    private AskAdapter mAskAdapter;
    /**
     * Answers backing AskAdapter; getAskDetails appends pages to it or merges refreshed answers
     * into it, and it is passed on to AnswerDetailsActivity through askDetails.
     */
    private List<Answer> AskDetailss;

    /**
     * Token of the first stored UserLite, or null when none is stored; passed as the first
     * argument of every presenter call.
     */
    private String mSign;
    private Topic mTopic;
    private int mType;

    private String id;
    /**
     * Every non-empty pic and img URL of the question's images, in order, passed whole to
     * ImageViewActivity.
     */
    private ArrayList<String> imgs;
    private ArrayList<TopicTag> topicTags;
    private String mTitle;
    private String mPic;
    /**
     * Data of the last successful response; null until getAskDetails succeeds, so taps on answers
     * do nothing before then.
     */
    private AskDetails askDetails;
    private ArrayList<inviteMember> invites;
    private String askHtml;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so ShareUtils.dismissDialog is called each time the user returns
        // here.
        ShareUtils.dismissDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after super.onCreate and ButterKnife.bind, and relies on headView, the intent
        // fields and the bound views already being set.
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAskSuccessComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .askSuccessModule(new AskSuccessModule(this))
                .build()
                .inject(this);

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Inflated without a parent because it becomes an adapter header, not part of the activity
        // layout.
        headView = LayoutInflater.from(this).inflate(R.layout.ask_details_head_layout, null);
        return R.layout.ask_success_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AskDetailss = new ArrayList<>();
        imgs = new ArrayList<>();
        // The id extra is an int turned into a string; a missing extra gives "0".
        id = "" + getIntent().getIntExtra("id", 0);
        mType = getIntent().getIntExtra(ASKTYPE, 0);
        askHtml=getIntent().getStringExtra("CONTENT");
        // A non-null invites list switches the screen to invitation mode in initView().
        invites = getIntent().getParcelableArrayListExtra("invites");
        topicTags = getIntent().getParcelableArrayListExtra("TAG_LIST");
        mTitle = getIntent().getStringExtra("TITLE");
        mPic = getIntent().getStringExtra("PIC");
        mTopic = getIntent().getParcelableExtra(ASK_DATA);

        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            mSign = mUser.getToken();
        }
    }


    /**
     * Looks up the header widgets and chooses the list adapter, then either starts the first fetch
     * or fills the header from the extras.
     */
    private void initView() {
        taicTagsView = new ArrayList<>();
        newData = new ArrayList<>();
        taicImgView = new ArrayList<>();
        tagLayout = headView.findViewById(R.id.tag_layout);
        askTitle = headView.findViewById(R.id.ask_title);
        lastLayout = headView.findViewById(R.id.last_layout);
        askImgLayout = headView.findViewById(R.id.ask_img_layout);
        content = headView.findViewById(R.id.content);
        followers = headView.findViewById(R.id.followers);
        respondents = headView.findViewById(R.id.respondents);
        writeAnswer = headView.findViewById(R.id.write_answer);
        askCollect = headView.findViewById(R.id.ask_collect);
        askSuccessLayout = headView.findViewById(R.id.ask_success_layout);
        taicTagsView.add(headView.findViewById(R.id.topic_tag1));
        taicTagsView.add(headView.findViewById(R.id.topic_tag2));
        taicTagsView.add(headView.findViewById(R.id.topic_tag3));
        taicImgView.add(headView.findViewById(R.id.ask_img1));
        taicImgView.add(headView.findViewById(R.id.ask_img2));
        taicImgView.add(headView.findViewById(R.id.ask_img3));
        moreImgNum = headView.findViewById(R.id.more_img_num);
        AskDetailsSwipeLayout.setOnRefreshListener(this);
        // Swipe refresh stays disabled, so pulling never reaches onRefresh; refreshed data comes
        // only from the calls in onActivityResult.
        AskDetailsSwipeLayout.setEnabled(false);

        for (RoundedImageView imageView : taicImgView) {
            imageView.setOnClickListener(this);
        }
        askCollect.setOnClickListener(this);
        writeAnswer.setOnClickListener(this);
        loadMoreView = new CustomLoadMoreView();
        AskDetailsRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // Invitation mode: members are listed with this activity as click listener (see the
        // iv_text case), with no paging and no answer list.
        if (invites != null) {
            InvitationAdapter adapter = new InvitationAdapter(this, R.layout.invitation_item, invites, this);
            adapter.addHeaderView(headView);
            AskDetailsRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // The adapter is given the AskDetailss list object itself, so later changes to that
            // list appear after a notify.
            mAskAdapter = new AskAdapter(this, R.layout.ask_item, AskDetailss);
            mAskAdapter.addHeaderView(headView);
            AskDetailsRecyclerView.setAdapter(mAskAdapter);
            mAskAdapter.setLoadMoreView(loadMoreView);
            mAskAdapter.setOnLoadMoreListener(this, AskDetailsRecyclerView);
            // Opens the tapped answer together with the whole question and answer list; on return,
            // onActivityResult may reload page 0.
            mAskAdapter.setOnItemClickListener((adapter1, view, position) -> {
                if (askDetails != null) {
                    askDetails.setAnswer(AskDetailss);
                    Intent intent = new Intent(this, AnswerDetailsActivity.class);
                    intent.putExtra("data", askDetails);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 211);
                }
            });

        }


        // Non-success type: hides the success banner, fetches page mPage (0 here) by id and
        // replaces topicTags with an empty list that getAskDetails clears and refills.
        if (mType != ASK_TYPE_SUCCESS) {
            askSuccessLayout.setVisibility(View.GONE);
            mPresenter.getAskDetails(mSign, id, mPage);
            writeAnswer.setVisibility(View.VISIBLE);
            AskDetailsRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
            topicTags = new ArrayList<>();
        } else {

            // Success type: images come from the PIC JSON extra and tags from TAG_LIST, which must
            // be present because initDetailsView iterates topicTags.
            initDetailsView(mPic, null);
            askCollect.setVisibility(View.GONE);
        }
        askTitle.setText(mTitle);
        if (mTopic != null && !TextUtils.isEmpty(mTopic.getContent())) {

            content.setContent(HtmlUtils.extractDiv(mTopic.getContent()));
        } else {
            content.setVisibility(View.GONE);
        }
        // HTML passed as CONTENT takes precedence over the Topic content and makes the view
        // visible even when the Topic had none.
        if(askHtml!=null){
            content.setContent(HtmlUtils.extractDiv(askHtml));
            content.setVisibility(View.VISIBLE);
        }
        // The label follows the checked state: checked shows the unsubscribe text, unchecked the
        // follow text.
        askCollect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            askCollect.setText(getString(isChecked ? R.string.unsubscribe : R.string.focus_on_the_problem));
        });
        Drawable drawableRight = getResources().getDrawable(R.mipmap.share_top_r);
        // setCompoundDrawables uses the drawable's bounds as they are, so they are set explicitly;
        // as the first argument, the icon sits left of the text.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        toolbarRight.setCompoundDrawables(drawableRight, null, null, null);
        toolbarRight.setOnClickListener(this);

    }

    /**
     * Fills the header's tags, images and content. With topic_pic non-null, images are parsed from
     * the mPic JSON and loaded via getImg; otherwise they come from askDetails and are loaded via
     * getPic.
     */
    public void initDetailsView(String topic_pic, AskDetails askDetails) {

        // Only the first three tags fit; with four tags, index 3 is skipped. Slots are only made
        // visible here, never hidden.
        for (int i = 0; i < topicTags.size(); i++) {
            if (i < taicTagsView.size()) {

                taicTagsView.get(i).setText(topicTags.get(i).getTag_name());
                taicTagsView.get(i).setVisibility(View.VISIBLE);
            }
        }
        List<TopicImg> topicImgs = null;
        if (topic_pic != null) {
            topicImgs = new Gson().fromJson(mPic, new TypeToken<List<TopicImg>>() {
            }.getType());
        } else {
            if (askDetails != null && askDetails.getTopic() != null) {
                topicImgs = askDetails.getTopic().getPic();
                if (topicImgs.size() < 1) {
                    askImgLayout.setVisibility(View.GONE);
                }
            }
        }

        // Example with five images: indexes 0 to 2 load into the three thumbnails and index 2
        // reveals lastLayout; indexes 3 and 4 each set the counter to "+2". Every image adds its
        // non-empty pic and img URLs to imgs.
        if (topicImgs != null && topicImgs.size() > 0) {
            imgs.clear();
            for (int i = 0; i < topicImgs.size(); i++) {
                if (i < 3) {
                    if (askDetails == null) {
                        GlideUtils.GlideRoundedLoad(this, topicImgs.get(i).getImg(), 0, taicImgView.get(i));
                    } else {
                        GlideUtils.GlideRoundedLoad(this, topicImgs.get(i).getPic(), 0, taicImgView.get(i));
                    }
                    taicImgView.get(i).setVisibility(View.VISIBLE);
                    if (i == 2) {
                        lastLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    int moreCount = topicImgs.size() - 3;
                    moreImgNum.setVisibility(View.VISIBLE);
                    moreImgNum.setText("+" + moreCount);
                }
                if (!TextUtils.isEmpty(topicImgs.get(i).getPic()))
                    imgs.add(topicImgs.get(i).getPic());
                if (!TextUtils.isEmpty(topicImgs.get(i).getImg()))
                    imgs.add(topicImgs.get(i).getImg());
            }
        } else {
            askImgLayout.setVisibility(View.GONE);
        }

        // Reads the field, not the parameter, so the title comes from the last fetched response
        // even when called with null.
        if (this.askDetails != null) {
            askTitle.setText(this.askDetails.getTopic().getTitle());
            if (this.askDetails.getAnswer() != null) {
                AskDetailsRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (mTopic != null) {
            AskDetailsRecyclerView.setVisibility(View.VISIBLE);
        }
        // Fetched content is shown only when extractDiv leaves non-empty text.
        if (askDetails != null) {
            content.setVisibility(TextUtils.isEmpty(HtmlUtils.extractDiv(askDetails.getTopic().getContent())) ? View.GONE : View.VISIBLE);
            content.setText(HtmlUtils.extractDiv(askDetails.getTopic().getContent()));
        }
    }

    /**
     * Handles clicks on the thumbnails, collect, share and write-answer in the header, and on the
     * invite checkbox in invitation rows.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            // Each thumbnail opens the viewer at its own slot index over the full imgs list.
            case R.id.ask_img1:
                intent = new Intent(this, ImageViewActivity.class);
                intent.putStringArrayListExtra("imgs", imgs);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.ask_img2:
                intent = new Intent(this, ImageViewActivity.class);
                intent.putStringArrayListExtra("imgs", imgs);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.id.ask_img3:
                intent = new Intent(this, ImageViewActivity.class);
                intent.putStringArrayListExtra("imgs", imgs);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            // The checkbox has already toggled when this runs, so checked means the user just
            // chose to collect; nothing is sent while UserCheck.LoginCheck returns true.
            case R.id.ask_collect:
                if (!UserCheck.LoginCheck(this)) {
                    if (askCollect.isChecked()) {
                        mPresenter.addCollect(mSign, "topic", id);
                    } else {
                        mPresenter.cancelCollect(mSign, "topic", id);
                    }
                }
                break;
            case R.id.toolbar_right:
                // Before sharing, the Topic takes the answer count from the size of the loaded
                // list.
                if (mTopic != null) {
                    mTopic.setAnswer_num(AskDetailss.size());
                }
                ShareUtils.ShowShareCompalinPopWindows(this, null, id, askTitle, mTopic, false);
                break;
            case R.id.write_answer:
                if (!UserCheck.LoginCheck(this)) {

                    intent = new Intent(this, TopicIssueActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("TYPE", TopicIssueActivity.WRITEASK);
                    if (mTopic != null) {
                        intent.putExtra("TITLE", mTopic.getTitle());
                    }
                    // Uses the same request code, 211, as the answer-details launch;
                    // onActivityResult then reloads page 0, but for the success type only when the
                    // result code is 211.
                    startActivityForResult(intent, 211);
                }
                break;
            case R.id.iv_text:
                // The checkbox has toggled already. Unchecked now means it was checked before, so
                // it is set back and only a toast is shown. Checked now sends the invite for the
                // member stored in the view's tag, with "2" as second argument.
                CheckBox isInviteCb = (CheckBox) v;
                if (!isInviteCb.isChecked()) {
                    isInviteCb.setChecked(!isInviteCb.isChecked());
                    T.showShort(getString(R.string.Invited));
                } else {
                    isInviteCb.setText(getString(R.string.Invited));
                    inviteMember inviteMember = (com.brisario.brisario.mvp.model.entity.inviteMember) v.getTag();
                    mPresenter.invite(mSign, "2", id, inviteMember.getId());
                }


                break;
        }
    }

    @Override
    public void onRefresh() {
        // Only resets the page index; no request is made here.
        mPage = 0;
    }

    @Override
    public void onLoadMoreRequested() {
        // Marks the next response as a page to append rather than a refresh to merge.
        isRefresh = false;
        mPage++;
        AskDetailsSwipeLayout.setRefreshing(false);
        mPresenter.getAskDetails(mSign, id, mPage);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private List<Answer> newData;
    private boolean isRefresh;
    private CustomLoadMoreView loadMoreView;

    @Override
    public void getAskDetails(BaseEntity<AskDetails> entity) {
        AskDetailsSwipeLayout.setRefreshing(false);
        if (entity.getMsg_type() == 200) {
            toolbarTitle.setText(R.string.answer_all);
            askCollect.setChecked(entity.getData().getTopic().getIs_collect() == 1);
            newData.clear();
            askDetails = entity.getData();
            respondents.setText(String.format(getString(R.string.answers), entity.getData().getTopic().getAnswer_num()));
            // Tags are replaced, not merged; topicTags must be non-null here, which the
            // non-success path of initView() ensures.
            topicTags.clear();
            topicTags.addAll(entity.getData().getTopic().getTag());
            initDetailsView(null, entity.getData());
            // Invitation mode has no answer adapter, so only the header is updated.
            if (mAskAdapter == null) {
                AskDetailsRecyclerView.setVisibility(View.VISIBLE);
                return;
            }
            if (entity.getData().getAnswer().size() > 0) {
                List<Answer> oldData = new ArrayList<>();
                // On refresh, oldData keeps a copy of the list from before the merge so the diff
                // compares before and after.
                if (isRefresh) {
                    oldData.addAll(AskDetailss);
                    // 刷新时用新数据替换同 id 的回答，剩下的新回答插到最前面
                    if (AskDetailss.size() > 0 && entity.getData().getAnswer().size() > 0) {
                        for (int ask2 = 0; ask2 < AskDetailss.size(); ask2++) {
                            for (int i = 0; i < entity.getData().getAnswer().size(); i++) {
                                if (AskDetailss.get(ask2).getId() == entity.getData().getAnswer().get(i).getId()) {
                                    AskDetailss.remove(ask2);
                                    AskDetailss.add(ask2, entity.getData().getAnswer().get(i));
                                    entity.getData().getAnswer().remove(i);
                                }
                            }
                        }
                        for (com.brisario.brisario.mvp.model.entity.Answer ask : entity.getData().getAnswer()) {
                            AskDetailss.add(0, ask);
                        }
                    }
                }
                DiffUtil.DiffResult diffResult;
                // Diff inputs: after a refresh merge, the copy against the merged list; otherwise
                // the current list against the new page.
                if (oldData.size() != 0) {
                    diffResult = DiffUtil.calculateDiff(new DiffCallAnswerBack(oldData, AskDetailss), true);
                } else
                    diffResult = DiffUtil.calculateDiff(new DiffCallAnswerBack(AskDetailss, entity.getData().getAnswer()), true);
                diffResult.dispatchUpdatesTo(mAskAdapter);
                // The new page is appended unless a refresh already merged it in; a refresh that
                // starts from an empty list appends too.
                if (!isRefresh || oldData.size() == 0)
                    AskDetailss.addAll(entity.getData().getAnswer());
                mAskAdapter.setDatas(AskDetailss);
                mAskAdapter.loadMoreComplete();
                // Fewer than 10 answers in total ends load-more and hides its end view; for
                // example, a first page of 7 answers stops further page requests.
                if (AskDetailss.size() < 10) {
                    mAskAdapter.loadMoreEnd(false);
                    loadMoreView.setLoadMoreEndGone(true);
                }
            } else {
                // An empty page ends load-more.
                mAskAdapter.loadMoreEnd(false);
                if (AskDetailss.size() < 10) {
                    mAskAdapter.loadMoreEnd(false);
                    loadMoreView.setLoadMoreEndGone(true);
                }

            }
            // A full notify follows the diff dispatch, so every row is rebound with the current
            // list.
            mAskAdapter.notifyDataSetChanged();
            AskDetailsRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void invite(BaseEntity<String> str) {
        T.showShort(str.getData());
    }

    @Override
    public void addCollect(BaseEntity baseEntity) {

    }

    @Override
    public void cancelCollect(BaseEntity baseEntity) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The non-success type reloads page 0 on any return, whatever the codes; the success type
        // reloads only for result code 211.
        if (mType != ASK_TYPE_SUCCESS) {
            isRefresh = true;
            mPresenter.getAskDetails(mSign, id, 0);
        } else {
            if (resultCode == 211) {
                isRefresh = true;
                mPresenter.getAskDetails(mSign, id, 0);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of showing an empty snackbar.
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

    /**
     * Keeps one answer per distinct content, sorted by content; for example, contents b, a, b give
     * [a, b]. Content must be non-null because it is compared directly, and when two match, the
     * first one added stays.
     */
    public ArrayList<Answer> removeDuplicteUsers(ArrayList<Answer> users) {
        Set<Answer> s = new TreeSet<>((o1, o2) ->
                o1.getContent().compareTo(o2.getContent()));
        s.addAll(users);
        return new ArrayList<>(s);
    }
}
