/*
 * Shows one comment thread screen whose layout, requests and click handling are all chosen by the
 * integer type passed in the launching intent: complaint replies, article replies, topic comments,
 * a single comment's reply thread, or a topic detail with its body above the comments. onCreate
 * inflates the header that matches the type, and initView asks the presenter for the first data.
 * Results come back through the contract View callbacks, which fill hotList (shown by hotAdapter
 * inside the header) and commentList (shown by the main adapter). Posting, liking and collecting
 * start in onClick or the keyboard Done action, and each successful server callback re-requests
 * the list for the current type. A reply target is held in mPid and toMemberId from the moment a
 * reply button is tapped until a send happens or the keyboard hides.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.HtmlUtils;
import com.brisario.brisario.app.utils.KeyboardChangeListener;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.diffcall.DiffCallBack;
import com.brisario.brisario.di.component.DaggerCommentListComponent;
import com.brisario.brisario.di.module.CommentListModule;
import com.brisario.brisario.mvp.contract.CommentListContract;
import com.brisario.brisario.mvp.model.BaseDateModel;
import com.brisario.brisario.mvp.model.entity.AskDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Comment;
import com.brisario.brisario.mvp.model.entity.CommentChild;
import com.brisario.brisario.mvp.model.entity.CommentData;
import com.brisario.brisario.mvp.model.entity.CommentReply;
import com.brisario.brisario.mvp.model.entity.ComplainDetail;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.model.entity.TopicComments;
import com.brisario.brisario.mvp.model.entity.Tousu;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.CommentListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.CommentRecylerAdapter;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.ShareUtils;
import com.brisario.brisario.mvp.ui.widget.SupperTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.crud.DataSupport;

/**
 * 评论列表页面
 * 1、类型参数（从哪里进入）TYPE 101投诉 102 话题 103回复
 * 2、话题详情单独处理
 */
public class CommentListActivity extends BaseXfbActivity<CommentListPresenter> implements CommentListContract.View, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Intent extra key for the screen type; its values are the TYPE_ constants and TOPIC_DETAIL,
     * and initData falls back to TYPE_COMPLAIN when the extra is absent.
     */
    public static final String COMMENT_TYPE = "TYPE";
    /**
     * Extra key for the reply count that onResume puts in the title when the type is TYPE_REPLY.
     */
    public static final String REPLY_NUM = "REPLY_NUM";
    /**
     * Extra key for the topic category string kept in typeTopic and passed to the topic comment
     * requests; the more_comment click sets it to COMMENTS for the child screen.
     */
    public static final String TOPIC_COMMENT_TYPE = "COMMENT_TYPE";
    public static final int TYPE_COMPLAIN = 101;
    public static final int TYPE_TOPIC = 102;
    public static final int TYPE_REPLY = 103;
    /**
     * Article replies: loaded with a page size of 50, with the like and share controls hidden and
     * the send button shown.
     */
    public static final int TYPE_LIFE = 106;
    /**
     * Used both as the request code when opening a reply thread and as the result code in
     * onBackPressed, so a child instance of this screen can make its parent reload topic comments.
     */
    public static final int REFRESH = 211;
    public static final int TOPIC_DETAIL = 109;
    /**
     * When typeTopic equals this value, setTopicComment leaves the topic header unfilled.
     */
    public static final String ANSWER = "answer";
    public static final String QUESTION = "question";
    /**
     * Type string for liking comments and for posting a reply under an existing comment.
     */
    public static final String COMMENTS = "comments";
    /**
     * Type string for liking or collecting the topic body itself.
     */
    public static final String TOPIC = "topic";
    @BindView(R.id.comment_recyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.comment_swipeLayout)
    SwipeRefreshLayout commentSwipeLayout;
    @BindView(R.id.null_layout)
    RelativeLayout nullLayout;
    @BindView(R.id.null_text)
    TextView nullText;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.writecomment)
    EditText writecomment;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.img_null)
    ImageView imgNull;
    @BindView(R.id.zan_icon)
    CheckBox zanIcon;
    @BindView(R.id.share_icon)
    ImageView shareIcon;
    @BindView(R.id.zan_layout)
    LinearLayout zanLayout;

    /**
     * Target id from the "id" extra; for complaints it only gates loading, while the other types
     * send it as the id to fetch or post under.
     */
    private String mID;
    /**
     * Page argument for the article and topic detail requests, starting at the int default of 0.
     */
    private int mPage;
    /**
     * Token of the stored user, or null when no user is stored; onActivityResult refreshes it
     * after a login result.
     */
    private String mSign;
    /**
     * Complaint detail from the "data" extra, read only by the share paths.
     */
    private ComplainDetail data;
    /**
     * Topic from the "DATA" extra; getAskDetails replaces it with the server copy, and sharing,
     * collecting and the topic header read from it.
     */
    private Topic mTopicData;
    /**
     * Items shown in the header list: the hot comments for topics, or the single parent item for
     * reply threads and complaints. Posting a complaint or article reply reads hotList.get(0) as
     * the parent, so it needs at least one item.
     */
    private List<Comment> hotList;
    /**
     * Main list; every load replaces this reference, so adapter.setDatas must follow each
     * replacement.
     */
    private List<Comment> commentList;
    private RecyclerView hotRecyclerView;
    private CommentRecylerAdapter hotAdapter;
    private String mType = "1";
    /**
     * Parent id for the next post; "0" means no reply target, and the send paths turn it into null
     * for a top-level post.
     */
    private String mPid = "0";
    /**
     * Member being replied to; when empty, complaint and article posts fall back to the parent
     * item's member.
     */
    private String toMemberId;
    private View hotCommentHeadView;
    private CommentRecylerAdapter adapter;
    private TextView hotNum, commentNum;
    /**
     * True when the last like came from the topic body box, which makes the approve callbacks
     * update the count locally instead of reloading the list.
     */
    private boolean zanType;
    private List<SupperTextView> tagTextViews;
    private List<RoundedImageView> topicImgs;
    private ExpandableTextView topicContent;
    private TextView topicTitle, moreImgNum, replyNumText;
    private LinearLayout imgLayout, reply_layout, topicHotLayout;
    private RelativeLayout lastLayout;
    private CheckBox zanBox;
    /**
     * Screen type from the COMMENT_TYPE extra; nearly every branch in this class switches on it.
     */
    private int mCommentType;
    private int replyNum;
    private UserLite mUser;
    private String typeTopic;
    private int member_id;
    private String to_member_id;
    /**
     * A nonzero value selects the "my complaint" share title and analytics event.
     */
    private int isMy;
    /**
     * Placeholder item flagged as a null layout; it is appended to the topic comment list when
     * there are no hot comments and removed again once hot comments arrive.
     */
    private Comment nullComment;

    /**
     * Builds the injected component with this activity given to the module as the contract View,
     * which fills mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommentListComponent
                .builder()
                .appComponent(appComponent)
                .commentListModule(new CommentListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Gives the layout resource that the base class inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_comment_list;
    }

    /**
     * Copies the intent extras into fields. onCreate reads mCommentType only after super.onCreate
     * returns, so these values must already be set by then.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        nullComment = new Comment();
        nullComment.setNullLayout(true);
        hotList = new ArrayList<>();
        tagTextViews = new ArrayList<>();
        Intent intent = getIntent();
        mID = intent.getStringExtra("id");
        data = intent.getParcelableExtra("data");
        mTopicData = intent.getParcelableExtra("DATA");
        // Defaults to 0; a nonzero value is passed to the adapter and is also the id used for the
        // complaint reply request.
        member_id = intent.getIntExtra("member_id", 0);
        typeTopic = intent.getStringExtra(TOPIC_COMMENT_TYPE);
        mCommentType = intent.getIntExtra(COMMENT_TYPE, TYPE_COMPLAIN);
        replyNum = intent.getIntExtra(REPLY_NUM, 0);
        commentList = new ArrayList<>();
        // Null when no user is stored. Later calls to mUser.getToken() run only after
        // UserCheck.LoginCheck has returned false.
        mUser = DataSupport.findFirst(UserLite.class);
        isMy = intent.getIntExtra("is_My", 0);
    }

    /**
     * Runs on every return to the screen, so the title reflects the current type and the owner
     * check each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mCommentType == TYPE_REPLY) {
            // For example, a replyNum of 5 is formatted into the number_to_replies string.
            toolbarTitle.setText(String.format(getString(R.string.number_to_replies), replyNum));
        } else if (mCommentType == TOPIC_DETAIL) {
            toolbarTitle.setText(R.string.topic_details);
            if (mUser != null && mTopicData != null) {
                // The title changes to "my topic" only when the stored user's id equals the
                // topic's member id.
                if (mUser.getUserId() == mTopicData.getMember_id()) {
                    toolbarTitle.setText(R.string.my_topic);
                }
            }
        }
        ShareUtils.dismissDialog();
    }

    /**
     * Binds the views, then builds the header view that the adapters and callbacks depend on. The
     * branch taken decides which header fields exist; fields such as zanBox and topicImgs stay
     * null outside topic detail.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The topic detail header adds the title, three image slots, expandable content, the body
        // like box and three tag slots to the hot comment list.
        if (mCommentType == TOPIC_DETAIL) {
            topicImgs = new ArrayList<>();
            hotCommentHeadView = inflater.inflate(R.layout.topic_head, null);
            topicTitle = hotCommentHeadView.findViewById(R.id.ask_title);
            topicImgs.add(hotCommentHeadView.findViewById(R.id.ask_img1));
            topicImgs.add(hotCommentHeadView.findViewById(R.id.ask_img2));
            topicImgs.add(hotCommentHeadView.findViewById(R.id.ask_img3));
            lastLayout = hotCommentHeadView.findViewById(R.id.last_layout);
            topicContent = hotCommentHeadView.findViewById(R.id.content);
            moreImgNum = hotCommentHeadView.findViewById(R.id.more_img_num);
            imgLayout = hotCommentHeadView.findViewById(R.id.ask_img_layout);
            zanBox = hotCommentHeadView.findViewById(R.id.zan_box);
            tagTextViews.add(hotCommentHeadView.findViewById(R.id.topic_tag1));
            tagTextViews.add(hotCommentHeadView.findViewById(R.id.topic_tag2));
            tagTextViews.add(hotCommentHeadView.findViewById(R.id.topic_tag3));
            hotRecyclerView = hotCommentHeadView.findViewById(R.id.hot_head_recycler);
            topicHotLayout = hotCommentHeadView.findViewById(R.id.topic_hot_layout);
            hotNum = hotCommentHeadView.findViewById(R.id.hot_num);
            commentNum = hotCommentHeadView.findViewById(R.id.comment_num);
            reply_layout = hotCommentHeadView.findViewById(R.id.reply_layout);
            replyNumText = hotCommentHeadView.findViewById(R.id.reply_num);
            zanBox.setOnClickListener(this);
            // In topic detail the bottom zan icon becomes a collect toggle by swapping its
            // background selector; onClick also treats it as collect for this type.
            zanIcon.setBackground(getResources().getDrawable(R.drawable.topic_collect_selector));
            zanIcon.setOnClickListener(this);
            // Only the first three tags have views; with 5 tags, indexes 0 to 2 are shown and 3
            // and 4 are skipped.
            if (mTopicData != null && mTopicData.getTag() != null) {
                for (int i = 0; i < mTopicData.getTag().size(); i++) {
                    if (i < 3) {
                        tagTextViews.get(i).setVisibility(View.VISIBLE);
                        tagTextViews.get(i).setText(mTopicData.getTag().get(i).getTag_name());
                    }
                }
            }
        } else {
            // Every other type uses the simpler header that holds only the hot list, the counts
            // and the reply count row.
            hotCommentHeadView = inflater.inflate(R.layout.hot_comment_head, null);
            hotRecyclerView = hotCommentHeadView.findViewById(R.id.hot_head_recycler);
            hotNum = hotCommentHeadView.findViewById(R.id.hot_num);
            commentNum = hotCommentHeadView.findViewById(R.id.comment_num);
            reply_layout = hotCommentHeadView.findViewById(R.id.reply_layout);
            replyNumText = hotCommentHeadView.findViewById(R.id.reply_num);
            zanIcon.setOnClickListener(this);
            // Reply threads hide both count labels and show the reply count row instead.
            if (mCommentType == TYPE_REPLY) {
                hotNum.setVisibility(View.GONE);
                commentNum.setVisibility(View.GONE);
                reply_layout.setVisibility(View.VISIBLE);
            }
        }
        shareIcon.setOnClickListener(this);
        // Must come after the header lookups above, since initView sets up hotRecyclerView and the
        // type branches use hotNum and reply_layout.
        initView();
    }

    /**
     * Sets up the toolbar share action, starts the first request for the current type, creates
     * both adapters and configures the comment input.
     */
    private void initView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.share_top_r);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first, or the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toolbarRight.setCompoundDrawables(drawable, null, null, null);
        toolbarRight.setOnClickListener(this);
        if (mUser != null) {
            mSign = mUser.getToken();
        }
        // Pull to refresh stays off; lists reload only through the presenter callbacks.
        commentSwipeLayout.setEnabled(false);
        // Complaint replies are requested by member_id, not by mID; mID only has to be non-null
        // for the request to be sent.
        if (TYPE_COMPLAIN == mCommentType) {
            hotNum.setVisibility(View.GONE);
            commentNum.setVisibility(View.GONE);
            reply_layout.setVisibility(View.VISIBLE);
            if (mID != null)
                mPresenter.getReplyComment(mSign, member_id + "");
        } else if (mCommentType == TYPE_LIFE) {
            //生活方式
            mPresenter.getArticleReplyComment(mID, mPage, 50);
            zanLayout.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
            sendBtn.setVisibility(View.VISIBLE);
        } else if (mCommentType == TYPE_TOPIC) {
            //话题评论
            sendBtn.setVisibility(View.GONE);
            shareIcon.setVisibility(View.VISIBLE);
            mPresenter.getTopicComments(mSign, typeTopic, mID);
        } else if (mCommentType == TYPE_REPLY) {
            //回复详情
            mPresenter.getReplyList(mSign, mID);
            zanLayout.setVisibility(View.VISIBLE);
            sendBtn.setVisibility(View.GONE);
            shareIcon.setVisibility(View.VISIBLE);
        } else if (mCommentType == TOPIC_DETAIL) {
            //话题详情
            sendBtn.setVisibility(View.GONE);
            shareIcon.setVisibility(View.VISIBLE);
            mPresenter.getAskDetails(mSign, mID, mPage);
        }
        sendBtn.setOnClickListener(this);

        // The adapter starts out sharing commentList, and this activity receives clicks from its
        // item views, which carry their Comment or CommentChild in the view tag.
        commentRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        adapter = new CommentRecylerAdapter(this, R.layout.comment_item, commentList, this);
        commentRecyclerView.setAdapter(adapter);
        if (member_id != 0) {
            adapter.setMemberId(member_id);
        }
        // Article comments have no like control, in either the main list or the header list.
        if (mCommentType == TYPE_LIFE)
            adapter.setGoodIsShow(false);
        //监听键盘显示
        new KeyboardChangeListener(this).setKeyBoardListener((isShow, keyboardHeight) -> {
            if (!isShow) {
                mPid = "0";
                toMemberId = null;
                to_member_id = null;
                writecomment.setHint(R.string.comment);
            }
        });
        // A single-line text input with a Done action, so pressing Done sends in the same way as
        // the send button.
        writecomment.setInputType(InputType.TYPE_CLASS_TEXT);
        writecomment.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Same flow as the send_btn case in onClick: a login check, then an empty-text check, then
        // routing by type, then a reset of the reply target.
        writecomment.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                String s = writecomment.getText().toString();
                if (UserCheck.LoginCheck(this)) {
                    return true;
                }
                if (s == null || "".equals(s)) {
                    T.showShort(getString(R.string.comm_null));
                    return true;
                }
                // Complaint and article posts use hotList.get(0) as the parent. For example, with
                // no toMemberId and a parent whose member id is 42, the target becomes "42".
                if (mCommentType == TYPE_COMPLAIN || mCommentType == TYPE_LIFE) {
                    mPresenter.addComment(mUser.getToken(),
                            mCommentType == TYPE_COMPLAIN ? "1" : BaseDateModel.ARTICLE,
                            mID, s, "" + hotList.get(0).getId(),
                            TextUtils.isEmpty(toMemberId) ? "" + hotList.get(0).getMember_id() : toMemberId);
                } else {
                    // "0" means no reply target; turning it into null routes the post to the
                    // top-level branch, which passes null as the pid.
                    if ("0".equals(mPid)) {
                        mPid = null;
                    }
                    if (mPid != null) {
                        // Replying under an existing comment sends type COMMENTS, mPid as the id
                        // and toMemberId as the target.
                        mPresenter.addTopicComment(mUser.getToken(), COMMENTS, mPid, toMemberId, s);
                    } else {
                        mPresenter.addTopicComment(mUser.getToken(), typeTopic, mID, mPid, s);

                    }
                }
                Utils.hideInput(this, writecomment);
                // Resets the reply target right after sending, so a later post does not reuse it.
                mPid = "0";
                toMemberId = null;
                writecomment.setText("");
                writecomment.setHint(R.string.comment);
                return true;
            }
            return false;
        });
        // The header's own list, showing hotList through a second adapter.
        hotRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        hotAdapter = new CommentRecylerAdapter(this, R.layout.comment_item, hotList, this);
        hotRecyclerView.setAdapter(hotAdapter);
        if (mCommentType == TYPE_LIFE) {
            hotAdapter.setGoodIsShow(false);
        }
        // When the pattern finds a match anywhere in the inserted text, returning "" drops the
        // whole insertion, so a paste of plain text plus one matching character is dropped
        // entirely; returning null keeps the input as typed.
        InputFilter emojiFilter = new InputFilter() {
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    T.showShort(CommentListActivity.this.getString(R.string.tip_expression));
                    return "";
                }
                return null;
            }
        };

        // setFilters replaces the whole filter array, so this becomes the field's only input
        // filter.
        writecomment.setFilters(new InputFilter[]{emojiFilter});
    }

    /**
     * Handles clicks from the toolbar, the bottom bar and the adapter's item views, which put the
     * clicked Comment or CommentChild in the view's tag.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right:
            case R.id.share_icon:
                // Topic share: before showing the share window, the like count is copied from the
                // body box text and the comment count from the list size.
                if (mTopicData != null) {
                    if (zanBox != null) {
                        mTopicData.setZan_num(Integer.parseInt(zanBox.getText().toString()));
                        mTopicData.setComment_num(commentList.size());
                    }
                    ShareUtils.ShowShareCompalinPopWindows(this, null, mTopicData.getId() + "", toolbarTitle, mTopicData, false);
                    return;
                }
                // Complaint share needs the complaint detail; without it the click does nothing.
                if (data == null || data.getTousu() == null) {
                    return;
                }
                if (data != null) {
                    // The branch depends on the brand's handle speed rate and the complaint status
                    // and solved flag. Two combinations share a custom text built by
                    // shareSpeedComplain, and all others use the generic complaint share.
                    if (data.getTousu().getBrand().getHandle_speed_rate() == 2 && data.getTousu().getStatus() != 3) {
                        if (isMy != 0) {
                            MobclickAgent.onEvent(this, "share_speed_my_complain");
                            shareSpeedComplain(true, false);
                        } else {
                            MobclickAgent.onEvent(this, "share_speed_complain");
                            shareSpeedComplain(false, false);
                        }
                        break;
                    } else if (data.getTousu().getStatus() == 3 && data.getTousu().getIs_solve() == 1) {
                        if (isMy != 0) {
                            shareSpeedComplain(true, true);
                            MobclickAgent.onEvent(this, "my_complain_complete");
                        } else {
                            shareSpeedComplain(false, true);
                            MobclickAgent.onEvent(this, "friend_complain_complete");
                        }
                        break;
                    }
                    ShareUtils.ShowShareCompalinPopWindows(this, data, mID, toolbarTitle, null, false);
                } else {
                    T.showShort(getString(R.string.loading_data_point));
                }
                break;
            // Same routing as the keyboard Done action, followed by the same reset of the reply
            // target.
            case R.id.send_btn:
                String s = writecomment.getText().toString();
                if (UserCheck.LoginCheck(this)) {
                    return;
                }
                if (s == null || "".equals(s)) {
                    T.showShort(getString(R.string.comm_null));
                    return;
                }
                if (mCommentType == TYPE_COMPLAIN || mCommentType == TYPE_LIFE) {
                    mPresenter.addComment(mUser.getToken(),
                            mCommentType == TYPE_COMPLAIN ? "1" : BaseDateModel.ARTICLE,
                            mID, s, "" + hotList.get(0).getId(),
                            TextUtils.isEmpty(toMemberId) ? "" + hotList.get(0).getMember_id() : toMemberId);
                } else {
                    if ("0".equals(mPid)) {
                        mPid = null;
                    }
                    if (mPid != null) {
                        mPresenter.addTopicComment(mUser.getToken(), COMMENTS, mPid, toMemberId, s);
                    } else {
                        mPresenter.addTopicComment(mUser.getToken(), typeTopic, mID, mPid, s);
                    }
                }
                Utils.hideInput(this, writecomment);
                mPid = "0";
                toMemberId = null;
                writecomment.setText("");
                writecomment.setHint(R.string.comment);
                break;

            /***  话题正文点赞 ***/
            case R.id.zan_box:
                // The checkbox toggles itself before this runs, so a failed login check flips it
                // back and nothing is sent.
                if (!UserCheck.LoginCheck(this)) {
                    if (((CheckBox) v).isChecked()) {
                        mPresenter.addApprove(mUser.getToken(), TOPIC, mTopicData.getId() + "");
                    } else {
                        mPresenter.recallApprove(mUser.getToken(), TOPIC, mTopicData.getId() + "");
                    }
                } else {
                    ((CheckBox) v).setChecked(!((CheckBox) v).isChecked());
                }
                // Tells the approve callbacks to update the body like count locally.
                zanType = true;
                break;
            /*** 话题收藏 / 底部点赞 ***/
            case R.id.zan_icon:
                // In reply threads replyList tags this icon with the parent comment, so the like
                // goes to that comment.
                Comment zanTag = (Comment) v.getTag();
                if (!UserCheck.LoginCheck(this)) {
                    // In topic detail, this toggles the collect state. Elsewhere, it likes or
                    // unlikes the tagged comment, or the topic's id when none is tagged, using type COMMENTS.
                    if (mCommentType == TOPIC_DETAIL) {
                        if (zanIcon.isChecked()) {
                            mPresenter.addCollect(mUser.getToken(), TOPIC, mTopicData.getId() + "");
                        } else {
                            mPresenter.cancelCollect(mUser.getToken(), TOPIC, mTopicData.getId() + "");
                        }
                    } else if (zanTag != null || mTopicData != null) {
                        String zanId = (zanTag != null ? zanTag.getId() : mTopicData.getId()) + "";
                        if (zanIcon.isChecked()) {
                            mPresenter.addApprove(mUser.getToken(), COMMENTS, zanId);
                        } else {
                            mPresenter.recallApprove(mUser.getToken(), COMMENTS, zanId);
                        }
                    }
                    zanType = false;
                } else {
                    // Without login the icon is reset to unchecked and nothing is sent.
                    zanIcon.setChecked(false);
                }
                break;
            /*** 评论回复点赞 ***/
            case R.id.zan:
                // A like on a top-level comment row; complaints use type "COM" and every other
                // screen uses COMMENTS.
                CheckBox box = (CheckBox) v;
                Comment comment = (Comment) v.getTag();
                if (!UserCheck.LoginCheck(this)) {
                    if (box.isChecked()) {
                        comment.getZan_num();
                        if (mCommentType == TYPE_COMPLAIN) {
                            mPresenter.addApprove(mUser.getToken(), "COM", comment.getId() + "");
                        } else {
                            mPresenter.addApprove(mUser.getToken(), COMMENTS, comment.getId() + "");
                        }
                    } else {
                        if (comment.getZan_num() > 0) {
                            comment.getZan_num();
                        }
                        if (mCommentType == TYPE_COMPLAIN) {
                            mPresenter.recallApprove(mUser.getToken(), "COM", comment.getId() + "");
                        } else {
                            mPresenter.recallApprove(mUser.getToken(), COMMENTS, comment.getId() + "");
                        }
                    }
                } else {
                    // Undoes the checkbox's own toggle when login is required.
                    box.setChecked(!box.isChecked());
                }
                zanType = false;
                break;
            /*** 评论回复点赞 ***/
            case R.id.child_zan:
                // A like on a child reply row, always sent with type COMMENTS.
                CheckBox childBox = (CheckBox) v;
                CommentChild child = (CommentChild) v.getTag();
                // When the user is not logged in, the box is flipped back and nothing is sent.
                if (UserCheck.LoginCheck(this)) {
                    childBox.setChecked(!childBox.isChecked());
                    break;
                }
                if (childBox.isChecked()) {
                    child.getZan_num();
                    mPresenter.addApprove(mUser.getToken(), COMMENTS, child.getId() + "");
                } else {
                    if (child.getZan_num() > 0) {
                        child.getZan_num();
                    }
                    mPresenter.recallApprove(mUser.getToken(), COMMENTS, child.getId() + "");
                }
                zanType = false;
                break;
            /*** 点击查看回复 ***/
            case R.id.more_comment:
                // Copies the current like count into the topic data, using 0 for empty box text,
                // so the child screen receives it up to date.
                if (zanBox != null) {
                    mTopicData.setZan_num(!TextUtils.isEmpty(zanBox.getText()) ?
                            Integer.parseInt(zanBox.getText().toString()) : 0);
                }
                mTopicData.setComment_num(commentList.size());
                Comment mComment = (Comment) v.getTag();
                // Opens another instance of this screen in reply mode for the tapped comment. It
                // is started for REFRESH, so coming back reloads the topic comments here.
                Intent intent = new Intent(CommentListActivity.this, CommentListActivity.class);
                intent.putExtra("id", mComment.getId() + "");
                intent.putExtra(COMMENT_TYPE, TYPE_REPLY);
                intent.putExtra(TOPIC_COMMENT_TYPE, COMMENTS);
                intent.putExtra(REPLY_NUM, mComment.getComment_num());
                intent.putExtra("DATA", mTopicData);
                startActivityForResult(intent, REFRESH);
                break;
            /***  点击添加评论回复 ***/
            case R.id.add_child_comment:
                // Sets up a reply to a top-level comment row; the send itself happens later
                // through the send button or the Done action.
                Comment holderTag = (Comment) v.getTag();
                if (holderTag.getMember() != null) {
                    writecomment.setHint(String.format(getString(R.string.reply), holderTag.getMember().getName()));
                    // A pid of 0 marks a top-level comment, so the reply goes under its own id;
                    // otherwise it goes under its parent. For example, id 17 with pid 0 gives
                    // "17", and id 30 with pid 17 also gives "17".
                    mPid = holderTag.getPid() == 0 ? "" + holderTag.getId() : "" + holderTag.getPid();
                    // toMemberId is assigned inside the log call, so this line both logs the value
                    // and sets it.
                    Log.d("toMemberId", toMemberId = "" + holderTag.getMember().getId());
                    Utils.showInput(this, writecomment);
                    // 获取焦点
                    writecomment.setFocusable(true);
                    writecomment.setFocusableInTouchMode(true);
                    writecomment.requestFocus();
                } else {
                    T.showShort(getString(R.string.user_exception_tip));
                }
                break;
            /***  点击回复的回复 ***/
            case R.id.child_add_comment:
                // Replying to a child reply keeps the thread's pid and targets the child's author.
                CommentChild holderChildTag = (CommentChild) v.getTag();
                writecomment.setHint(String.format(getString(R.string.reply), holderChildTag.getMember().getName()));
                mPid = "" + holderChildTag.getPid();
                to_member_id = holderChildTag.getMember_id() + "";
                Log.d("toMemberId", toMemberId = "" + holderChildTag.getMember_id());
                Utils.showInput(this, writecomment);
                writecomment.setFocusable(true);
                writecomment.setFocusableInTouchMode(true);
                writecomment.requestFocus();
                break;
        }
    }

    /**
     * 分享加急投诉
     * 如果自己 投诉主题1
     * 他人或点赞列表 投诉主体
     * 如果自己 投诉主题2 打个标签
     * 他人或点赞列表  投诉主体2
     */
    public void shareSpeedComplain(boolean isMy, boolean isOver) {
        // Builds a fresh ComplainDetail whose Tousu carries only the id, the brand and the chosen
        // title and content, and shares that. The formatted titles read the first problem of the
        // loaded complaint, so data must hold at least one problem.
        ComplainDetail complainDetail = new ComplainDetail();
        Tousu tousu = new Tousu();
        String content = null;
        String title = null;
        // isOver picks the completed texts and isMy picks the first-person titles; outside the
        // completed case, only the first-person title includes the brand and problem type.
        if (!isOver) {
            if (isMy) {
                title = String.format(getResources().getString(R.string.success_share_friend_good_title), data.getTousu().getBrand().getName() + data.getTousu().getProblems().get(0).getProblem_type());
            } else {
                title = getResources().getString(R.string.friend_share_good_title);
            }
            content = getResources().getString(R.string.success_share_friend_good_content);
        } else {
            if (isMy) {
                title = String.format(getResources().getString(R.string.i_complete_title), data.getTousu().getBrand().getName() + data.getTousu().getProblems().get(0).getProblem_type());
            } else {
                title = String.format(getResources().getString(R.string.he_complete_title), data.getTousu().getBrand().getName() + data.getTousu().getProblems().get(0).getProblem_type());
            }
            content = getResources().getString(R.string.i_complete_content);
        }

        tousu.setId(data.getTousu().getId());
        tousu.setBrand(data.getTousu().getBrand());
        tousu.setContent(content);
        tousu.setTitle(title);
        complainDetail.setTousu(tousu);
        ShareUtils.ShowShareCompalinPopWindows(this, complainDetail, data.getTousu().getId() + "", toolbarRight, null, false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Only checks the intent for null; nothing is started.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 获取投诉评论数据
     */
    @Override
    public void setMoreComment(BaseEntity<CommentData> data) {
        if (data.getMsg_type() == 200) {
            // The header check stops repeated loads from adding the same header again.
            if (adapter.getHeaderLayout() == null) {
                adapter.addHeaderView(hotCommentHeadView);
            }
            // The diff runs against the old reference before commentList is replaced; the full
            // notify after setDatas makes sure the adapter matches the new list.
            DiffCallBack diffCallback = new DiffCallBack(commentList, data.getData().getReply());
            DiffUtil.calculateDiff(diffCallback, true).dispatchUpdatesTo(adapter);
            commentList = data.getData().getReply();
            adapter.setDatas(commentList);
            adapter.notifyDataSetChanged();
        } else {
            T.showShort(data.getMsg());
        }
    }

    /**
     * 获取话题评论数据
     */
    @Override
    public void setTopicComment(BaseEntity<TopicComments> data) {
        if (data.getMsg_type() == 200) {
            if (!ANSWER.equals(typeTopic)) {
                if (mTopicData != null) {
                    topicTitle.setText(mTopicData.getTitle());
                    topicContent.setContent(HtmlUtils.extractDiv(mTopicData.getContent()));
                    topicContent.setVisibility(TextUtils.isEmpty(mTopicData.getContent()) ? View.GONE : View.VISIBLE);
                }
                // Up to three images are loaded into the slots. For example, with 5 pictures the
                // third slot also shows last_layout, and indexes 3 and 4 both set the label to
                // "+2".
                if (mTopicData.getPic() != null && mTopicData.getPic().size() > 0) {
                    for (int i = 0; i < mTopicData.getPic().size(); i++) {
                        if (i < 3) {
                            if (mTopicData == null) {
                                GlideUtils.GlideRoundedLoad(CommentListActivity.this, mTopicData.getPic().get(i).getImg(), 0, topicImgs.get(i));
                            } else {
                                GlideUtils.GlideRoundedLoad(CommentListActivity.this, mTopicData.getPic().get(i).getPic(), 0, topicImgs.get(i));
                            }
                            topicImgs.get(i).setVisibility(View.VISIBLE);
                            if (i == 2) {
                                lastLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            int num = mTopicData.getPic().size() - 3;
                            moreImgNum.setVisibility(View.VISIBLE);
                            moreImgNum.setText("+" + num);
                        }
                    }
                } else {
                    imgLayout.setVisibility(View.GONE);
                }
                if (adapter.getHeaderLayout() == null) {
                    adapter.addHeaderView(hotCommentHeadView);
                }
            }
            //热门回复为0 ，隐藏
            if (data.getData().getHot_list().size() != 0) {
                commentList.remove(nullComment);
                if (topicHotLayout != null) {
                    topicHotLayout.setVisibility(View.VISIBLE);
                }
                if (hotRecyclerView != null) {
                    hotRecyclerView.setVisibility(View.VISIBLE);
                    hotNum.setVisibility(View.VISIBLE);
                }
                nullLayout.setVisibility(View.GONE);
                hotList.clear();
                hotList.addAll(data.getData().getHot_list());
                if (adapter.getHeaderLayout() == null) {
                    adapter.addHeaderView(hotCommentHeadView);
                }
                hotAdapter.notifyDataSetChanged();
                hotNum.setText(String.format(getString(R.string.top_comments), data.getData().getHot_list().size()));
            } else {
                if (topicHotLayout != null) {
                    topicHotLayout.setVisibility(View.GONE);
                }
                if (hotRecyclerView != null) {
                    hotRecyclerView.setVisibility(View.GONE);
                    hotNum.setVisibility(View.GONE);
                }
            }
            if (commentNum != null) {
                // The count shown is the size of the returned list for this load.
                commentNum.setText(String.format(getString(R.string.number_of_comments), data.getData().getList().size()));
            }
            // The diff is computed before the placeholder is added, so the appended placeholder
            // reaches the adapter only through setDatas and the full notify.
            DiffCallBack diffCallback = new DiffCallBack(commentList, data.getData().getList());
            DiffUtil.calculateDiff(diffCallback, true).dispatchUpdatesTo(adapter);
            commentList = data.getData().getList();
            // With no hot comments, the placeholder item is appended to the new list.
            if (data.getData().getHot_list().size() == 0) {
                commentList.add(nullComment);
            }
            adapter.setDatas(commentList);
            adapter.notifyDataSetChanged();
        } else {
            T.showShort(data.getMsg());
        }
    }

    /**
     * 添加投诉评论回复
     *
     * @param data
     */
    @Override
    public void addComment(BaseEntity data) {
        // After a successful complaint or article post, reloads the same list initView loaded for
        // that type.
        if (data.getMsg_type() == 200) {
            if (mID != null) {
                if (mCommentType == TYPE_LIFE) {
                    mPresenter.getArticleReplyComment(mID, mPage, 50);
                } else {
                    mPresenter.getReplyComment(mSign, member_id + "");
                }
            }
        }
    }

    /**
     * 添加话题回复
     *
     * @param data
     */
    @Override
    public void addTopicComment(BaseEntity data) {
        // After a successful topic post, reloads either the reply thread or the topic comments,
        // depending on the screen type.
        if (data.getMsg_type() == 200) {
            if (mCommentType == TYPE_REPLY) {
                mPresenter.getReplyList(mSign, mID);
            } else {
                mPresenter.getTopicComments(mSign, typeTopic, mID);
            }
        }
    }

    /**
     * 获取回复列表页
     *
     * @param data
     */
    @Override
    public void replyList(BaseEntity<TopicComments> data) {
        if (data.getMsg_type() == 200) {
            if (data.getData().getComments() != null) {
                hotList.clear();
                // Tagging the icon lets the zan_icon click like this parent, and its checked state
                // follows is_zan equal to 1.
                zanIcon.setTag(data.getData().getComments());
                zanIcon.setChecked(data.getData().getComments().getIs_zan() == 1);
                hotList.add(data.getData().getComments());
                if (adapter.getHeaderLayout() == null) {
                    adapter.addHeaderView(hotCommentHeadView);
                }
                hotAdapter.notifyDataSetChanged();
            } else {
                // Without a parent comment the header list and its count are hidden.
                hotRecyclerView.setVisibility(View.GONE);
                hotNum.setVisibility(View.GONE);
            }
            // These lines read getComments(), so they run only when the response includes the
            // parent comment.
            if (data.getData().getComments() != null) {
                replyNumText.setText(String.format(getString(R.string.number_to_replies), data.getData().getComments().getComment_num()));
                // Both the header row and the title show the parent's comment count, so they stay
                // equal after each reload.
                toolbarTitle.setText(String.format(getString(R.string.number_to_replies), data.getData().getComments().getComment_num()));
            }
            DiffCallBack diffCallback = new DiffCallBack(commentList, data.getData().getChild());
            DiffUtil.calculateDiff(diffCallback, true).dispatchUpdatesTo(adapter);
            commentList = data.getData().getChild();
            adapter.setDatas(commentList);
            adapter.notifyDataSetChanged();
        } else {
            T.showShort(data.getMsg());
        }
    }

    /**
     * 评论点赞
     *
     * @param data
     */
    @Override
    public void addApprove(BaseEntity data) {
        if (data.getMsg_type() == 200) {
            if (mCommentType == TYPE_REPLY) {
                mPresenter.getReplyList(mSign, mID);
            } else {
                if (mCommentType == TOPIC_DETAIL && zanType) {
                    // For example, a count of 12 becomes 13 both in the box text and in
                    // mTopicData.
                    int numLike = mTopicData.getZan_num() + 1;
                    zanBox.setChecked(true);
                    zanBox.setText("" + numLike);
                    mTopicData.setZan_num(numLike);
                } else {
                    if (TYPE_COMPLAIN == mCommentType) {
                        mPresenter.getReplyComment(mSign, member_id + "");
                    } else {
                        mPresenter.getTopicComments(mSign, typeTopic, mID);
                    }
                }
            }
        } else {
            T.showShort(data.getMsg());
        }
    }

    /**
     * 取消评论点赞
     *
     * @param data
     */
    @Override
    public void recallApprove(BaseEntity data) {
        if (data.getMsg_type() == 200) {
            if (mCommentType == TYPE_REPLY) {
                mPresenter.getReplyList(mSign, mID);
            } else {
                if (mCommentType == TOPIC_DETAIL && zanType) {
                    // For example, a count of 13 becomes 12 both in the box text and in
                    // mTopicData.
                    int numLike = mTopicData.getZan_num() - 1;
                    zanBox.setChecked(false);
                    zanBox.setText("" + numLike);
                    mTopicData.setZan_num(numLike);
                } else {
                    if (TYPE_COMPLAIN == mCommentType) {
                        mPresenter.getReplyComment(mSign, member_id + "");
                    } else {
                        mPresenter.getTopicComments(mSign, typeTopic, mID);
                    }
                }

            }
        } else {
            T.showShort(data.getMsg());
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * 获取话题详情
     *
     * @param data
     */
    @Override
    public void getAskDetails(BaseEntity<AskDetails> data) {
        if (data.getMsg_type() == 200) {
            mTopicData = data.getData().getTopic();
            zanIcon.setChecked(data.getData().getTopic().getIs_collect() == 1);
            zanBox.setChecked(data.getData().getTopic().getIs_zan() == 1);
            // Only the first three tags have views, matching the slots found in onCreate.
            for (int i = 0; i < data.getData().getTopic().getTag().size(); i++) {
                if (i < 3) {
                    tagTextViews.get(i).setVisibility(View.VISIBLE);
                    tagTextViews.get(i).setText(mTopicData.getTag().get(i).getTag_name());
                }
            }
            //正文点赞
            zanBox.setChecked((mTopicData.getIs_zan() == 1) ? true : false);
            zanBox.setText("" + mTopicData.getZan_num());
            mPresenter.getTopicComments(mSign, typeTopic, mID);
        }
    }

    /**
     * 设置评论列表
     *
     * @param data
     */
    @Override
    public void setCommentReply(BaseEntity<CommentReply> data) {
        if (data.getMsg_type() == 200) {
            adapter.setREPLY_TYPE(true);
            hotList.clear();
            hotList.add(data.getData().getData());
            if (adapter.getHeaderLayout() == null) {
                adapter.addHeaderView(hotCommentHeadView);
            }
            if (replyNumText != null) {
                // The reply count is the size of the returned reply list.
                replyNumText.setText(String.format(getString(R.string.number_of_comments), data.getData().getReply().size()));
            }
            DiffCallBack diffCallback = new DiffCallBack(commentList, data.getData().getReply());
            DiffUtil.calculateDiff(diffCallback, true).dispatchUpdatesTo(adapter);
            commentList = data.getData().getReply();
            adapter.setDatas(commentList);
            adapter.notifyDataSetChanged();
            hotAdapter.notifyDataSetChanged();
        } else {
            T.showShort(data.getMsg());
        }
    }

    /**
     * Handles results from screens this activity started, including the reply threads opened for
     * REFRESH.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201: 登录返回
        if (resultCode == 201) {
            mUser = DataSupport.findFirst(UserLite.class);
            if (mUser != null) {
                mSign = mUser.getToken();
            }
        } else {
            if (requestCode == REFRESH) {
                mPresenter.getTopicComments(mSign, typeTopic, mID);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void addArticleComment(BaseEntity data) {

    }

    /**
     * Returns REFRESH as the result code; the parent reloads on request code REFRESH for any
     * result code other than 201.
     */
    @Override
    public void onBackPressed() {
        setResult(REFRESH);
        super.onBackPressed();
    }

    @Override
    public void addCollect(BaseEntity data) {

    }

    @Override
    public void cancelCollect(BaseEntity data) {

    }
}
