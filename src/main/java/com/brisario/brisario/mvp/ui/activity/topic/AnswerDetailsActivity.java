/*
 * Shows one question with its title, HTML body and up to three thumbnails, and pages through its
 * answers in a ViewPager with one AnswerDetailsFragment per answer. The data comes either
 * ready-made from the "data" extra, or from the presenter as paged requests keyed by topic id. The
 * getAskDetails callback merges each page and rebuilds every fragment. answerPosition, the
 * selected page, decides which answer the like, collect, comment and share controls act on. The
 * presenter callbacks update those controls and set result 211.
 */
package com.brisario.brisario.mvp.ui.activity.topic;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.HtmlUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.di.component.DaggerAnswerDetailsComponent;
import com.brisario.brisario.di.module.AnswerDetailsModule;
import com.brisario.brisario.mvp.contract.AnswerDetailsContract;
import com.brisario.brisario.mvp.model.entity.AskDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.AnswerDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.ImageViewActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.list.CommentListActivity;
import com.brisario.brisario.mvp.ui.fragment.topic.AnswerDetailsFragment;
import com.brisario.brisario.mvp.ui.widget.CustomViewPager;
import com.brisario.brisario.mvp.ui.widget.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 问答详情
 */

public class AnswerDetailsActivity extends BaseXfbActivity<AnswerDetailsPresenter> implements AnswerDetailsContract.View, View.OnClickListener {
    @BindView(R.id.root_layout)
    NestedScrollView rootLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.top_bar_r)
    TextView topBarR;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.ask_title)
    TextView askTitle;
    @BindView(R.id.content)
    ExpandableTextView content;
    @BindViews({R.id.ask_img1, R.id.ask_img2, R.id.ask_img3})
    List<RoundedImageView> askImgs;
    @BindView(R.id.more_img_num)
    TextView moreImgNum;
    @BindView(R.id.last_layout)
    RelativeLayout lastLayout;
    @BindView(R.id.ask_img_layout)
    LinearLayout askImgLayout;
    @BindView(R.id.ask_layout)
    LinearLayout askLayout;
    /**
     * Beyond normal paging, this pager offers updateHeight(position), which is called on each page
     * change and after the delayed initial jump.
     */
    @BindView(R.id.answer_viewpager)
    public CustomViewPager answerViewpager;
    @BindView(R.id.respondents)
    TextView respondents;//回答人数
    @BindView(R.id.followers)
    TextView followers;//关注数
    @BindView(R.id.viewpager_height)
    RelativeLayout viewpagerHeight;
    @BindView(R.id.endorsed_checkbox)
    CheckBox endorsedBox;
    @BindView(R.id.topic_collect)
    CheckBox topicCollect;
    @BindView(R.id.add_write_answer)
    Button addWriteAnswer;//添加回答
    @BindView(R.id.look_all)
    TextView lookAll;
    @BindView(R.id.next_answer)
    TextView nextAnswer;
    @BindView(R.id.write_answer)
    TextView writeAnswer;

    /**
     * Holds the topic plus the growing answer list; index i of getAnswer() matches pager page i
     * because fragments are built in list order.
     */
    private AskDetails answerDetails;//回答详情
    private List<AnswerDetailsFragment> answerFragments;//回答fragment
    /**
     * Changed only in onPageSelected and starts at 0; every click handler indexes getAnswer() with
     * it.
     */
    private int answerPosition;//回答的当前所在位置
    /**
     * Becomes true once a page response has no answers, and is never reset.
     */
    private boolean isDone;
    private UserLite mUser;
    /**
     * Topic id from the intent, used only for the first request when no "data" extra was passed.
     */
    private String mID;
    /**
     * String id of the current answer, copied onto the topic when sharing.
     */
    private String mAnswerId;
    /**
     * Non-empty topic picture URLs in order, handed whole to ImageViewActivity.
     */
    private ArrayList<String> imgs;//图片
    private FragmentStatePagerAdapter mAdapter;
    /**
     * Page to open first, from the "position" extra, defaulting to 0.
     */
    private int mPosition;
    /**
     * Next page to request; every request post-increments it, so the first call asks for page 1.
     */
    private int mPage = 1;
    /**
     * Login token, or null when no UserLite row exists.
     */
    private String mSign;
    public static final String TAG_TOPIC = "topic";
    public static final String TAG_ANSWER = "answer";

    /**
     * These badge views are looked up in initOnClickListener with findViewById rather than bound
     * by ButterKnife.
     */
    BGABadgeImageView editAnswer;
    BGABadgeImageView shareAnswer;
    BGABadgeImageView commentNum;

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any share dialog still showing when the screen comes back to the front.
        ShareUtils.dismissDialog();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.answer_details_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        imgs = new ArrayList<>();
        answerDetails = getIntent().getParcelableExtra("data");
        mID = getIntent().getStringExtra("id");
        answerFragments = new ArrayList<>();
        mPosition = getIntent().getIntExtra("position", 0);
        // mUser is not yet loaded here, so this gives null; initView sets mSign again after
        // reading the user.
        mSign = mUser != null ? mUser.getToken() : null;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAnswerDetailsComponent
                .builder()
                .appComponent(appComponent)
                .answerDetailsModule(new AnswerDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();

    }

    public void initView() {
        // Takes the first stored user row; null means nobody is logged in.
        mUser = DataSupport.findFirst(UserLite.class);
        mSign = mUser != null ? mUser.getToken() : null;
        // Must run before initAnswerDetails, which uses commentNum, and commentNum is only
        // assigned inside initOnClickListener.
        initOnClickListener();
        if (answerDetails == null) {
            // With no passed data, asks for page 1 of topic mID, leaving mPage at 2; the result
            // arrives in getAskDetails.
            mPresenter.getAskDetails(mSign, mID + "", mPage++);
        }
        if (answerDetails != null) initAnswerDetails();
        for (RoundedImageView img : askImgs) {
            img.setOnClickListener(this);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.share_top_r);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // natural size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        topBarR.setCompoundDrawables(drawable, null, null, null);
        topBarR.setOnClickListener(this);
        // The adapter reads answerFragments live. Returning POSITION_NONE makes
        // notifyDataSetChanged rebuild every page, so a replaced fragment list is shown instead of
        // stale pages.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return answerFragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return answerFragments.get(i);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        answerViewpager.setAdapter(mAdapter);
        answerViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Syncs the bottom bar to the newly selected answer: like text and state, collect
                // state, id and comment badge, hiding the badge when the count is 0.
                answerPosition = position;
                answerViewpager.updateHeight(position);
                endorsedBox.setText(String.format(getString(R.string.answer_agree), answerDetails.getAnswer().get(position).getZan_num()));
                mAnswerId = answerDetails.getAnswer().get(position).getId() + "";
                topicCollect.setChecked(answerDetails.getAnswer().get(position).getIs_collect() == 1);
                endorsedBox.setChecked(answerDetails.getAnswer().get(position).getIs_zan() == 1);
                if (answerDetails.getAnswer().get(position).getComment_num() != 0) {
                    commentNum.showTextBadge(answerDetails.getAnswer().get(position).getComment_num() + "");
                } else commentNum.hiddenBadge();
                // Prefetches when the page is within two of the end, e.g. with 10 fragments it
                // fires at positions 8 and 9, each time asking for the next page. isDone stops
                // requests once a response comes back with no answers.
                if ((position + 3 > answerFragments.size()) && !isDone) {
                    mPresenter.getAskDetails(mSign, answerDetails.getTopic().getId() + "", mPage++);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Keeps one page on each side of the current one alive.
        answerViewpager.setOffscreenPageLimit(1);
        // After one second, jumps without animation to the starting page and sizes the pager to
        // it; the null check skips this if the field has been cleared.
        new Handler().postDelayed(() -> {
            if (answerViewpager != null) {
                answerViewpager.setCurrentItem(mPosition, false);
                answerViewpager.updateHeight(mPosition);
            }
        }, 1000);
    }

    /**
     * Fills the question header from answerDetails and appends one fragment per answer; it does
     * nothing when answerDetails is null.
     */
    public void initAnswerDetails() {
        if (answerDetails != null) {
            if (answerDetails.getAnswer().size() > 0) {
                mAnswerId = answerDetails.getAnswer().get(mPosition).getId() + "";
                commentNum.showTextBadge(answerDetails.getAnswer().get(0).getComment_num() + "");
            }
            // The like text and collect state are filled here only for page 0; for other start
            // pages they come from onPageSelected after the delayed jump.
            if (mPosition == 0) {
                answerViewpager.setVisibility(View.VISIBLE);
                endorsedBox.setText(String.format(getString(R.string.answer_agree), answerDetails.getAnswer().get(0).getZan_num()));
                topicCollect.setChecked(answerDetails.getAnswer().get(mPosition).getIs_collect() == 1);
            }
            askTitle.setText(answerDetails.getTopic().getTitle());
            content.setContent(HtmlUtils.extractDiv(answerDetails.getTopic().getContent()));
            // Thumbnails fill slots 0 to 2, and lastLayout appears at the third. For example, with
            // 5 pictures, i = 3 and 4 both set moreImgNum to the plus string with n = 5 - 3 = 2.
            for (int i = 0; i < answerDetails.getTopic().getPic().size(); i++) {
                if (i < 3) {
                    GlideUtils.GlideRoundedLoad(this, answerDetails.getTopic().getPic().get(i).getPic(), 0, askImgs.get(i));
                    askImgs.get(i).setVisibility(View.VISIBLE);
                }
                if (i == 2) {
                    lastLayout.setVisibility(View.VISIBLE);
                }
                if (i > 2) {
                    int n = answerDetails.getTopic().getPic().size() - 3;
                    moreImgNum.setVisibility(View.VISIBLE);
                    moreImgNum.setText(String.format(getString(R.string.plus), n));
                }
                if (!TextUtils.isEmpty(answerDetails.getTopic().getPic().get(i).getPic()))
                    imgs.add(answerDetails.getTopic().getPic().get(i).getPic());
            }
            if (answerDetails.getTopic() != null && answerDetails.getTopic().getPic().size() > 0)
                askImgLayout.setVisibility(View.VISIBLE);
            else
                askImgLayout.setVisibility(View.GONE);
            // Each fragment receives its own answer and its index in the list.
            for (int i = 0; i < answerDetails.getAnswer().size(); i++) {
                AnswerDetailsFragment fragment = new AnswerDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", answerDetails.getAnswer().get(i));
                bundle.putInt("position", i);
                fragment.setArguments(bundle);
                answerFragments.add(fragment);
            }
            // Bounds check keeps get(mPosition) in range when the start page is past the answers
            // loaded.
            if (mPosition < answerDetails.getAnswer().size())
                endorsedBox.setChecked(answerDetails.getAnswer().get(mPosition).getIs_zan() == 1);
            rootLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the badge views and registers click handling; the next button has its own lambda, and
     * the rest go through onClick.
     */
    public void initOnClickListener() {
        editAnswer = findViewById(R.id.edit_answer);
        shareAnswer = findViewById(R.id.share_answer);
        commentNum = findViewById(R.id.comment_num);
        topicCollect.setOnClickListener(this);
        shareAnswer.setOnClickListener(this);
        back.setOnClickListener(this);
        addWriteAnswer.setOnClickListener(this);
        lookAll.setOnClickListener(this);
        titleBarTitle.setText(R.string.consumer_qa);
        nextAnswer.setOnClickListener((v) -> {
            // ViewPager clamps the index, so on the last answer this stays put.
            answerViewpager.setCurrentItem(answerPosition + 1);
        });
        commentNum.setOnClickListener(this);
        endorsedBox.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 201 only reloads the stored user. Otherwise, a return from the write-answer
        // screen (request 211) fetches the next page, and its answers are appended after the
        // current ones.
        if (resultCode == 201) {
            mUser = DataSupport.findFirst(UserLite.class);
        } else if (requestCode == 211) {//发布回答后刷新回答
            mPresenter.getAskDetails(mSign, answerDetails.getTopic().getId() + "", mPage++);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // A CheckBox has already flipped its checked state before onClick runs, so isChecked()
        // gives the state the user asked for.
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.topic_collect://问答收藏
                CheckBox topicCollectBox = (CheckBox) v;
                // A true result from UserCheck.LoginCheck blocks the action, and the box is
                // unchecked so it shows no collect that was never sent.
                if (!UserCheck.LoginCheck(this)) {
                    if (topicCollectBox.isChecked()) {
                        mPresenter.addCollect(mUser.getToken(), TAG_ANSWER, answerDetails.getAnswer().get(answerPosition).getId() + "");
                    } else {
                        mPresenter.cancelCollect(mUser.getToken(), TAG_ANSWER, answerDetails.getAnswer().get(answerPosition).getId() + "");
                    }
                } else {
                    topicCollectBox.setChecked(false);
                }
                break;
            case R.id.share_answer:
            case R.id.top_bar_r://分享问答
                // The current answer's id, author name and like count are copied onto the topic
                // object before it is passed to the share popup.
                answerDetails.getTopic().setAnswerId(mAnswerId);
                answerDetails.getTopic().setAnswerUserName(answerDetails.getAnswer().get(answerPosition).getMember().getName());
                answerDetails.getTopic().setAnswerZenNum(answerDetails.getAnswer().get(answerPosition).getZan_num());
                ShareUtils.ShowShareCompalinPopWindows(this, null, answerDetails.getTopic().getId() + "", titleBarTitle, answerDetails.getTopic(), false);
                break;
            case R.id.add_write_answer://添加回答
                if (!UserCheck.LoginCheck(this)) {
                    intent = new Intent(this, TopicIssueActivity.class);
                    intent.putExtra("id", answerDetails.getTopic().getId() + "");
                    intent.putExtra("TYPE", TopicIssueActivity.WRITEASK);
                    if (answerDetails.getTopic() != null)
                        intent.putExtra("TITLE", answerDetails.getTopic().getTitle());
                    // Request code 211 makes onActivityResult fetch answers again after the user
                    // posts one.
                    startActivityForResult(intent, 211);
                }
                break;
            case R.id.comment_num://评论数
                intent = new Intent(this, CommentListActivity.class);
                // Opens comments for the answer at answerPosition, as type 102.
                intent.putExtra("id", answerDetails.getAnswer().get(answerPosition).getId() + "");
                intent.putExtra("COMMENT_TYPE", "answer");
                intent.putExtra("DATA", answerDetails.getTopic());
                intent.putExtra("TYPE", CommentListActivity.TYPE_TOPIC);
                startActivity(intent);
                break;
            case R.id.endorsed_checkbox://点赞
                if (!UserCheck.LoginCheck(this)) {
                    if (endorsedBox.isChecked()) {
                        mPresenter.addApprove(mUser.getToken(), "answer", answerDetails.getAnswer().get(answerPosition).getId() + "");
                    } else
                        mPresenter.recallApprove(mUser.getToken(), "answer", answerDetails.getAnswer().get(answerPosition).getId() + "");
                } else {
                    // Undoes the toggle the click just made, because the like was not sent.
                    endorsedBox.toggle();
                }
                break;
            // Each thumbnail opens the viewer on the whole imgs list at its own slot index.
            case R.id.ask_img1://图片
                intent = new Intent(this, ImageViewActivity.class);
                intent.putStringArrayListExtra("imgs", imgs);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.ask_img2://图片
                intent = new Intent(this, ImageViewActivity.class);
                intent.putStringArrayListExtra("imgs", imgs);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.id.ask_img3://图片
                intent = new Intent(this, ImageViewActivity.class);
                intent.putStringArrayListExtra("imgs", imgs);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case R.id.look_all:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Only msg_type 200 is handled. A non-empty page either becomes the data, on first load, or is
     * appended after the answers already held. The whole fragment list is then cleared and
     * rebuilt, so with 10 answers held and 5 returned, pages 0 to 14 are recreated. Finally the
     * pager returns to answerPosition so the user stays on the same answer.
     */
    @Override
    public void getAskDetails(BaseEntity<AskDetails> entity) {
        if (entity.getMsg_type() == 200) {
            if (entity.getData().getAnswer() != null && entity.getData().getAnswer().size() > 0) {
                if (answerDetails == null) {
                    // On first load, initAnswerDetails fills the header and adds fragments, and
                    // the loop below then replaces them all.
                    answerDetails = entity.getData();
                    initAnswerDetails();
                } else {
                    // A later page follows the answers already shown.
                    entity.getData().getAnswer().addAll(0, answerDetails.getAnswer());
                    answerDetails = entity.getData();
                }
                // Notifying once with the list empty drops the old pages before the new fragments
                // are added.
                answerFragments.clear();
                mAdapter.notifyDataSetChanged();
                for (int i = 0; i < entity.getData().getAnswer().size(); i++) {
                    AnswerDetailsFragment fragment = new AnswerDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", entity.getData().getAnswer().get(i));
                    bundle.putInt("position", i);
                    fragment.setArguments(bundle);
                    answerFragments.add(fragment);
                }
                mAdapter.notifyDataSetChanged();
                answerViewpager.setCurrentItem(answerPosition, false);
            } else {
                // An empty page stops further prefetching from onPageSelected.
                isDone = true;
            }
            // The root view is shown for any successful response, even one with no answers.
            rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addCollect(BaseEntity entity) {
        if (entity.getMsg_type() == 200) {
            topicCollect.setChecked(true);
            setResult(211);
        }
    }

    @Override
    public void cancelCollect(BaseEntity entity) {
        if (entity.getMsg_type() == 200) {
            topicCollect.setChecked(false);
            setResult(211);
        }
    }

    @Override
    public void addApprove(BaseEntity entity) {
        if (entity.getMsg_type() == 200) {
            setResult(211);
            endorsedBox.setChecked(true);
            // Mirrors the server change locally, so a count of 4 becomes 5 in the model and in the
            // label; no refetch happens.
            int zanNum = answerDetails.getAnswer().get(answerPosition).getZan_num() + 1;
            answerDetails.getAnswer().get(answerPosition).setZan_num(zanNum);
            endorsedBox.setText(String.format(getString(R.string.answer_agree), zanNum));
        } else {
            T.showShort(entity.getMsg());
        }
    }

    @Override
    public void recallApprove(BaseEntity entity) {
        if (entity.getMsg_type() == 200) {
            setResult(211);
            // Same local mirror for a removed like: 5 becomes 4, and the box is unchecked after
            // the text is updated.
            int zanNum = answerDetails.getAnswer().get(answerPosition).getZan_num() - 1;
            answerDetails.getAnswer().get(answerPosition).setZan_num(zanNum);
            endorsedBox.setText(String.format(getString(R.string.answer_agree), zanNum));
            endorsedBox.setChecked(false);
        } else {
            T.showShort(entity.getMsg());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on null before the snackbar is shown.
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
