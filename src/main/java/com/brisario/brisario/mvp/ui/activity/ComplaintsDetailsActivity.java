/*
 * Shows one complaint: a header with status steps, tags, pictures, timeline, company reply and
 * property rows, then a comment list and a bottom comment bar. initData reads the complaint id,
 * the viewer flags and an optional push message. initView builds the lists and adapters, fills the
 * header through findView, and asks the presenter for the details, the comments and the ad; the
 * replies come back through getComplainDetails, getCommentList, setAdView and the other view
 * callbacks. The last detail payload is kept in data, which clicks, sharing and finish read, so
 * several actions check it first. onClick dispatches taps from the header, comment rows, popups
 * and the bar, and child screens report back through onActivityResult, which reloads by result
 * code.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.LinkType;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.KeyboardChangeListener;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.app.utils.diffcall.DiffCallBack;
import com.brisario.brisario.di.component.DaggerComplaintsDetailsComponent;
import com.brisario.brisario.di.module.ComplaintsDetailsModule;
import com.brisario.brisario.mvp.contract.ComplaintsDetailsContract;
import com.brisario.brisario.mvp.model.entity.AddonBean;
import com.brisario.brisario.mvp.model.entity.Appeal;
import com.brisario.brisario.mvp.model.entity.ApplyClose;
import com.brisario.brisario.mvp.model.entity.ApplyCloseHistory;
import com.brisario.brisario.mvp.model.entity.AutoCommtent;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Comment;
import com.brisario.brisario.mvp.model.entity.CommentChild;
import com.brisario.brisario.mvp.model.entity.CommentData;
import com.brisario.brisario.mvp.model.entity.Comments;
import com.brisario.brisario.mvp.model.entity.ComplainDetail;
import com.brisario.brisario.mvp.model.entity.EnterpriseTag;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.Pic;
import com.brisario.brisario.mvp.model.entity.Problem;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.Propertie;
import com.brisario.brisario.mvp.model.entity.Result;
import com.brisario.brisario.mvp.model.entity.SimilarTousus;
import com.brisario.brisario.mvp.model.entity.TimeLineItem;
import com.brisario.brisario.mvp.model.entity.Tousu;
import com.brisario.brisario.mvp.model.entity.WeekHot;
import com.brisario.brisario.mvp.model.entity.WeekHots;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.ComplaintsDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.list.CommentListActivity;
import com.brisario.brisario.mvp.ui.activity.vip.PurchaseVipActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.CommentRecylerAdapter;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.adapter.ComplainTimeLineAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.brisario.brisario.mvp.ui.widget.LoadingView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.ShareUtils;
import com.brisario.brisario.mvp.ui.widget.XfbRatingBar;
import com.brisario.brisario.mvp.ui.widget.pop.ApplyClosePop;
import com.brisario.brisario.mvp.ui.widget.pop.CompleteSharePop;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.crud.DataSupport;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Acts as the view of the complaint-detail contract, as the one click listener for header,
 * comment-row, popup and bottom-bar views, and as the load-more listener of the comment adapter;
 * presenter replies come back through the overridden contract methods below.
 */
public class ComplaintsDetailsActivity extends BaseXfbActivity<ComplaintsDetailsPresenter> implements ComplaintsDetailsContract.View, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    public static final String TAG = "ComplaintsDetailsActivity";
    /**
     * Intent key for the own-complaint flag read in initData; a nonzero value starts the screen in
     * owner mode before the details arrive, and getComplainDetails also sets isMy to 1 when the
     * logged-in user owns the complaint.
     */
    public static final String ISMYKEY = "ISMY";
    /**
     * Request code for EdTextActivity; onActivityResult compares it with the result code rather
     * than the request code, so a child finishing with 102 clears the picture, similar and auto
     * lists and reloads the details.
     */
    public static final int ADDRETURN = 102;
    //结果码：刷新详情与评论
    public static final int REFRESH = 211;
    /**
     * Last detail payload, assigned from every details reply whatever its message type; null until
     * the first reply, and the share, addon and finish paths check it before use.
     */
    private ComplainDetail data;
    private CommentRecylerAdapter adapter;
    /**
     * Complaint id sent with every presenter call; comes from the id extra, or from the push
     * message's id extra when the screen is opened from a notification.
     */
    private String mId;
    /**
     * Caller-supplied list position from the position extra, defaulting to 0, echoed back to the
     * caller in the finish and submitApply results.
     */
    private int mPosition;
    /**
     * Page argument of comment requests; this class never changes it from its default 0, so
     * reloads after likes and after REFRESH fetch the same page as the first request.
     */
    private int mPage;
    /**
     * Backing list of the comment adapter; getCommentList replaces the reference with the list
     * from each reply instead of editing it in place.
     */
    private List<Comment> commentList;
    /**
     * Pixels between the screen bottom and the visible frame while the soft keyboard is up, used
     * as the bottom margin of the comment bar; addOnSoftKeyBoardVisibleListener returns early once
     * it is positive.
     */
    public int keyboardHeight = 0;
    /**
     * Keyboard visibility seen on the previous layout pass; the bar margin is moved only on a
     * hidden-to-visible change, not on every pass while the keyboard stays open.
     */
    boolean isVisiableForLast = false;
    /**
     * Four status connector lines and four status dots from the header, kept in step order;
     * getComplainDetails paints indices 0 up to the current status in the primary color.
     */
    private List<View> linesList;
    private List<ImageView> pointList;
    //评论头部
    private TextView brandName, complainNum, solveNum,
            complainTitle, resultsContent,surveyContent;
    ExpandableTextView complainContent;
    private TextView compromiseTextView, commentNum;
    private TextView comStatus, enterpriseName,surveySatisfaction;
    private TextView enterpriseTime, applyClose,surveyTime,surveyName;
    //時間軸
    private ComplainTimeLineAdapter timeLineAdapter;
    //時間軸資料
    private List<TimeLineItem> timeLineItems;
    //与我相匹配的投诉
    private CommonViewAdapter<SimilarTousus> similarsAdapter;
    private List<SimilarTousus> similarsList;
    //自动评论
    private CommonViewAdapter<AutoCommtent> autoAdapter;
    private List<AutoCommtent> autoList;
    private List<AddonBean> addonBeanList;
    private RecyclerView addonRecyclerView;
    private RelativeLayout processResult;
    private CheckBox resultsZan;
    // 头部的View
    private View headView;
    //投诉图片
    private ComplainGridView complainGridView;
    /**
     * Logged-in user record from LitePal, null when nobody is logged in; requests then send an
     * empty token (null in two onActivityResult reloads). It is re-read after child screens return
     * and before a comment is sent.
     */
    private UserLite mUserLite;
    //投诉图片的
    private CommonViewAdapter<Pic> picAdapter;
    private List<Pic> picList;
    private String[] status;
    private Product mProduct;
    //评价的字符串
    String UserEvStr;
    //评价的星级
    int mStar;
    /**
     * ButterKnife fills these bound views in onCreate, after super.onCreate and before initView;
     * they are null before that, and findView reads edCommentLayout, addonImg and other bound
     * views, so binding has to come first.
     */
    @BindView(R.id.comment_recyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.comment_swipeLayout)
    SwipeRefreshLayout commentSwipeLayout;
    @BindView(R.id.loading)
    LoadingView loading;
    @BindView(R.id.img_null)
    ImageView imgNull;
    @BindView(R.id.collect)
    CheckBox collect;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.writecomment)
    EditText writecomment;
    @BindView(R.id.ed_comment_layout)
    LinearLayout edCommentLayout;
    @BindView(R.id.vip_ad)
    ImageView vipAd;
    @BindView(R.id.vip_ad_layout)
    RelativeLayout vipAdLayout;
    @BindView(R.id.solidarity_checkbox)
    CheckBox solidarityCheckBox;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.share_icon)
    ImageView shareIcon;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.error_img)
    ImageView errorImg;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_text1)
    TextView errorText1;
    @BindView(R.id.null_layout)
    RelativeLayout nullLayout;
    @BindView(R.id.null_text)
    TextView nullText;
    @BindView(R.id.addon_img)
    TextView addonImg;
    @BindView(R.id.close_ad)
    ImageView closeAd;
    View bottomView;
    private BaseEntity<ComplainDetail> baseEntity;
    /**
     * Performance status sent to WithdrawActivity and returned in finish; starts as the status
     * extra and is overwritten by getComplainDetails for finished own complaints with performance
     * type 1.
     */
    private int mStatus;
    private ImageView withdrawIcon;
    //关注附加字段
    private int isConcern;
    /**
     * Nonzero when the viewer owns the complaint; it decides picture masking and which pictures
     * open in the viewer, the share wording, and the owner branch of the speed-mode solidarity
     * flow.
     */
    private int isMy;
    /**
     * True once a close request exists, whether from the detail payload, getApplyCloseDetail or a
     * successful submit; submit_btn then sends an update instead of a new request, and submitApply
     * picks its toast from the value it had before.
     */
    private boolean isUpDate;
    private FlowLayout problemContent, appealContent;
    private RoundedImageView userHead, enterpriseHead;
    private TextView userName, copyWechat, addWechat;
    private View wehatLine;
    private LinearLayout attributeLayout;
    //评论输入栏是否位于底部
    public boolean isViewBottom = true;
    /**
     * Completion popup, created in initData when a push message carries isSolve "1"; delayRun
     * shows it, and shareSpeedComplain sets it back to null.
     */
    private CompleteSharePop completeSharePop;
    private int memberId;
    private LinearLayout similarLayout;
    private int member_id;
    private int isMsg;
    private RelativeLayout problem_content_layout;
    /**
     * Close-request popup, created only for the owner of an unfinished complaint; apply_close
     * shows it, submit_btn reads its text and getApplyCloseDetail fills its hint.
     */
    private ApplyClosePop applyClosePop;
    /**
     * Second read of the position extra, defaulting to -1 where mPosition defaults to 0.
     */
    private int position;
    private String to_member_id;
    /**
     * Parent comment id for the next send; "0" posts a top-level comment, a reply tap sets it, and
     * sending or closing the keyboard resets it to "0".
     */
    private String mPid;
    BGABadgeTextView commentBadge;

    @Override
    public boolean useEventBus() {
        return super.useEventBus();
    }
    /**
     * Marker stored in login_Type when the activity image is tapped by a user who must log in
     * first; onActivityResult then opens the activity page once a child returns result 201.
     */
    public static final int ANSWER_LOGIN = 3010;
    /**
     * Epoch milliseconds bounding the window in which findView shows activityImg; the comparison
     * is strict at both ends.
     */
    public static final long NovemberActivityStart= 1572537600000L;
    public static final long NovemberActivityEnd= 1573747200000L;

    /**
     * A pending completion popup (from a push with isSolve "1") is shown 1000 ms after each resume
     * until sharing clears it; a pause or the share takes back a show not yet done. A popup that is
     * already open gets its dimmed background applied again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Asks ShareUtils to dismiss its share dialog before the completion popup checks below.
        ShareUtils.dismissDialog();
        if(completeSharePop !=null && !completeSharePop.isShowing()){
            handler.postDelayed(delayRun, 1 * 1000);
        }
        if (completeSharePop !=null && completeSharePop.isShowing()) completeSharePop.backgroundAlpha(0.5f);

    }

    /**
     * Builds the Dagger component from the app-wide component and a module wrapping this view,
     * then injects this activity; the presenter calls throughout rely on this injection having
     * run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerComplaintsDetailsComponent
                .builder()
                .appComponent(appComponent)
                .complaintsDetailsModule(new ComplaintsDetailsModule(this))
                .build()
                .inject(this);
    }


    /**
     * Sets up the lists, header, adapters and comment bar, then fires the first details and
     * comments requests. It uses mId, isMy, mUserLite and picList from initData and the views
     * bound in onCreate, so both must have run first. linesList, pointList and timeLineItems are
     * created before findView, which adds to the first two and hands the third to the timeline
     * adapter.
     */
    public void initView() {
        mPosition = getIntent().getIntExtra("position", 0);
        mStatus = getIntent().getIntExtra("status", 0);
        timeLineItems = new ArrayList<>();
        linesList = new ArrayList<>();
        pointList = new ArrayList<>();
        commentSwipeLayout.setEnabled(true);
        // Pull to refresh reloads only the details and posts message 1 after 5 seconds.
        // getComplainDetails stops the spinner when a reply arrives, so the delayed message finds
        // nothing to do; without a reply in 5 seconds the handler stops the spinner and shows the
        // network-lost toast. Example: a reply after 2 s ends refreshing, and the check at 5 s
        // does nothing.
        commentSwipeLayout.setOnRefreshListener(() -> {
            mPresenter.getComplainDetails(mId,mUserLite == null ? "" : mUserLite.getToken());
            handler.sendEmptyMessageDelayed(1, 5 * 1000);
        });
        addonBeanList = new ArrayList<>();
        // Inflated with no parent so the adapter can host it as its header; findView looks up the
        // header children from this view, so it must exist before findView runs.
        headView = LayoutInflater.from(this).inflate(R.layout.com_details_head, null);
        commentList = new ArrayList<>();
        findView();

        addonRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        commentRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        adapter = new CommentRecylerAdapter(this, R.layout.comment_item, commentList, this);
        commentRecyclerView.setAdapter(adapter);
        // The header takes adapter position 0, so the first comment sits at position 1, which is
        // where comment_badge scrolls.
        adapter.addHeaderView(headView);
        if (member_id != 0) {
            adapter.setMemberId(member_id);
        }
        // setCompoundDrawables draws with the bounds the drawable already has, so they are set to
        // its minimum size first; with the default empty bounds the share icon would draw nothing.
        Drawable drawable = getResources().getDrawable(R.mipmap.share_top_r);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toolbarRight.setCompoundDrawables(drawable,null,null,null);
        toolbarRight.setOnClickListener(this);
        share.setOnClickListener(this);
        status = getResources().getStringArray(R.array.status);
        if (isMy != 0) {
            mProduct = new Product();
        }

        // Logged-out viewers send an empty token; the reply arrives in getComplainDetails, and the
        // first comment page request below lands in getCommentList.
        mPresenter.getComplainDetails(mId,mUserLite == null ? "" : mUserLite.getToken());
        // Each time the keyboard closes the reply target is cleared, so text typed after reopening
        // it posts as a top-level comment unless a reply button is tapped again.
        new KeyboardChangeListener(this).setKeyBoardListener((isShow, height) -> {
            if (!isShow) {
                mPid = "0";
                to_member_id = null;
                toMemberId = null;
            }
        });
        // 获取评论数据
        mPresenter.getComments(mUserLite == null ? "" : mUserLite.getToken(), mId, null, mPage + "", null);
        // Single-line text with a send key; the editor action below runs the same steps as the
        // send_btn case in onClick.
        writecomment.setInputType(InputType.TYPE_CLASS_TEXT);
        writecomment.setImeOptions(EditorInfo.IME_ACTION_SEND);
        writecomment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String s = writecomment.getText().toString();
                // A true result from UserCheck.LoginCheck ends the action here with the typed text
                // kept; empty text shows the comm_null toast instead of sending.
                if (UserCheck.LoginCheck(this)) return true;
                if (s == null || "".equals(s)) {
                    T.showShort(getString(R.string.comm_null));
                    return true;
                }
                if (mUserLite == null) {
                    // The user may have logged in after initData ran, so the record is read again
                    // before its token is used.
                    mUserLite = DataSupport.findFirst(UserLite.class);
                }
                // Sends with the current reply target, then resets it. Example: after replying to
                // comment 42 by member 7, the call carries pid "42" and member "7", and the next
                // send carries "0" and null. The field is cleared and the hint restored without
                // waiting for the reply; addComment reloads the list on success.
                mPresenter.addComment(mUserLite.getToken(), mId, writecomment.getText().toString(), mPid, toMemberId);
                Utils.hideInput(this, writecomment);
                mPid = "0";
                toMemberId = null;
                writecomment.setText("");
                writecomment.setHint(R.string.say_few_words);
                return true;
            }
            return false;
        });
        // Rejects inserted text containing any character the pattern matches. Returning "" drops
        // the whole inserted chunk, not just the matching characters, so pasting a sentence with
        // one such character inserts nothing; returning null keeps the input as typed.
        InputFilter filter = new InputFilter() {
            Pattern p = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher m = p.matcher(source);
                if (m.find()) {
                    T.showShort(getString(R.string.tip_expression));
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters already set on the field, so this array is its full
        // filter set.
        writecomment.setFilters(new InputFilter[]{filter});


    }

    LinearLayout commentLayout;

    RelativeLayout complaintInteraction;
    RecyclerView timeLineRecyclerView;


    RoundedImageView activityImg;
    /**
     * 找控件
     */
    public void findView() {
        // Bar children come from edCommentLayout, header children from headView and commentBadge
        // from the activity layout; then listeners, the status lists, the timeline and picture
        // adapters and the keyboard listener are set up, and the ad is requested.
        compromiseTextView = edCommentLayout.findViewById(R.id.compromise_text);
        commentLayout = edCommentLayout.findViewById(R.id.comment_layout);
        complaintInteraction = edCommentLayout.findViewById(R.id.complaint_interaction);
        problemContent = headView.findViewById(R.id.problem_content);
        activityImg = headView.findViewById(R.id.activity_img);
        appealContent = headView.findViewById(R.id.appeal_content);
        userHead = headView.findViewById(R.id.user_head_img);
        userName = headView.findViewById(R.id.user_name);
        withdrawIcon = headView.findViewById(R.id.complain_withdraw);
        complainNum = headView.findViewById(R.id.complain_num);
        brandName = headView.findViewById(R.id.brand_name);
        solveNum = headView.findViewById(R.id.solve_num);
        comStatus = headView.findViewById(R.id.com_status);
        complainTitle = headView.findViewById(R.id.complain_title);
        complainContent = headView.findViewById(R.id.complain_content);
        similarLayout = headView.findViewById(R.id.similar_layout);
        attributeLayout = headView.findViewById(R.id.attribute_layout);
        commentNum = headView.findViewById(R.id.comment_num);

        // Order matters: index 0 is the first step and index 3 the last, matching the loop in
        // getComplainDetails that colors up to the status value.
        linesList.add(headView.findViewById(R.id.status_line1));
        linesList.add(headView.findViewById(R.id.status_line2));
        linesList.add(headView.findViewById(R.id.status_line3));
        linesList.add(headView.findViewById(R.id.status_line4));
        pointList.add(headView.findViewById(R.id.point_1));
        pointList.add(headView.findViewById(R.id.point_2));
        pointList.add(headView.findViewById(R.id.point_3));
        pointList.add(headView.findViewById(R.id.point_4));
        complainGridView = headView.findViewById(R.id.complain_img_grid);
        addonRecyclerView = headView.findViewById(R.id.addon_recyclerView);
        processResult = headView.findViewById(R.id.process_result);
        enterpriseName = headView.findViewById(R.id.enterprise_name);
        enterpriseHead = headView.findViewById(R.id.enterprise_head);
        enterpriseTime = headView.findViewById(R.id.result_time);
        timeLineRecyclerView = headView.findViewById(R.id.detail_time_line);
        resultsContent = headView.findViewById(R.id.result_content);
        resultsZan = headView.findViewById(R.id.results_zan);

        similarMLine = headView.findViewById(R.id.similar_m_line);
        surveyHead = headView.findViewById(R.id.survey_head);
        surveyName = headView.findViewById(R.id.survey_name);
        surveyTime = headView.findViewById(R.id.survey_time);
        similarText = headView.findViewById(R.id.similar_text);
        applyClose = headView.findViewById(R.id.apply_close);
        surveyContent = headView.findViewById(R.id.survey_content);
        enRatingBar = headView.findViewById(R.id.en_rating_bar);
        surveySatisfaction = headView.findViewById(R.id.survey_satisfaction);
        surveyLayout = headView.findViewById(R.id.survey_layout);
        addWechat = headView.findViewById(R.id.add_weichat);
        isEnter = headView.findViewById(R.id.is_enter);
        copyWechat = headView.findViewById(R.id.copy_wechat);
        wehatLine = headView.findViewById(R.id.line2);
        commentBadge = findViewById(R.id.comment_badge);
        problem_content_layout = headView.findViewById(R.id.problem_content_layout);

        // Every listener here is this activity, so taps on these views go through the id switch in
        // onClick.
        addonImg.setOnClickListener(this);
        collect.setOnClickListener(this);
        closeAd.setOnClickListener(this);
        vipAd.setOnClickListener(this);
        addonImg.setOnClickListener(this);
        copyWechat.setOnClickListener(this);
        activityImg.setOnClickListener(this);
        resultsZan.setOnClickListener(this);
        commentBadge.setOnClickListener(this);
        solidarityCheckBox.setOnClickListener(this);
        applyClose.setOnClickListener(this);
        sendBtn.setOnClickListener(this);
        compromiseTextView.setOnClickListener(this);
        commentBadge.setOnClickListener(this);
        problem_content_layout.setOnClickListener(this);


        // Outside the window the image keeps its layout visibility; a successful setAdView reply
        // later shows or hides it regardless of this check.
        if (TimeUtils.getNowData() > NovemberActivityStart
                && TimeUtils.getNowData() < NovemberActivityEnd) {
            activityImg.setVisibility(View.VISIBLE);
        }

        // The label follows the checked state for user taps and for the setChecked calls in
        // getComplainDetails alike.
        collect.setOnCheckedChangeListener((buttonView, isChecked) -> collect.setText(getString(isChecked ? R.string.followed : R.string.attention)));


        timeLineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        timeLineAdapter = new ComplainTimeLineAdapter(this, timeLineItems);
        timeLineRecyclerView.setAdapter(timeLineAdapter);
        // Binds picList, which initData creates and getComplainDetails refills. Each image carries
        // its grid position under add_img_tag so onClick can map a tap back to a picture. The
        // owner sees every picture, with the mask shown for pictures whose is_show is not 1; for
        // other viewers shown pictures hide the mask, while hidden ones keep the layout's mask
        // state and are disabled so taps do not reach onClick.
        picAdapter = new CommonViewAdapter<Pic>(this, R.layout.detail_img_item, picList) {
            @Override
            public void convert(ViewHolder holder, Pic item, int position) {
                GlideUtils.GlideRoundedLoad(ComplaintsDetailsActivity.this, item.getPic(), 0, holder.getView(R.id.simple_img));
                holder.setOnClickListener(R.id.simple_img, ComplaintsDetailsActivity.this);
                holder.getView(R.id.simple_img).setTag(R.id.add_img_tag, position);
                if(isMy!=0){
                    if (item.getIs_show() == 1) {
                        holder.setVisible(R.id.my_masked, false);
                    } else {
                        holder.setVisible(R.id.my_masked, true);
                    }
                }else{
                    if (item.getIs_show() == 1) {
                        holder.setVisible(R.id.my_masked, false);
                    }else{
                        holder.getView(R.id.simple_img).setEnabled(false);
                    }
                }

            }
        };
        complainGridView.setAdapter(picAdapter);

        new KeyboardChangeListener(this).setKeyBoardListener((isShow, height) -> {
        });
        // Installs the global-layout listener that lifts the comment bar above the keyboard.
        addOnSoftKeyBoardVisibleListener();

        complainContent.setLinkClickListener(new ExpandableTextView.OnLinkClickListener() {
            @Override
            public void onLinkClickListener(final LinkType type, final String content, final String selfContent) {

            }
        });

        // The reply arrives in setAdView, which may show or hide activityImg.
        mPresenter.getAdViewMsg();
    }


    /**
     * 添加软键盘显示监听
     */
    public void addOnSoftKeyBoardVisibleListener() {
        // Returns early once a keyboard height is known, so no listener is added in that case.
        if (keyboardHeight > 0) {
            return;
        }
        // Detects the soft keyboard from the visible window frame on each global layout pass. When
        // the visible height falls below 80% of the decor height the keyboard counts as shown, and
        // the comment bar gets a bottom margin of decor height minus visible height minus status
        // bar height. Example: decor 2000 px, visible 1200 px (ratio 0.6) and a 60 px status bar
        // give a 740 px margin; the next hidden pass sets the margin back to 0.
        final View decorView = getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int displayHeight = rect.bottom - rect.top;
            int height = decorView.getHeight();
            boolean visible = (double) displayHeight / height < 0.8;
            int statusBarHeight = 0;

            try {
                // The status bar height is read by reflection on the platform's internal dimen
                // class; if that throws it stays 0, and the margin grows by the status bar's
                // height.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int id_sb = Integer.parseInt(field.get(o).toString());
                statusBarHeight = getApplicationContext().getResources().getDimensionPixelSize(id_sb);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only the hidden-to-visible change sets the margin, and isViewBottom records that the
            // bar was raised.
            if (visible && visible != isVisiableForLast) {
                keyboardHeight = height - displayHeight - statusBarHeight;

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) edCommentLayout.getLayoutParams();
                layoutParams1.setMargins(0, 0, 0, keyboardHeight);
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                edCommentLayout.setLayoutParams(layoutParams1);
                isViewBottom = false;
            }

            isVisiableForLast = visible;

            // Each pass swaps the two rows: the input row while the keyboard is up, the
            // interaction row otherwise.
            commentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            complaintInteraction.setVisibility(visible ? View.GONE : View.VISIBLE);

            // Puts the bar back at the bottom once, when the keyboard is gone and the bar is still
            // raised.
            if (!visible && !isViewBottom) {
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) edCommentLayout.getLayoutParams();
                layoutParams1.setMargins(0, 0, 0, 0);
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                edCommentLayout.setLayoutParams(layoutParams1);
                isViewBottom = true;
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * 这个Activity的初始化方法
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the launch extras and the local user. A push message under key_message replaces
        // mId with its id extra, and an isSolve value of "1" creates the completion popup that
        // onResume shows after a delay.
        mId = getIntent().getStringExtra("id");
        isConcern = getIntent().getIntExtra("from", 0);
        isMy = getIntent().getIntExtra(ISMYKEY, 0);
        isMsg = getIntent().getIntExtra("MSG", 0);
        position = getIntent().getIntExtra("position", -1);
        // Null when nobody is logged in; the first presenter calls then send an empty token.
        mUserLite = DataSupport.findFirst(UserLite.class);
        picList = new ArrayList<>();
        autoList = new ArrayList<>();
        similarsList = new ArrayList<>();
        mPid = "0";
        MiPushMessage message = (MiPushMessage)getIntent().getSerializableExtra("key_message");
        if(message!=null){
            mId = message.getExtra().get("id");
            if("1".equals(message.getExtra().get("isSolve"))){
                completeSharePop = new CompleteSharePop(this,this);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate and precedes initView, because initView and findView read
        // the bound views.
        ButterKnife.bind(this);
        initView();
    }

    public void isLike(int i) {
        if (i == 1) {
            Drawable drawable = getResources().getDrawable(R.mipmap.praise_icon_good);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.praise_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
    }

    private RelativeLayout surveyLayout;
    private View similarMLine;
    private TextView similarText, isEnter;
    private XfbRatingBar enRatingBar;

    /**
     * Renders a details reply. Type 200 fills the header; 2 shows the error layout; -7 shows the
     * error layout with the reply's message; other types only stop the loading indicators. data
     * and baseEntity are replaced for every type before the check, so a failed reply also replaces
     * data.
     */
    @Override
    public void getComplainDetails(BaseEntity<ComplainDetail> entity) {
        commentSwipeLayout.setRefreshing(false);
        loading.setVisibility(View.GONE);
        baseEntity = entity;
        data = entity.getData();
        if (entity.getMsg_type() == 200) {
            // Statuses 0 and 1 both give count 1, higher statuses give themselves, and the loop
            // covers indices 0 to count, skipping any past the four views. Example: status 0
            // colors lines and points 0 and 1; status 2 colors 0 to 2; status 3 colors all four.
            int count = entity.getData().getTousu().getStatus() <= 1 ? 1 : entity.getData().getTousu().getStatus();
            for (int i = 0; i <= count; i++) {
                if (i <= linesList.size() - 1) {
                    linesList.get(i).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    pointList.get(i).setImageDrawable(getResources().getDrawable(R.mipmap.point_s));
                }
            }
            // Defaults used when the complaint has no member or no brand; with a member present
            // the display name comes from the complaint's own name field and the avatar from the
            // member.
            String memberName = getString(R.string.xfb_default_name);
            String memberAvatar = null;
            String bName = getString(R.string.xfb_service_content);
            String branHead = null;
            if (entity.getData().getTousu().getMember() != null) {
                memberName = entity.getData().getTousu().getName();
                memberAvatar = entity.getData().getTousu().getMember().getAvatar();
            }
            if (entity.getData().getTousu().getBrand() != null) {
                bName = entity.getData().getTousu().getBrand().getName();
                branHead = entity.getData().getTousu().getBrand().getLogo();
            }
            // Assessment, grade and tags reach the timeline adapter only when an assessment text
            // exists, and a grade of 0 is not passed on.
            if(!TextUtils.isEmpty(entity.getData().getTousu().getAssessment())){
                timeLineAdapter.setAssessment(entity.getData().getTousu().getAssessment());
                if(entity.getData().getTousu().getEnterprise_grade()!=0) timeLineAdapter.setEnterprise_grade(entity.getData().getTousu().getEnterprise_grade());
                timeLineAdapter.setEnterpriseTags(entity.getData().getTousu().getAppraise_tag());
            }
            timeLineAdapter.setBrandLogo(memberAvatar,branHead);
            // The timeline gets two brand names: bName falls back to the service text when there
            // is no brand, while brandName falls back to other_other when there is no brand or its
            // name is empty.
            String operatorsName = entity.getData().getTousu().getOperators() == null ? null : entity.getData().getTousu().getOperators().getName();
            String brandName = entity.getData().getTousu().getBrand() != null ? TextUtils.isEmpty(entity.getData().getTousu().getBrand().getName()) ? getString(R.string.other_other) : entity.getData().getTousu().getBrand().getName() : getString(R.string.other_other);
            timeLineAdapter.setUserCompanyName(memberName, bName, operatorsName,brandName);
            // Cleared and refilled in place because the timeline adapter holds this same list
            // object.
            timeLineItems.clear();
            timeLineItems.addAll(entity.getData().getTime_line());
            timeLineAdapter.notifyDataSetChanged();
            //关注
            collect.setChecked(entity.getData().getTousu().getIs_concern() == 1);
            // Speed mode means a brand with handle_speed_rate 2 on a complaint whose status is not
            // 3. There the box reads help_him_speed and is checked when this complaint was already
            // shared for speed, else straightway_speed; outside speed mode the box mirrors
            // is_help.
            if(entity.getData().getTousu().getBrand()!=null &&entity.getData().getTousu().getBrand().getHandle_speed_rate()==2
                    && entity.getData().getTousu().getStatus()!=3){
                if(entity.getData().getTousu().getShare_speed_this_complain()==1){
                    solidarityCheckBox.setText(getResources().getString(R.string.help_him_speed));
                    solidarityCheckBox.setChecked(true);
                }else{
                    solidarityCheckBox.setText(getResources().getString(R.string.straightway_speed));
                }
            }else {
                //支持
                solidarityCheckBox.setChecked(entity.getData().getTousu().getIs_help() == 1);
            }
            // For the owner of a speed-mode complaint the box becomes the share-to-friends button
            // with the speed icon; the setChecked argument repeats the ownership test of this
            // condition, so it is checked here.
            if(mUserLite !=null && entity.getData().getTousu().getMember()!=null && entity.getData().getTousu().getBrand()!=null && entity.getData().getTousu().getBrand().getHandle_speed_rate()==2
                    && entity.getData().getTousu().getStatus()!=3 && entity.getData().getTousu().getMember().getId()==mUserLite.getUserId()){
                solidarityCheckBox.setText(getResources().getString(R.string.share_my_friend));
                Drawable drawable = getResources().getDrawable(R.mipmap.speed_n);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                solidarityCheckBox.setCompoundDrawables(drawable, null, null, null);
                solidarityCheckBox.setChecked(entity.getData().getTousu().getMember().getId()==mUserLite.getUserId());
            }

            //投诉单号
            toolbarTitle.setText(getString(R.string.complain_str)+entity.getData().getTousu().getTsnumber());
            // Cleared before the owner loop adds property rows, so a reload does not stack
            // duplicates; for other viewers it stays empty.
            attributeLayout.removeAllViews();
            // Owner mode, matched on the complaint's member_id: sets isMy to 1 even if the intent
            // did not, hides follow, shows the addon and contact controls, shows the close control
            // while unfinished and lists the properties.
            if (mUserLite != null && mUserLite.getUserId() == entity.getData().getTousu().getMember_id()) {
                isMy = 1;
                timeLineAdapter.setIsMy(isMy);
                collect.setVisibility(View.GONE);
                addonImg.setVisibility(View.VISIBLE);
                addWechat.setVisibility(View.VISIBLE);
                wehatLine.setVisibility(View.VISIBLE);
                copyWechat.setVisibility(View.VISIBLE);
                // The close control and its popup exist only while the complaint is unfinished;
                // the label tells whether a close request is pending.
                applyClose.setVisibility(entity.getData().getTousu().getStatus()!=3? View.VISIBLE:View.GONE);
                if(entity.getData().getTousu().getStatus()!=3){
                    applyClosePop = new ApplyClosePop(this,this);
                }
                applyClose.setText(entity.getData().getTousu().isUser_apply_finish()? "结案申请中":"申请结案");
                isUpDate = entity.getData().getTousu().isUser_apply_finish();
                // A pending request is fetched so getApplyCloseDetail can put its text in the
                // popup and keep the pending label.
                if(isUpDate && entity.getData().getTousu().getStatus()!=3){
                    mPresenter.getApplyDetail(mUser.getToken(),mId);
                }
                // One inflated name and value row per property; getProperty must return a list
                // here, as getSuqius and getProblems must below.
                for (Propertie propertie : entity.getData().getTousu().getProperty()) {
                    View view = LayoutInflater.from(this).inflate(R.layout.attribute_com_details_item, null);
                    TextView name = view.findViewById(R.id.attribute_name);
                    TextView value = view.findViewById(R.id.attribute_value);
                    name.setText(propertie.getName());
                    value.setText(propertie.getPivot().getProperty_value());
                    attributeLayout.addView(view);
                }
                // Outside speed mode the owner gets no solidarity box.
                if(entity.getData().getTousu().getBrand()!=null && entity.getData().getTousu().getBrand().getHandle_speed_rate()!=2){
                    solidarityCheckBox.setVisibility(View.GONE);
                }
                // Performance states for finished own complaints. 2, 4, 5, 6, 7 and −2 offer "view
                // agreement". The icon depends on the state: 4/5/7 use the layout's default image,
                // 3/−1 "not agreed", 6/−2 "no performance", 2 "waiting". States 3/−1 hide the
                // button. mStatus is copied so WithdrawActivity and the finish result carry the
                // same value.
                if(data.getTousu().getStatus()==3 && data.getTousu().getPerformance_type()==1 ){
                    mStatus = data.getTousu().getPerformance_status();
                    compromiseTextView.setVisibility(View.VISIBLE);
                    if(data.getTousu().getPerformance_status() ==2
                            ||data.getTousu().getPerformance_status() ==4
                            ||data.getTousu().getPerformance_status() ==5
                            ||data.getTousu().getPerformance_status() ==6
                            ||data.getTousu().getPerformance_status() ==7
                            ||data.getTousu().getPerformance_status() ==-2) {
                        compromiseTextView.setText(R.string.view_agreement);
                    }
                    if(data.getTousu().getPerformance_status() ==4
                            ||data.getTousu().getPerformance_status() ==5
                            ||data.getTousu().getPerformance_status() ==7)
                        withdrawIcon.setVisibility(View.VISIBLE);
                    if(data.getTousu().getPerformance_status() ==3
                            ||data.getTousu().getPerformance_status() ==-1){
                        withdrawIcon.setVisibility(View.VISIBLE);
                        withdrawIcon.setImageDrawable(getDrawable(R.mipmap.user_no_agree_detail));
                    }
                    if(data.getTousu().getPerformance_status() ==6
                            ||data.getTousu().getPerformance_status() ==-2){
                        withdrawIcon.setVisibility(View.VISIBLE);
                        withdrawIcon.setImageDrawable(getDrawable(R.mipmap.no_performance_detail));
                    }

                    if(data.getTousu().getPerformance_status() ==2){
                        withdrawIcon.setVisibility(View.VISIBLE);
                        withdrawIcon.setImageDrawable(getDrawable(R.mipmap.wait_performance_detail));
                    }

                    if(data.getTousu().getPerformance_status() ==3
                            || data.getTousu().getPerformance_status() ==-1){
                        compromiseTextView.setText(R.string.rejected);
                        compromiseTextView.setClickable(false);
                        compromiseTextView.setBackground(getResources().getDrawable(R.drawable.gray_btn_shape_s));
                        compromiseTextView.setVisibility(View.GONE);
                    }
                }

                // Finished own complaints relabel the addon button as a service comment, which
                // makes onClick open EvaluateActivity instead of EdTextActivity.
                if(data.getTousu().getStatus()==3)addonImg.setText(R.string.service_comment);

                // A graded finished complaint that allows an appended assessment shows the update
                // label; a graded one that does not allow it hides the button.
                if(data.getTousu().getStatus()==3 && data.getTousu().getCan_assessment_append()==1&&data.getTousu().getEnterprise_grade()!=0){
                    addonImg.setVisibility(View.VISIBLE);
                    addonImg.setText(R.string.up_data_service_comment);
                }else if(data.getTousu().getCan_assessment_append()==0 &&data.getTousu().getEnterprise_grade()!=0){
                    addonImg.setVisibility(View.GONE);
                }

                // For performance statuses other than 0, 3 and -1 the agreement button is hidden
                // when the offline status equals the three string resource and shown otherwise;
                // that same offline status switches the withdraw icon to the dropped image.
                if(data.getTousu().getPerformance_status() !=0 && data.getTousu().getPerformance_status() !=3&& data.getTousu().getPerformance_status() !=-1)
                    compromiseTextView.setVisibility(getString(R.string.three).equals(data.getTousu().getRacification_offline_status())?View.GONE:View.VISIBLE);

                if(getString(R.string.three).equals(data.getTousu().getRacification_offline_status())){
                    withdrawIcon.setImageDrawable(getDrawable(R.mipmap.has_drop_detail));
                    withdrawIcon.setVisibility(View.VISIBLE);
                }


            }
            // Runs for every viewer, owners included.
            collect.setChecked(entity.getData().getTousu().getIs_concern() == 1);
            // A supported complaint reads supported and is checked; for brands outside speed mode
            // the label is then replaced by the count template. Example: help_num 12 with is_help
            // 1 fills solidarity_is_help_num with 12, and addHelp later reads 12 back out of that
            // label.
            if (entity.getData().getTousu().getIs_help() == 1) {
                solidarityCheckBox.setText(getResources().getString(R.string.supported));
                solidarityCheckBox.setChecked(true);
            }
            if(entity.getData().getTousu().getBrand()!=null && entity.getData().getTousu().getBrand().getHandle_speed_rate()!=2){
                int resId = entity.getData().getTousu().getIs_help() == 1 ? R.string.solidarity_is_help_num : R.string.solidarity_num;
                solidarityCheckBox.setText(String.format(getString(resId), entity.getData().getTousu().getHelp_num()));
            }

            complainTitle.setText(entity.getData().getTousu().getTitle());
            complainContent.setContent(entity.getData().getTousu().getContent());
            // Tag rows are rebuilt on each reload. Tapping a tag opens ComplaintsRightsActivity
            // with the tag text; appeal tags send complaintType 2, problem tags send 1.
            appealContent.removeAllViews();
            for (Appeal tag : entity.getData().getTousu().getSuqius()) {
                View view = LayoutInflater.from(this).inflate(R.layout.appeal_tag_item, null);
                TextView textView = view.findViewById(R.id.tv_tag);
                textView.setText(tag.getName());
                appealContent.addView(view);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ComplaintsDetailsActivity.this, ComplaintsRightsActivity.class);
                        intent.putExtra("issue",textView.getText().toString());
                        intent.putExtra("complaintType",2);
                        startActivity(intent);
                    }
                });
            }
            problemContent.removeAllViews();
            for (Problem problem : entity.getData().getTousu().getProblems()) {
                View view = LayoutInflater.from(this).inflate(R.layout.appeal_tag_item, null);
                TextView textView = view.findViewById(R.id.tv_tag);
                textView.setText(problem.getName());
                problemContent.addView(view);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ComplaintsDetailsActivity.this, ComplaintsRightsActivity.class);
                        intent.putExtra("issue",textView.getText().toString());
                        intent.putExtra("complaintType",1);
                        startActivity(intent);
                    }
                });
            }
            // The brand's weekly totals are requested here and shown by setBrandComplaintData;
            // without a brand the header reads other and no totals are requested.
            if (entity.getData().getTousu().getBrand() != null) {
                userName.setText(entity.getData().getTousu().getBrand().getName());
                mPresenter.getBrandComplaintData(entity.getData().getTousu().getBrand().getId() + "");
            }else{
                userName.setText(R.string.other);
            }
            if(entity.getData().getTousu().getBrand()!=null&&!TextUtils.isEmpty(entity.getData().getTousu().getBrand().getLogo())){
                GlideUtils.GlideRoundedLoad(this, entity.getData().getTousu().getBrand().getLogo(), 0, userHead);
            }
            // The addonImg visibility rules run in order and later ones win. This one hides it for
            // a graded complaint outside performance states 6 and -2 that allows no appended
            // assessment; the owner checks below may show it again, and the last check hides it
            // for logged-in non-owners. Logged-out viewers skip both user checks.
            if((data.getTousu().getEnterprise_grade()!=0 && data.getTousu().getPerformance_status() !=6 &&data.getTousu().getPerformance_status() !=-2&& data.getTousu().getCan_assessment_append()!=1)){
                addonImg.setVisibility(View.GONE);
            }

            // For the owner an unfinished complaint shows the button, and so does one still
            // labelled service_comment with grade 0.
            if(mUserLite!=null && mUserLite.getUserId()==entity.getData().getTousu().getMember_id() ){
                if (data.getTousu().getStatus()<3) addonImg.setVisibility(View.VISIBLE);
                if(getString(R.string.service_comment).equals(addonImg.getText().toString()) && data.getTousu().getEnterprise_grade()==0){
                    addonImg.setVisibility(View.VISIBLE);
                }
            }

            if(entity.getData().getTousu().getStatus()==3)solidarityCheckBox.setVisibility(View.GONE);

            ((GradientDrawable) comStatus.getBackground()).setStroke(3, getResources().getColor(setComStatusTextColor(entity.getData().getTousu().getStatus() , comStatus)));
            // setComStatusTextColor sets the status text and returns a color resource id; both the
            // border above and this text color use it, and the border cast requires comStatus's
            // background to be a GradientDrawable, stroked 3 px wide.
            comStatus.setTextColor(getResources().getColor(setComStatusTextColor(entity.getData().getTousu().getStatus() , comStatus)));
            // Pictures are replaced only when the reply has some; a reply without pictures leaves
            // the grid as it was.
            if (entity.getData().getTousu().getPics() != null && entity.getData().getTousu().getPics().size()>0) {
                complainGridView.setVisibility(View.VISIBLE);
                picList.clear();
                picList.addAll(entity.getData().getTousu().getPics());
                picAdapter.notifyDataSetChanged();
            }

            //处理结果
            if (entity.getData().getTousu().getStatus() == 3 && entity.getData().getTousu().getResults()!=null && entity.getData().getTousu().getResults().size() > 0) {
                // The company reply appears only for finished complaints with results, using the
                // first result. Name and logo are set when is_enter is 1, with the default logo
                // when both logo and brand name are empty. The result object becomes the like
                // box's tag for onClick's results_zan case.
                if(data.getTousu().getIs_enter()==1){
                    isEnter.setVisibility(View.VISIBLE);
                    enterpriseName.setText(entity.getData().getTousu().getBrand().getName());
                    if(TextUtils.isEmpty(entity.getData().getTousu().getEnterprise_info().getLogo()) && TextUtils.isEmpty(entity.getData().getTousu().getEnterprise_info().getBrand_name())){
                        enterpriseHead.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        GlideUtils.GliedDrawable(this, R.mipmap.enterprise_d_logo, enterpriseHead);
                    }else{
                        GlideUtils.GlideRoundedLoad(this, entity.getData().getTousu().getEnterprise_info().getLogo(), 0, enterpriseHead);
                    }

                }
                enterpriseTime.setText(entity.getData().getTousu().getResults().get(0).getAdd_time_human());
                resultsContent.setText(entity.getData().getTousu().getResults().get(0).getContent());
                resultsZan.setText(entity.getData().getTousu().getResults().get(0).getZan_num()+"");
                resultsZan.setTag(entity.getData().getTousu().getResults().get(0));
                resultsZan.setChecked(entity.getData().getTousu().getResults().get(0).getIs_zan() == 1);
            }

            // Returns to the header after each successful load.
            commentRecyclerView.scrollToPosition(0);
            commentRecyclerView.setVisibility(View.VISIBLE);
            edCommentLayout.setVisibility(View.VISIBLE);
            if(mUserLite!=null && mUserLite.getUserId() != entity.getData().getTousu().getMember_id()) addonImg.setVisibility(View.GONE);

        }else if(entity.getMsg_type() == 2){
            // Type 2 hides the list, bar and share button and shows the error layout as laid out.
            commentRecyclerView.setVisibility(View.GONE);
            edCommentLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.GONE);
        }else if(entity.getMsg_type() == -7){
            // Type -7 shows the reply's message with the withdrawn image, centered in the parent;
            // a BELOW anchor of 0 tells RelativeLayout that rule is off.
            commentRecyclerView.setVisibility(View.GONE);
            edCommentLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.GONE);
            errorText1.setVisibility(View.GONE);
            errorImg.setImageDrawable(getResources().getDrawable(R.mipmap.withdraw_icon));
            errorText.setText(entity.getMsg());
            errorText.setTextColor(Color.parseColor("#999999"));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.BELOW,0);
            errorLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置状态文字，返回状态颜色
     */
    public int setComStatusTextColor(int status, TextView statusTv) {
        // Maps status 0 to 3 to a label and a color resource id, which the caller turns into a
        // color. Any other status returns the shouli color and leaves the label as it was.
        // Example: 2 sets Results_audit and returns business_response.
        int color;
        switch (status) {
            case 0:
                color = R.color.commissioner_review;
                statusTv.setText(getString(R.string.acceptance));
                break;
            case 1:
                color = R.color.business_process;
                statusTv.setText(getString(R.string.enterprise_processing));
                break;
            case 2:
                color = R.color.business_response;
                statusTv.setText(getString(R.string.Results_audit));
                break;
            case 3:
                color = R.color.com_completed;
                statusTv.setText(getString(R.string.completion));
                break;
            default:
                color = R.color.shouli;
        }
        return color;
    }

    @Override
    public void followComplain(BaseEntity entity) {
        if (entity.getMsg_type() == 200) {
            T.showShort(getString(R.string.collect_success));
        } else {
            T.showShort(entity.getMsg());
        }
    }

    @Override
    public void dropCollect(BaseEntity entity) {
        if (entity.getMsg_type() == 200) {
            T.showShort(getString(R.string.collect_drop));
        } else {
            T.showShort(entity.getMsg());
        }
    }

    /**
     * 添加评论
     */
    @Override
    public void addComment(BaseEntity entity) {
        // On success the first comment page is requested again, so the new comment appears through
        // getCommentList; on failure only the server message is shown.
        if (entity.getMsg_type() == 200) {
            mPresenter.getComments(mUserLite == null ? "" : mUserLite.getToken(), mId, null, "0", null);
        } else {
            T.showShort(entity.getMsg());
        }
    }

    @Override
    public void praiseResponse(BaseEntity entity) {
        if (entity.getMsg_type() == 200) {
            isLike(1);
            data.getTousu().setIs_favours(1);
        } else {
            T.showShort(entity.getMsg() + "");
        }
    }

    @Override
    public void getCommentList(BaseEntity<CommentData> entity) {
        // On success ends the adapter's load-more state and updates the count; the count view is
        // shown when positive, and a zero count hides the badge instead.
        if (entity.getMsg_type() == 200) {
            adapter.loadMoreComplete();
            commentNum.setText(String.format(getString(R.string.comment_str),entity.getData().getComment_num()));
            if (entity.getData().getComment_num() > 0) {
                commentNum.setVisibility(View.VISIBLE);
            }else{
                commentBadge.hiddenBadge();
            }
            // The argument is loadMoreEnd's gone flag: a page of fewer than 10 comments keeps the
            // end footer visible, a page of 10 or more hides it.
            if (entity.getData().getData().size() < 10) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreEnd(true);
            }
            // Changes between the old and new lists are computed with move detection and
            // dispatched, then the field takes the new list and the adapter gets it through
            // setDatas, which needs the list to be a Comments; notifyDataSetChanged then rebinds
            // every row.
            DiffCallBack diff = new DiffCallBack(commentList, entity.getData().getData());
            DiffUtil.calculateDiff(diff, true).dispatchUpdatesTo(adapter);
            commentList = entity.getData().getData();
            adapter.setDatas((Comments) commentList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A successful like or unlike reloads the comment page so counts come from the server.
     */
    @Override
    public void addApprove(BaseEntity entity) {
        if (entity.getMsg_type() == 200) {
            mPresenter.getComments(mUserLite == null ? "" : mUserLite.getToken(), mId, null, mPage + "", null);
        }
    }

    @Override
    public void recallApprove(BaseEntity entity) {
        if (entity.getMsg_type() == 200) {
            mPresenter.getComments(mUserLite == null ? "" : mUserLite.getToken(), mId, null, mPage + "", null);
        }
    }

    /**
     * Failed replies change nothing; the count and check state move only on success.
     */
    @Override
    public void addHelp(BaseEntity<String> entity) {
        if (entity.getMsg_type() == 200) {
            if(data.getTousu().getBrand()==null || data.getTousu().getBrand().getHandle_speed_rate()!=2){
                // Parses the current count back out of the label. Example: a label holding 12
                // becomes 13 after a help_str reply, with the supported text and a checked box.
                // Any other reply gives 11 and unchecks it. A complaint without a brand counts as
                // not in speed mode, as in getComplainDetails.
                Integer helpNum = Utils.extractNum(solidarityCheckBox.getText().toString());
                if (getResources().getString(R.string.help_str).equals(entity.getData())) {
                    helpNum++;
                    solidarityCheckBox.setText(getResources().getString(R.string.supported) + helpNum);
                    solidarityCheckBox.setChecked(true);
                } else {
                    helpNum--;
                    solidarityCheckBox.setText(getResources().getString(R.string.solidarity) + helpNum);
                    solidarityCheckBox.setChecked(false);
                }
            }else{
                // In speed mode only a speed_up_success reply for a non-owner changes the label;
                // other replies leave the box as onClick left it.
                if(getString(R.string.speed_up_success).equals(entity.getData()) && isMy==0){
                    solidarityCheckBox.setText(getResources().getString(R.string.help_him_speed));
                }
            }
        }
    }

    @Override
    public void addResultZan(BaseEntity<String> entity) {
        if (entity.getMsg_type() == 200) {
            // The tap has already flipped the box before the request, so its state gives the
            // direction. Example: label 5 with the box now checked becomes 6 in more_com;
            // unchecked becomes 4 in no_public. The label must hold a plain number, as
            // getComplainDetails writes it.
            Integer zanNum = Integer.parseInt(resultsZan.getText().toString());
            if (resultsZan.isChecked()) {
                zanNum++;
                resultsZan.setTextColor(getResources().getColor(R.color.more_com));
            } else {
                zanNum--;
                resultsZan.setTextColor(getResources().getColor(R.color.no_public));
            }
            resultsZan.setText(zanNum + "");
            T.showShort(entity.getData());
        }
    }

    /**
     * 获得品牌投诉数据-周
     */
    @Override
    public void setBrandComplaintData(BaseEntity<WeekHots> entity) {
        // Shows the first entry's totals; an empty or failed reply leaves the previous numbers.
        if (entity.getMsg_type() == 200 && entity.getData() != null && entity.getData().size() > 0) {
            WeekHot weekHot = entity.getData().get(0);
            complainNum.setText(MessageFormat.format("{0}", weekHot.getAll_num()));
            solveNum.setText(MessageFormat.format("{0}", weekHot.getSolve_num()));
        }
    }

    /***申请结案成功***/
    @Override
    public void submitApply(BaseEntity<ApplyClose> entity) {
        // On success the caller's result becomes APPLY_CLOSE_SUCCESS with the position,
        // closeApplied keeps finish from replacing it, the toast reflects whether this was an
        // update, and the request is fetched again so the popup holds the new text.
        if(entity.getMsg_type() == 200){
            Intent intent = new Intent();
            intent.putExtra("position",mPosition);
            setResult(ApplyCloseActivity.APPLY_CLOSE_SUCCESS,intent);
            closeApplied = true;
            if(applyClosePop !=null) applyClosePop.dismiss();
            T.showShort(isUpDate?"修改成功":"申请成功");
            isUpDate = true;
            applyClose.setText("结案申请中");
            mPresenter.getApplyDetail(mUser.getToken(),mId);
        }
    }

    @Override
    public void getApplyCloseDetail(BaseEntity<ApplyCloseHistory> entity) {
        // Both getApplyDetail calls in this class happen where applyClosePop already exists.
        if(entity.getMsg_type() == 200 && entity.getData()!=null){
            applyClosePop.setUpDateHint(entity.getData().getContent());
            isUpDate = true;
            applyClose.setText("结案申请中");
        }
    }

    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> entity) {
        // A reply with ads shows the first ad's picture and replaces the image's click listener,
        // so taps open the ad's URL and no longer reach onClick's activity_img case; an empty
        // reply hides the image even inside the time window.
        if (entity.getMsg_type() == 200) {
            /***活动广告图***/
            if(entity.getData()!=null && entity.getData().size()>0){
                activityImg.setVisibility(View.VISIBLE);
                GlideUtils.GlideLoad(this,entity.getData().get(0).getPic(),0,activityImg);
                activityImg.setOnClickListener(v -> {
                    Intent intent = new Intent(this, ArticleDetailActivity.class);
                    intent.putExtra("url",entity.getData().get(0).getUrl());
                    startActivity(intent);
                });
            }else{
                activityImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set to ANSWER_LOGIN when the activity image needs a login; onActivityResult resets it to 0
     * after acting on it.
     */
    private int login_Type;
    /**
     * Set once a close request is sent from here; the caller is then told APPLY_CLOSE_SUCCESS.
     */
    private boolean closeApplied;
    @Override
    protected void onPause() {
        super.onPause();
        // Drops a pending delayRun so the completion popup is not shown while paused; onResume
        // posts it again.
        handler.removeCallbacks(delayRun);
    }

    /**
     * The caller gets the result set before finish (one set at pause came after a back press and
     * was lost, or replaced the close request's): APPLY_CLOSE_SUCCESS after a close request sent
     * here, else 200 with the complaint's state, once it has loaded.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("status",mStatus);
        intent.putExtra("position",mPosition);
        if(data!=null && data.getTousu()!=null ){
            intent.putExtra("assessment_append",data.getTousu().getCan_assessment_append());
            intent.putExtra("enterprise_grade",data.getTousu().getEnterprise_grade());
            intent.putExtra("performance_status",data.getTousu().getPerformance_status());
            setResult(closeApplied ? ApplyCloseActivity.APPLY_CLOSE_SUCCESS : 200,intent);
        }
        super.finish();
    }

    /**
     * Branches on the result code, not the request code. Inside this method data is the returned
     * Intent, shadowing the detail field. The share SDK gets every result first, and the user
     * record is re-read at the end so a login made in a child screen applies to later calls.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Result 201 after an activity-image tap that needed a login opens the activity page and
        // clears the marker.
        if(resultCode==201 && login_Type ==ANSWER_LOGIN){
            login_Type =0;
            Intent intent = new Intent(this, ArticleDetailActivity.class);
            intent.putExtra("url","http://n.complaint-site.example/activities");
            startActivity(intent);
        }
        // The three lists are cleared before the reload; the pictures are refilled by
        // getComplainDetails only when the reply has some.
        if (resultCode == ADDRETURN) {
            picList.clear();
            similarsList.clear();
            autoList.clear();
            mPresenter.getComplainDetails(mId, mUserLite == null ? null : mUserLite.getToken());
        }

        // After an evaluation the star defaults to 1 when absent, and the details are reloaded to
        // show the new assessment.
        if (EvaluateActivity.EVSUCCESS == resultCode) {
            mStar = data.getIntExtra("star", 1);
            UserEvStr = data.getStringExtra("content");
            mPresenter.getComplainDetails(mId, mUserLite == null ? null : mUserLite.getToken());
        }

        // REFRESH, returned by CommentListActivity or WithdrawActivity, reloads both details and
        // comments.
        if(resultCode==REFRESH){
            mPresenter.getComplainDetails(mId,mUserLite == null ? "" : mUserLite.getToken());
            mPresenter.getComments(mUserLite == null ? "" : mUserLite.getToken(), mId, null, mPage + "", null);
        }
        mUserLite = DataSupport.findFirst(UserLite.class);

    }

    private RoundedImageView surveyHead;
    private String toMemberId;


    /**
     * Single dispatcher for every view that registered this activity, header, bar, popups and
     * comment rows alike; cases for row views cast the view's tag to the Comment, CommentChild,
     * SimilarTousus or Result they expect.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.activity_img:
                // A login-required tap stores ANSWER_LOGIN so the page opens once login returns
                // 201; otherwise the page opens now with request 235.
                if (UserCheck.LoginCheck(this)){
                    login_Type = ANSWER_LOGIN;
                }else{
                    intent = new Intent(this, ArticleDetailActivity.class);
                    intent.putExtra("url","http://n.complaint-site.example/activities");
                    startActivityForResult(intent, 235);
                }
                break;
            // Reply to a top-level comment: its id becomes the parent and its author the target,
            // and the keyboard opens on the field. A comment without a member only shows the
            // exception toast.
            case R.id.add_child_comment: {
                Comment comment = (Comment) v.getTag();
                if (comment.getMember() != null) {
                    writecomment.setHint(String.format(getString(R.string.reply), comment.getMember().getName()));
                    mPid = comment.getId() + "";
                    toMemberId = comment.getMember().getId() + "";
                    Utils.showInput(this, writecomment);
                    writecomment.setFocusable(true);
                    writecomment.setFocusableInTouchMode(true);
                    writecomment.requestFocus();
                } else {
                    T.showShort(getString(R.string.user_exception_tip));
                }
                break;
            }
            // Reply inside a thread: the parent is the child's own pid, so the new comment joins
            // the same top-level thread. Example: replying to a child under comment 42 written by
            // member 7 sends pid "42" and member "7".
            case R.id.child_add_comment: {
                CommentChild comment = (CommentChild) v.getTag();
                writecomment.setHint(String.format(getString(R.string.reply), comment.getMember().getName()));
                mPid = comment.getPid() + "";
                to_member_id = comment.getMember_id() + "";
                toMemberId = comment.getMember_id() + "";
                Utils.showInput(this, writecomment);
                writecomment.setFocusable(true);
                writecomment.setFocusableInTouchMode(true);
                writecomment.requestFocus();
                break;
            }
            case R.id.addon_img:
                // The button label picks the flow. Supplementary complaint opens EdTextActivity
                // with ADDRETURN; any other label opens EvaluateActivity with request 203. That
                // branch needs data; without a brand the company is called "other", as in the header.
                if (getString(R.string.supplementary_complaint).equals(addonImg.getText().toString())) {
                    intent = new Intent(this, EdTextActivity.class);
                    intent.putExtra("id", data.getTousu().getId() + "");
                    intent.putExtra("title", data.getTousu().getTitle());
                    startActivityForResult(intent, ADDRETURN);
                } else {
                    if(data!=null){
                        ArrayList<EnterpriseTag> tagList = null;
                        intent = new Intent(this, EvaluateActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("brand", data.getTousu().getBrand() != null ? data.getTousu().getBrand().getName() : getString(R.string.other));
                        intent.putExtra("id", data.getTousu().getId() + "");
                        intent.putExtra("assessmentAppend", data.getTousu().getCan_assessment_append() + "");
                        if(getString(R.string.three).equals(data.getTousu().getRacification_offline_status())){
                            tagList = data.getComplaint_appraise_tag();
                        }else if(data.getTousu().getCan_assessment_append() == 1){
                            tagList = data.getComplaint_appraise_tag_bad();
                        }
                        intent.putParcelableArrayListExtra("tag_list", tagList);
                        startActivityForResult(intent, 203);
                    }
                }
                break;
            // The box has already flipped: checked sends a like, unchecked recalls it, and
            // addApprove or recallApprove reload the page on success. A login-required tap
            // unchecks the box; child_zan below follows the same flow for thread replies.
            case R.id.zan:
                CheckBox zan = (CheckBox) v;
                Comment comment = (Comment) v.getTag();
                if (!UserCheck.LoginCheck(this)) {
                    if (zan.isChecked()) {
                        comment.getZan_num();
                        mPresenter.addApprove(mUserLite.getToken(), "" + comment.getId());

                    } else {
                        if (comment.getZan_num() > 0) comment.getZan_num();
                        mPresenter.recallApprove(mUserLite.getToken(), "" + comment.getId());
                    }
                } else {
                    zan.setChecked(false);
                }
                break;
            case R.id.child_zan:
                CheckBox child_zan = (CheckBox) v;
                if (!UserCheck.LoginCheck(this)) {
                    CommentChild cc = (CommentChild) v.getTag();
                    if (child_zan.isChecked()) {
                        cc.getZan_num();
                        mPresenter.addApprove(mUserLite.getToken(), cc.getId() + "");

                    } else {
                        if (cc.getZan_num() > 0) cc.getZan_num();
                        mPresenter.recallApprove(mUserLite.getToken(), cc.getId() + "");
                    }
                } else {
                    child_zan.setChecked(false);
                }
                break;
            case R.id.copy_wechat:
                // Copies the name from data's getWechat_accounts, then logs an analytics event.
                Utils.CopyString(this, data.getWechat_accounts().getName());
                MobclickAgent.onEvent(this, "click_copy_wechat");
                break;
            case R.id.collect:
                // The box state after the tap picks follow or unfollow; a login-required tap
                // leaves it unchecked.
                if (!UserCheck.LoginCheck(this)) {
                    if (collect.isChecked()) mPresenter.addCollect(mUserLite.getToken(), mId);
                    else mPresenter.dropCollect(mUserLite.getToken(), mId);
                } else {
                    collect.setChecked(false);
                }
                break;
            case R.id.vip_ad:
                // Opens the VIP purchase screen with request code 200 once logged in; close_ad
                // below only hides the ad row for this screen.
                if (UserCheck.LoginCheck(this)) return;
                startActivityForResult(new Intent(this, PurchaseVipActivity.class), 200);
                break;
            case R.id.close_ad:
                vipAdLayout.setVisibility(View.GONE);
                break;
            case R.id.solidarity_checkbox:
                // The tap has already flipped the box. Outside speed mode an unchecked box sends
                // "1", a checked one "0", and the box is flipped back so addHelp sets the final
                // state from the reply. In speed mode an unchecked box opens the speed share and
                // is flipped back, while a checked one sends "0" with the speed flag. A
                // login-required tap ends unchecked.
                if (!UserCheck.LoginCheck(this)) {
                    if(data.getTousu().getBrand()==null || data.getTousu().getBrand().getHandle_speed_rate()!=2){
                        if (!solidarityCheckBox.isChecked()) {
                            mPresenter.addHelp(mUserLite.getToken(),mId,"1",false);
                            MobclickAgent.onEvent(this, "solidarity_complain");
                        } else {
                            mPresenter.addHelp(mUserLite.getToken(),mId,"0",false);
                        }
                        solidarityCheckBox.setChecked(!solidarityCheckBox.isChecked());
                    }else{
                        if(!solidarityCheckBox.isChecked()){
                            if(isMy!=0){
                                solidarityCheckBox.setChecked(!solidarityCheckBox.isChecked());
                                MobclickAgent.onEvent(this, "share_speed_my_complain");
                                shareSpeedComplain(true,false);
                            }else{
                                MobclickAgent.onEvent(this, "share_speed_complain");
                                shareSpeedComplain(false,false);
                                solidarityCheckBox.setChecked(!solidarityCheckBox.isChecked());
                            }
                        }else{
                            mPresenter.addHelp(mUserLite.getToken(),mId,"0",true);
                            MobclickAgent.onEvent(this, "speed_complain");
                        }
                    }
                } else {
                    solidarityCheckBox.setChecked(!solidarityCheckBox.isChecked());
                    solidarityCheckBox.setChecked(false);
                }

                break;
            case R.id.toolbar_right:
            case R.id.share:
                if(data!=null){
                    // Unfinished speed-mode complaints and solved finished ones get their own
                    // share text. Everything else uses the generic complaint share. A complaint
                    // without a brand is not in speed mode.
                    if(data.getTousu().getBrand()!=null && data.getTousu().getBrand().getHandle_speed_rate()==2 && data.getTousu().getStatus()!=3){
                        if(isMy!=0){
                            MobclickAgent.onEvent(this, "share_speed_my_complain");
                            shareSpeedComplain(true,false);
                        }else{
                            MobclickAgent.onEvent(this, "share_speed_complain");
                            shareSpeedComplain(false,false);
                        }
                        return;
                    }else if(data.getTousu().getStatus()==3 && data.getTousu().getIs_solve()==1){
                        if(isMy!=0){
                            shareSpeedComplain(true,true);
                            MobclickAgent.onEvent(this, "my_complain_complete");
                        }else{
                            shareSpeedComplain(false,true);
                            MobclickAgent.onEvent(this, "friend_complain_complete");
                        }
                        return;
                    }
                    ShareUtils.ShowShareCompalinPopWindows(this, data, mId, toolbarTitle, null, false);
                }else{
                    // Tapping share before the first details reply only shows this toast.
                    T.showShort(getString(R.string.loading_data_point));
                }

                break;
            case R.id.simple_img:
                // Builds the viewer's list: all pictures for the owner, only is_show 1 pictures
                // for others; the grid position becomes an index in that filtered list through
                // ComplainTimeLineAdapter.shownPosition.
                int position = (int) v.getTag(R.id.add_img_tag);
                ArrayList<String> mItem = new ArrayList<>();
                for (Pic pic:picList) {
                    if(isMy!=0){
                        mItem.add(pic.getPic());
                    }else{
                        if(pic.getIs_show()==1)mItem.add(pic.getPic());
                    }
                }
                intent = new Intent(this, ImageViewActivity.class);
                intent.putStringArrayListExtra("imgs", mItem);
                intent.putExtra("position", ComplainTimeLineAdapter.shownPosition(picList, position, isMy));
                startActivity(intent);
                break;
            case R.id.similar_root:
            case R.id.similar_title:
                // Opens another detail screen for the tapped similar complaint, using the id from
                // the tag.
                SimilarTousus tousu = (SimilarTousus) v.getTag();
                intent = new Intent(this, ComplaintsDetailsActivity.class);
                intent.putExtra("id", tousu.getId() + "");
                startActivity(intent);
                break;
            case R.id.results_zan:
                // The box has already flipped: checked sends "0", unchecked "1", and addResultZan
                // adjusts the count. A login-required tap flips it back.
                Result result = (Result) v.getTag();
                if (!UserCheck.LoginCheck(this)) {
                    if (resultsZan.isChecked())
                        mPresenter.addResultZAN(mUserLite.getToken(), result.getId() + "", "0");
                    else
                        mPresenter.addResultZAN(mUserLite.getToken(), result.getId() + "", "1");
                } else {
                    resultsZan.setChecked(!resultsZan.isChecked());
                }
                break;
            case R.id.more_comment:
                // Opens the full thread with request REFRESH; the comment's id travels under the
                // member_id key, together with the loaded details and the owner flag.
                Comment comment1 = (Comment) v.getTag();
                intent = new Intent(this, CommentListActivity.class);
                intent.putExtra("id", mId);
                intent.putExtra("member_id", comment1.getId());
                intent.putExtra("data", data);
                intent.putExtra("is_My", isMy);
                startActivityForResult(intent, REFRESH);
                break;
            case R.id.apply_close:
                // The popup exists only for owners of unfinished complaints, so the tap does
                // nothing otherwise.
                if(applyClosePop !=null){
                    applyClosePop.showAtLocation(applyClose, Gravity.CENTER, 0, 0);
                    applyClosePop.backgroundAlpha(0.5f);
                }
                break;
            case R.id.submit_btn:
                // The close text must be 6 to 300 characters: 5 is rejected, 6 and 300 pass, 301
                // is rejected. With a request already pending the text is sent as an update,
                // otherwise as a new request.
                if(TextUtils.isEmpty(applyClosePop.getContent())){
                    T.showShort("请填写结案说明");
                    return;
                }
                if(applyClosePop.getContent().length()<6||applyClosePop.getContent().length()>300){
                    T.showShort("结案说明6-300个字");
                    return;
                }
                if(isUpDate){
                    mPresenter.submitUpDateApply(mUser.getToken(),mId,applyClosePop.getContent());
                }else{
                    mPresenter.submitApply(mUser.getToken(),mId,applyClosePop.getContent());
                }
                break;
            case R.id.support_btn:
                // From the completion popup: closes it and opens the owner's completion share.
                completeSharePop.dismiss();
                shareSpeedComplain(true,true);
                MobclickAgent.onEvent(this, "my_complain_complete");
                break;
            case R.id.brand_img:
                intent = new Intent(this, ArticleDetailActivity.class);
                // Opens the company page for the complaint's brand id with the corporate
                // information title; this path needs a brand.
                intent.putExtra("url","http://n.complaint-site.example/complaints/corporate/"+data.getTousu().getBrand().getId());
                intent.putExtra("isshow",1);
                intent.putExtra("title",getString(R.string.corporate_Information));
                startActivity(intent);
                break;
            case R.id.send_btn:
                // Same steps as the keyboard send action set up in initView.
                String value = writecomment.getText().toString();
                if (UserCheck.LoginCheck(this)) return;
                if (value == null || "".equals(value)) {
                    T.showShort(getString(R.string.comm_null));
                    return;
                }
                if(mUserLite == null){
                    mUserLite = DataSupport.findFirst(UserLite.class);
                }
                mPresenter.addComment(mUserLite.getToken(), mId, writecomment.getText().toString(), mPid, toMemberId);
                Utils.hideInput(this, writecomment);
                mPid = "0";
                toMemberId = null;
                writecomment.setText("");
                writecomment.setHint(R.string.say_few_words);
                break;

            case R.id.comment_badge:
                // Needs a login; then focuses the field, scrolls to the first comment below the
                // header and swaps in the input row before the keyboard opens.
                if (UserCheck.LoginCheck(this)) return;
                writecomment.requestFocus();
                commentRecyclerView.scrollToPosition(1);
                commentLayout.setVisibility(View.VISIBLE);
                complaintInteraction.setVisibility(View.GONE);
                Utils.showInput(this, writecomment);
                break;

            case R.id.compromise_text:
                // Opens the agreement screen for the first company result with mStatus and the
                // complaint number; a REFRESH result reloads details and comments.
                intent = new Intent(this,WithdrawActivity.class);
                intent.putExtra("id",data.getTousu().getResults().get(0).getId()+"");
                intent.putExtra("status",mStatus);
                intent.putExtra("ts_num",data.getTousu().getTsnumber());
                startActivityForResult(intent,REFRESH);
                break;
            default:
                break;
        }
    }

    //投诉帮帮忙
    public void shareSpeedComplain(boolean isMine, boolean isComplete){
        // Shares a temporary ComplainDetail holding only the complaint id and a title and content
        // chosen from templates. Titles put the first problem's type straight after the brand
        // name, so the complaint needs at least one problem; the unfinished form is reached only
        // with a brand present. The share popup is anchored on comStatus, and afterwards the
        // completion popup is dropped and its pending show cancelled, so later resumes do not show
        // it.
        ComplainDetail detail = new ComplainDetail();
        Tousu tousu = new Tousu();
        String title = "";
        String content = "";
        if(!isComplete){
            title = isMine?String.format(getResources().getString(R.string.success_share_friend_good_title),data.getTousu().getBrand().getName()+data.getTousu().getProblems().get(0).getProblem_type()):getResources().getString(R.string.friend_share_good_title);
            content = getResources().getString(R.string.success_share_friend_good_content);
        }else{
            // A finished complaint may have no brand; the header calls its company "other" then.
            String brandName = data.getTousu().getBrand() != null ? data.getTousu().getBrand().getName() : getString(R.string.other);
            title = isMine? String.format(getResources().getString(R.string.i_complete_title),brandName+data.getTousu().getProblems().get(0).getProblem_type())
                    : String.format(getResources().getString(R.string.he_complete_title),brandName+data.getTousu().getProblems().get(0).getProblem_type());
            content = getResources().getString(R.string.i_complete_content);
        }
        tousu.setId(data.getTousu().getId());
        tousu.setBrand(tousu.getBrand());
        tousu.setContent(content);
        tousu.setTitle(title);
        detail.setTousu(tousu);
        ShareUtils.ShowShareCompalinPopWindows(this, detail, data.getTousu().getId()+"", comStatus, null, false);
        completeSharePop = null;
        handler.removeCallbacks(delayRun);
    }


    @SuppressLint("ResourceAsColor")
    public void setResultText(String s1, String s2) {

        String text = s1 + "  " + s2;
        SpannableStringBuilder spanableInfo = new SpannableStringBuilder(text);
        //改变字体颜色
        ForegroundColorSpan font = new ForegroundColorSpan(getResources().getColor(R.color.result_time));
        spanableInfo.setSpan(font, 0, s1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.complain_user_result)), s1.length(),
                text.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

    }

    /**
     * Colors three joined pieces: s1 black, s2 in the accent color, s3 black. Example: s1 "ab", s2
     * "cde", s3 "f" give spans 0 to 2, 2 to 5 and 5 to 6. EXCLUSIVE_INCLUSIVE makes text inserted
     * at a span's end take that span's color.
     */
    public void AutoComment(TextView com, String s1, String s2, String s3) {
        String text = s1 + s2 + s3;
        SpannableStringBuilder spanableInfo = new SpannableStringBuilder(text);
        //改变字体颜色
        ForegroundColorSpan font = new ForegroundColorSpan(getResources().getColor(R.color.black));
        spanableInfo.setSpan(font, 0, s1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5725")), s1.length(), s1.length() + s2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), s1.length() + s2.length(),
                text.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        com.setText(spanableInfo);
    }


    /**
     * The default back handling calls finish, so the result set in the finish override reaches the
     * caller.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    /**
     * Also stops the pull-to-refresh spinner, so the delayed check in handler finds nothing to do.
     */
    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
        commentSwipeLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
    }

    /**
     * Goes through the finish override, so the caller still receives a result.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Returns the layout resource for this screen; the no-argument initView above is a separate
     * method.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.new_complain_details;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Handles the delayed message posted by pull to refresh: a refresh still running after 5
     * seconds is stopped with the network-lost toast. Returning false means this callback does not
     * claim the message.
     */
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (commentSwipeLayout != null && commentSwipeLayout.isRefreshing()) {
                commentSwipeLayout.setRefreshing(false);
                T.showShort(getString(R.string.network_lost));
            }
            return false;
        }
    });

    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Posted from onResume only while completeSharePop is non-null; removed at pause and
            // when sharing clears it.
            completeSharePop.showAtLocation(toolbarTitle, Gravity.CENTER, 0, 0);

        }
    };

}
