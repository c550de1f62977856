/*
 * Shows one lifestyle article in detail: a header image with parallax, the HTML body in a web
 * view, author info, a like control, a paged comment list with replies, an ad banner and sharing.
 * initView starts the requests through the injected presenter. The results come back through the
 * contract's view callbacks, which fill the views and the two lists the adapters display. The
 * scroll and pull-down listeners share mScrollY and mOffset to fade the toolbar and move the
 * header image. A global layout listener detects the soft keyboard and lifts the comment bar above
 * it, while the article id from the intent drives the detail, comment, like and post calls.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.StatusBarUtil;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerAuthorDetailsComponent;
import com.brisario.brisario.di.module.AuthorDetailsModule;
import com.brisario.brisario.mvp.contract.AuthorDetailsContract;
import com.brisario.brisario.mvp.model.entity.ArticleComments;
import com.brisario.brisario.mvp.model.entity.AuthorDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Comment;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeArticle;
import com.brisario.brisario.mvp.model.entity.LifeArticleDetails;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.AuthorDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.list.CommentListActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.AuthorDetailsAdapter;
import com.brisario.brisario.mvp.ui.adapter.CommentRecylerAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.LoadingView;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.SharePopupWindow;
import com.zhy.autolayout.utils.ScreenUtils;

import im.delight.android.webview.AdvancedWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.litepal.crud.DataSupport;

import timber.log.Timber;

/**
 * Serves as the presenter's view and as the single click listener for the like boxes, send button,
 * comment icon, share icon and author views, and for the comment adapter's item buttons; onClick
 * tells these apart by view id.
 */
public class QualityLifeDetailsActivity extends BaseActivity<AuthorDetailsPresenter> implements AuthorDetailsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    @BindView(R.id.add_time)
    TextView addTime;
    @BindView(R.id.article_nested_scrollView)
    NestedScrollView articleNestedScrollView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.comment_recyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.article_refreshLayout)
    SmartRefreshLayout articleRefreshLayout;
    @BindView(R.id.view_num)
    TextView viewNum;
    @BindView(R.id.parallax)
    ImageView parallax;
    @BindView(R.id.article_layout)
    RelativeLayout articleLayout;
    @BindView(R.id.article_header)
    ClassicsHeader articleHeader;
    @BindView(R.id.good_bottom)
    CheckBox goodBottom;
    @BindView(R.id.good_layout)
    RelativeLayout goodLayout;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.good_text_num)
    TextView goodTextNum;
    @BindView(R.id.comment_layout)
    RelativeLayout commentLayout;
    @BindView(R.id.bottom_comment)
    ImageView bottomComment;
    @BindView(R.id.comment_text_num)
    TextView commentTextNum;
    @BindView(R.id.ed_comment)
    EditText edComment;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.toolBar_article)
    Toolbar toolBarArticle;
    @BindView(R.id.article_recyclerView)
    RecyclerView articleRecyclerView;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.special_invitation)
    TextView specialInvitation;
    @BindView(R.id.author_msg_layout)
    LinearLayout authorMsgLayout;
    @BindView(R.id.loading)
    LoadingView loading;
    @BindView(R.id.author_head)
    RoundedImageView authorHead;
    @BindView(R.id.activity_img)
    RoundedImageView activityImg;
    @BindView(R.id.article_web_view)
    AdvancedWebView articleWebView;
    @BindView(R.id.author_top_head)
    RoundedImageView authorTopHead;
    @BindView(R.id.author_name)
    TextView authorName;
    @BindView(R.id.author_top_name)
    TextView authorTopName;
    @BindView(R.id.comment_num)
    TextView commentNum;
    @BindView(R.id.life_good_checkBox)
    CheckBox lifeGoodCheckBox;
    @BindView(R.id.article_portfolio)
    TextView articlePortfolio;
    @BindView(R.id.author_synopsis)
    TextView authorSynopsis;
    /**
     * Backs the two-column article grid; setLifeList only appends to it.
     */
    private List<LifeArticle> authorArticles;
    /**
     * Backs the comment adapter; setCommentList empties it when page 0 arrives and appends every
     * page's items.
     */
    private List<Comment> commentList;
    /**
     * Together with mPid, holds the reply target chosen in onClick; both go with the next
     * addComment and are cleared after a successful post.
     */
    String toMemberId;
    private AuthorDetailsAdapter mAuthorDetailsAdapter;
    /**
     * Zero-based comment page index; each request asks for 10 items.
     */
    private int mPage;
    private String mId;
    private String mArticleId;
    private CommentRecylerAdapter mCommentAdapter;
    /**
     * Half of the refresh header's pull offset; the header image's translation is mOffset -
     * mScrollY, so both listeners must keep these fields current.
     */
    private int mOffset = 0;
    /**
     * Scroll position clamped to the range 0..h of the scroll listener, which drives every fade on
     * this screen.
     */
    private int mScrollY = 0;
    private com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView loadMoreView;
    String mPid;
    /**
     * On-screen top of the scroll view, measured on the first scrollByDistance call; 0 means not
     * measured yet.
     */
    private int nestedScrollViewTop;
    /**
     * Toolbar tint taken from the header image; while it is 0 the scroll listener uses the primary
     * color instead.
     */
    public int colorInt;
    private String mTitleStr;
    private String mImgUrl;
    private String mAuthorId;
    private UserLite mUser;
    /**
     * Share description, taken from the first non-empty span in the article body by getNewData.
     */
    private String mContent;
    /**
     * Belongs to this instance of the screen. Each share replaces it.
     */
    private MyProgressDialog progressDialog;
    /**
     * Share link, built from the detail id once the article loads.
     */
    private String mUrl;
    /**
     * Backgrounds of the back and share buttons, faded as the page scrolls; the casts in initView
     * require these backgrounds to be GradientDrawables.
     */
    GradientDrawable mGrad;
    GradientDrawable mShareGrad;

    /**
     * Last measured keyboard height; once it is above 0, addOnSoftKeyBoardVisibleListener returns
     * without adding a listener.
     */
    public int keyboardHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and initView() comes last because it uses the
        // bound views and the ids and user read in initData.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which
        // supplies mPresenter.
        DaggerAuthorDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .authorDetailsModule(new AuthorDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_life_article_details; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The lists are created before initView hands them to the adapters; later code changes
        // them in place and calls notifyDataSetChanged, so they must not be reassigned.
        authorArticles = new ArrayList<>();
        commentList = new ArrayList<>();

        // mId goes to responseAuthorDetails; mArticleId goes to the detail, comment, like and post
        // requests.
        mId = getIntent().getStringExtra("id");
        mArticleId = getIntent().getStringExtra("article_id");

        // First stored user, or null when none is stored, in which case the detail request passes
        // a null token.
        mUser = DataSupport.findFirst(UserLite.class);
    }

    private void initView() {

        // Uses topView as the status bar background and makes the status bar icons dark.
        ImmersionBar.with(this)
                .reset()
                .statusBarView(topView)
                .statusBarDarkFont(true)
                .init();

        // topView starts fully transparent; the scroll listener fades it in.
        topView.setAlpha(0);
        mGrad = (GradientDrawable) backImg.getBackground();
        mShareGrad = (GradientDrawable) shareImg.getBackground();
        lifeGoodCheckBox.setOnClickListener(this);
        goodBottom.setOnClickListener(this);

        sendBtn.setOnClickListener(this);
        bottomComment.setOnClickListener(this);
        shareImg.setOnClickListener(this);
        authorName.setOnClickListener(this);
        commentRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // The adapter receives this activity as its last argument, and onClick handles the
        // more_comment and add_child_comment ids, which no bound view here has.
        mCommentAdapter = new CommentRecylerAdapter(this, R.layout.comment_item, commentList, this);
        commentRecyclerView.setAdapter(mCommentAdapter);
        mCommentAdapter.setGoodIsShow(false);
        // Kept in a field so setCommentList can hide the end footer once the last page arrives.
        loadMoreView = new com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView();
        mCommentAdapter.setLoadMoreView(loadMoreView);
        // Reaching the list end calls onLoadMoreRequested, which fetches the next page.
        mCommentAdapter.setOnLoadMoreListener(this, commentRecyclerView);
        articleRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        mAuthorDetailsAdapter = new AuthorDetailsAdapter(this, R.layout.author_item_layout, authorArticles);
        articleRecyclerView.setAdapter(mAuthorDetailsAdapter);

        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolBarArticle);
        StatusBarUtil.setMargin(this, articleHeader);

        articleRefreshLayout.setEnableOverScrollBounce(true);
        articleRefreshLayout.finishRefresh(300);
        articleRefreshLayout.autoRefreshAnimationOnly();
        articleRefreshLayout.setOnMultiListener(new SimpleMultiListener() {//添加多功能监听器
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                // Example: a pull offset of 200 px gives mOffset 100, so with mScrollY 0 the image
                // moves down 100 px; a percent of 0.4 sets the toolbar alpha to 0.6, and any pull
                // at or past 1 hides the toolbar.
                mOffset = offset / 2;
                if (parallax != null) {
                    parallax.setTranslationY(mOffset - mScrollY);
                    toolBarArticle.setAlpha(1 - Math.min(percent, 1));
                }
            }
        });
        articleNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // Remembers the previous position, so the fade code runs only while the page was above
            // h; the frame that first crosses h is clamped to h, so the full fade is still
            // applied.
            private int lastScrollY = 0;
            // Fade distance: 100 dp converted to pixels.
            private int h = SmartUtil.dp2px(100);
            // Primary color with its alpha byte cleared, so the scroll alpha can be ORed in.
            private int color = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (lastScrollY < h) {
                    // Example with h = 300: scrollY 150 gives mScrollY 150, and topView and the
                    // author bar get alpha 0.5.
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    topView.setAlpha(1f * mScrollY / h);
                    authorMsgLayout.setAlpha(1f * mScrollY / h);
                    if (h > 0 && mScrollY > 0) {
                        // Integer math: h 300 and mScrollY 150 give 300/150*10 = 20. At mScrollY
                        // 300 it gives 10, which clears the button backgrounds. At mScrollY 2 it
                        // gives 1500, which is capped at 100.
                        int ia = h / mScrollY * 10;
                        if (ia == 10) {
                            mGrad.setAlpha(0);
                            mShareGrad.setAlpha(0);
                        } else if (ia > 100) {
                            mGrad.setAlpha(100);
                            mShareGrad.setAlpha(100);
                        } else {
                            mGrad.setAlpha(ia);
                            mShareGrad.setAlpha(ia);
                        }
                        Timber.d("透明度----" + ia);
                    }
                    // Alpha is 255*mScrollY/h in the top byte, for example 127 at half of h, ORed
                    // with the palette color or the primary color without its alpha.
                    toolBarArticle.setBackgroundColor(((255 * mScrollY / h) << 24) | (colorInt == 0 ? color : colorInt & 0x00ffffff));
                    parallax.setTranslationY(mOffset - mScrollY);
                }
                lastScrollY = scrollY;


            }
        });
        // The keyboard listener and the starting alphas are set up before the requests, so the
        // callbacks find the views ready; comments start at page 0 with 10 items.
        addOnSoftKeyBoardVisibleListener();
        mPresenter.getLifeArticleDetails(mArticleId, mUser != null ? mUser.getToken() : null);
        authorMsgLayout.setAlpha(0);
        toolBarArticle.setBackgroundColor(0);
        mPresenter.responseAuthorDetails(mId);
        mPresenter.getCommentList(mArticleId, 0, 10);

        backImg.setOnClickListener(view -> finish());
        mPresenter.getAdViewMsg();
    }

    /**
     * Keyboard state from the previous layout pass, so the margin is set only when the keyboard
     * becomes visible, not on every layout.
     */
    boolean isVisiableForLast = false;

    /**
     * Runs on every global layout. It treats the keyboard as open when the visible frame is under
     * 80% of the decor height, then moves the comment bar and swaps its controls.
     */
    public void addOnSoftKeyBoardVisibleListener() {
        if (keyboardHeight > 0) return;
        final View decorView = getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            int statusBarHeight;
            Rect r = new Rect();
            //获取当前界面可视部分
            decorView.getWindowVisibleDisplayFrame(r);
            //获取屏幕的高度
            int screenHeight = decorView.getHeight();
            // Example: a 2000 px decor with a 1200 px visible frame gives 0.6, which counts as
            // open.
            double heightDifference = (double) (r.bottom - r.top) / screenHeight;
            //判断键盘是否弹出
            boolean isVisiable = heightDifference < 0.8;
            //获取状态栏高度
            try {
                // Reads the status bar height through reflection; if any step throws, the height
                // is 0 and the keyboard height includes the status bar.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = getApplicationContext().getResources().getDimensionPixelSize(x);
            } catch (Exception e1) {
                e1.printStackTrace();
                statusBarHeight = 0;
            }

            if (isVisiable && isVisiable != isVisiableForLast) {
                // Continuing the example with a 60 px status bar: 2000 - 1200 - 60 = 740 px of
                // bottom margin lifts the comment bar above the keyboard.
                keyboardHeight = screenHeight - (r.bottom - r.top) - statusBarHeight;
                FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) commentLayout.getLayoutParams();
                fl.setMargins(0, 0, 0, keyboardHeight);
                commentLayout.setLayoutParams(fl);
                isViewBottom = false;
            }
            isVisiableForLast = isVisiable;
            // With the keyboard open only the send button shows; when it closes, the like and
            // comment icons return.
            sendBtn.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
            goodBottom.setVisibility(isVisiable ? View.GONE : View.VISIBLE);
            bottomComment.setVisibility(isVisiable ? View.GONE : View.VISIBLE);
            // The count badges are touched only when their text is a positive integer, so a zero
            // badge stays hidden after the keyboard closes; the text must always parse as an int.
            if (Integer.parseInt(goodTextNum.getText().toString()) > 0) {
                goodTextNum.setVisibility(isVisiable ? View.GONE : View.VISIBLE);
            }


            if (Integer.parseInt(commentTextNum.getText().toString()) > 0) {
                commentTextNum.setVisibility(isVisiable ? View.GONE : View.VISIBLE);
            }
            // isViewBottom makes the margin reset run once per close rather than on every layout.
            if (!isVisiable && !isViewBottom) {
                FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) commentLayout.getLayoutParams();
                fl.setMargins(0, 0, 0, 0);
                commentLayout.setLayoutParams(fl);
                isViewBottom = true;
            }

        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    @Override
    public void onRefresh() {
        // Only resets the page index; no request is made here.
        mPage = 0;
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances to the next zero-based page; setCommentList appends the result.
        mPage++;
        mPresenter.getCommentList(mArticleId, mPage, 10);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a snackbar after rejecting null.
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
        finish();
    }

    @Override
    public void responseAuthorDetails(@NonNull BaseEntity<AuthorDetails> data) {
        data.getMsg_type();
    }

    @Override
    public void setLifeList(BaseEntity<LifeArticleList> data) {
        // Only a msg_type of 200 is accepted; items are appended, and the grid is refreshed even
        // when the page is empty.
        if (data.getMsg_type() == 200) {
            if (data.getData().size() > 0) {
                authorArticles.addAll(data.getData());
            }
            mAuthorDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLifeArticleDetails(BaseEntity<LifeArticleDetails> data) {
        if (data.getMsg_type() == 200) {
            // Keeps the title, thumbnail, share link and author id for later sharing and author
            // navigation.
            mTitleStr = data.getData().getDetail().getTitle();
            mImgUrl = data.getData().getDetail().getThumb();
            mUrl = "https://www.app.example/live/details/" + data.getData().getDetail().getId();
            mAuthorId = data.getData().getDetail().getAuthor_id() + "";
            String url = data.getData().getDetail().getAuthor().getAuthor_headimgurl();
            GlideUtils.GlideRoundedLoad(this, url, 0, authorHead);
            GlideUtils.GlideRoundedLoad(this, data.getData().getDetail().getAuthor().getAuthor_headimgurl(), 0, authorTopHead);
            GlideUtils.GlideRoundedLoad(this, data.getData().getDetail().getThumb(), 0, parallax);
            authorName.setText(data.getData().getDetail().getAuthor().getAuthor_nick_name());
            authorTopName.setText(data.getData().getDetail().getAuthor().getAuthor_nick_name());
            lifeGoodCheckBox.setText(data.getData().getDetail().getUseful_count() + "");
            goodTextNum.setText(data.getData().getDetail().getUseful_count() + "");
            // The like badge is hidden at zero and, below 10, gets padding in raw pixels so one
            // digit still looks round.
            goodTextNum.setVisibility(data.getData().getDetail().getUseful_count() == 0 ? View.GONE : View.VISIBLE);
            goodTextNum.setText(data.getData().getDetail().getUseful_count() + "");
            mTitle.setText(data.getData().getDetail().getTitle());
            viewNum.setText(data.getData().getDetail().getClicks() + "");
            if (data.getData().getDetail().getUseful_count() < 10) {
                goodTextNum.setPadding(18, 5, 18, 5);
            }
            // add_time is in seconds; multiplying by 1000L turns it into milliseconds as a long,
            // so it does not overflow int.
            addTime.setText(String.format("发布于  %s", TimeUtils.getTimeYMD(data.getData().getDetail().getAdd_time() * 1000L)));
            authorSynopsis.setText(data.getData().getDetail().getAuthor().getAuthor_desc());
            specialInvitation.setText(data.getData().getDetail().getAuthor().getAuthor_tag().getName());

            // Loads the thumbnail as a bitmap only when it is non-empty, then derives the status
            // bar tint from it with Palette.
            if (!TextUtils.isEmpty(data.getData().getDetail().getThumb())) {
                Glide.with(this)
                        .asBitmap()
                        .load(data.getData().getDetail().getThumb())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                Palette.from(resource)
                                        .generate(palette -> {

                                            if (palette != null) {
                                                Palette.Swatch dominant = palette.getDominantSwatch();
                                                Palette.Swatch vibrant = palette.getVibrantSwatch();
                                                Palette.Swatch darkVibrant = palette.getDarkVibrantSwatch();
                                                Palette.Swatch lightVibrant = palette.getLightVibrantSwatch();
                                                Palette.Swatch muted = palette.getMutedSwatch();
                                                Palette.Swatch mutedDark = palette.getDarkMutedSwatch();
                                                Palette.Swatch mutedLight = palette.getLightMutedSwatch();
                                                // Each present swatch overwrites the previous one,
                                                // so the effective preference is vibrant, dominant,
                                                // dark vibrant, light vibrant, muted, dark muted,
                                                // then light muted; with no swatch, colorInt keeps
                                                // its previous value.
                                                if (mutedLight != null) {
                                                    colorInt = mutedLight.getRgb();
                                                }
                                                if (mutedDark != null) {
                                                    colorInt = mutedDark.getRgb();
                                                }
                                                if (muted != null) {
                                                    colorInt = muted.getRgb();
                                                }
                                                if (lightVibrant != null) {
                                                    colorInt = lightVibrant.getRgb();
                                                }
                                                if (darkVibrant != null) {
                                                    colorInt = darkVibrant.getRgb();
                                                }
                                                if (dominant != null) {
                                                    colorInt = dominant.getRgb();
                                                }
                                                if (vibrant != null) {
                                                    colorInt = vibrant.getRgb();
                                                }
                                            }
                                            // The tint is painted on topView, and the scroll
                                            // listener's toolbar color also reads colorInt from
                                            // this point on.
                                            GradientDrawable gd = new GradientDrawable();
                                            gd.setColor(colorInt);
                                            topView.setBackground(gd);
                                            Timber.d("颜色值--%d", colorInt);
                                        });
                            }
                        });
            }

            // The body is rewritten by getNewData, and the loading view gives way to the content
            // only when the page finishes.
            articleWebView.loadHtml(getNewData(data.getData().getDetail().getContent()));
            articleWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    loading.setVisibility(View.GONE);
                    rootLayout.setVisibility(View.VISIBLE);
                }
            });
            // Author head clicks go to onClick only after the details exist, which also sets
            // mAuthorId.
            authorHead.setOnClickListener(this);
            if (data.getData().getDetail().getComments() > 0) {
                commentNum.setText(String.format(getResources().getString(R.string.comments_brackets), data.getData().getDetail().getComments()));
            }
            lifeGoodCheckBox.setText(data.getData().getDetail().getUseful_count() + "");
            // An is_useful of 1 marks the article as liked: both boxes are checked and made
            // unclickable, so another like is not sent.
            lifeGoodCheckBox.setChecked(data.getData().getDetail().getIs_useful() == 1);
            lifeGoodCheckBox.setClickable(!(data.getData().getDetail().getIs_useful() == 1));
            goodBottom.setClickable(!(data.getData().getDetail().getIs_useful() == 1));
            goodBottom.setChecked(data.getData().getDetail().getIs_useful() == 1);
        }
    }

    @Override
    public void goodArticle(BaseEntity data) {
        if (data.getMsg_type() == 200) {
            // The new count is the like box's text plus one, for example 9 becomes 10, which then
            // skips the single-digit padding.
            int goodNum = Integer.parseInt(lifeGoodCheckBox.getText().toString()) + 1;
            goodTextNum.setText(goodNum + "");
            if (goodNum < 10) {
                goodTextNum.setPadding(18, 5, 18, 5);
            }
            lifeGoodCheckBox.setText(goodNum + "");
            lifeGoodCheckBox.setChecked(true);
            goodBottom.setChecked(true);
            lifeGoodCheckBox.setClickable(false);
            goodBottom.setClickable(false);
        }
    }

    @Override
    public void addComment(BaseEntity data) {
        // After a successful post: close the keyboard, clear the input and the reply target, and
        // reload page 0, which replaces the list.
        if (data.getMsg_type() == 200) {
            Utils.hideInput(this, edComment);
            edComment.setText("");
            mPid = null;
            toMemberId = null;
            mPage = 0;
            mPresenter.getCommentList(mArticleId, mPage, 10);
        }
    }

    @Override
    public void setCommentList(BaseEntity<ArticleComments> data) {
        // Stops the load-more spinner first, so it stops even when msg_type is not 200.
        mCommentAdapter.loadMoreComplete();
        if (data.getMsg_type() == 200) {

            if (data.getData().getComment_num() > 0) {
                commentNum.setText(String.format(getResources().getString(R.string.comments_brackets), data.getData().getComment_num()));
            }
            commentTextNum.setText(data.getData().getComment_num() + "");

            // With zero comments, the badge hides and the adapter shows an inflated empty layout.
            if (data.getData().getComment_num() == 0) {
                commentTextNum.setVisibility(View.GONE);
                View mv = LayoutInflater.from(this).inflate(R.layout.comment_null_layout, null);
                mCommentAdapter.setEmptyView(mv);
            } else {
                commentTextNum.setVisibility(View.VISIBLE);
            }
            if (data.getData().getComment_num() < 10) {
                commentTextNum.setPadding(18, 5, 18, 5);
            }
            // Page 0 clears the old items. A page shorter than 10, or an empty one, is taken as
            // the last and ends load-more with the end footer hidden.
            if (data.getData() != null && data.getData().getData().size() > 0) {
                if (mPage == 0) {
                    commentList.clear();
                }
                if (data.getData().getData().size() < 10) {
                    mCommentAdapter.loadMoreEnd(false);
                    loadMoreView.setLoadMoreEndGone(true);
                }
            } else {
                mCommentAdapter.loadMoreEnd(false);
                loadMoreView.setLoadMoreEndGone(true);
            }

            commentRecyclerView.setVisibility(View.VISIBLE);
            // Items are appended after the clear, so page 0 replaces the list and later pages
            // extend it.
            commentList.addAll(data.getData().getData());
            mCommentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setADView(BaseEntity<IndexHotAdArray> data) {
        if (data.getMsg_type() == 200) {

            // Only the first ad is used: its picture fills the banner and a tap opens its url in
            // the article web view screen.
            if (data.getData() != null && data.getData().size() > 0) {
                activityImg.setVisibility(View.VISIBLE);
                GlideUtils.GlideLoad(this, data.getData().get(0).getPic(), 0, activityImg);
                activityImg.setOnClickListener(view -> {
                    Intent i = new Intent(this, ArticleDetailActivity.class);
                    i.putExtra("url", data.getData().get(0).getUrl());
                    startActivity(i);
                });
            } else {
                activityImg.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result re-reads the stored user, so a login done on another screen gives later calls
        // a token.
        mUser = DataSupport.findFirst(UserLite.class);
    }

    /**
     * Returns the body HTML adjusted for the web view, and sets mContent as a side effect.
     */
    private String getNewData(String data) {
        Document doc = Jsoup.parse(data);
        // Paragraphs holding images are centered and given the screen width in pixels as a
        // max-width attribute.
        Elements links = doc.select("p:has(img)");
        for (Element link : links) {
            link.attr("style", "text-align:center");
            link.attr("max-width", ScreenUtils.getScreenSize(this, false)[0] + "px").attr("height", "auto");
        }
        // The first span with non-empty inner HTML, with its strong tags removed, becomes the
        // share description; later spans are ignored.
        Elements spanList = doc.select("span");
        for (Element link : spanList) {
            if (!TextUtils.isEmpty(link.html())) {
                mContent = link.html().replaceAll("<strong>", "").replaceAll("</strong><br>", "");
                break;
            }
        }
        Elements imgs = doc.select("img");

        // Every image gets an inline style that limits it to the page width with automatic height.
        for (Element img : imgs) {
            img.attr("max-width", "100%").attr("height", "auto");
            img.attr("style", "max-width:100%" + ";" + "height:auto");
        }
        return doc.toString();
    }

    /**
     * True once the comment bar's bottom margin has been reset after the keyboard closed.
     */
    public boolean isViewBottom = false;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_bottom:
            case R.id.life_good_checkBox:
                // The like is sent only when UserCheck.LoginCheck returns false and the box is now
                // checked; when LoginCheck returns true, the automatic toggle is undone.
                CheckBox cbView= (CheckBox) view;
                if (!UserCheck.LoginCheck(this)) {
                    if (cbView.isChecked()) {
                        mPresenter.setArticleGood("1", mArticleId, mUser.getToken());
                    }
                } else {
                    cbView.setChecked(!cbView.isChecked());
                }

                break;
            case R.id.send_btn:
                if (!UserCheck.LoginCheck(this) && !TextUtils.isEmpty(edComment.getText().toString())) {
                    // A comment is posted only when LoginCheck returns false and the text is
                    // non-empty; a pid of "0" means a top-level comment.
                    mPresenter.addComment(mUser.getToken(), mArticleId, edComment.getText().toString(), mPid == null ? "0" : mPid, toMemberId);
                }
                break;
            case R.id.more_comment:
                // The adapter stores the Comment in the view tag; the comment list screen opens
                // with request code 211, and any result reloads the user.
                Comment mComment = (Comment) view.getTag();
                Intent moreCommentIntent = new Intent(this, CommentListActivity.class);
                moreCommentIntent.putExtra("id", mComment.getId() + "");
                moreCommentIntent.putExtra("member_id", mComment.getId());
                moreCommentIntent.putExtra("TYPE", CommentListActivity.TYPE_LIFE);
                startActivityForResult(moreCommentIntent, 211);
                break;
            case R.id.add_child_comment:
                Comment comment = (Comment) view.getTag();
                // Replying needs the comment's member. Its name fills the hint, its ids become
                // mPid and toMemberId, and the input takes focus with the keyboard shown.
                if (comment.getMember() != null) {
                    edComment.setHint(String.format(getString(R.string.reply), comment.getMember().getName()));
                    mPid = comment.getId() + "";
                    toMemberId = comment.getMember().getId() + "";
                    Utils.showInput(this, edComment);
                    edComment.setFocusable(true);
                    edComment.setFocusableInTouchMode(true);
                    edComment.requestFocus();
                } else {
                    T.showShort(getString(R.string.user_exception_tip));
                }
                break;
            case R.id.bottom_comment:
                // Scrolls by the distance between the comment header's screen position and the
                // scroll view's top.
                int[] location = new int[2];
                commentNum.getLocationOnScreen(location);
                scrollByDistance(location[1]);
                break;
            case R.id.share_img:
                sharaPopWindow(mUrl, mTitleStr, mImgUrl, mContent);
                break;
            case R.id.author_head:
            case R.id.author_name:
                // mAuthorId stays null until the details load, so early taps do nothing.
                if (mAuthorId != null) {
                    Intent intent = new Intent(this, AuthorDetailsActivity.class);
                    intent.putExtra("id", mAuthorId);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the share menu for the given link, title, image and description, and shows a progress
     * dialog while a share is running.
     */
    public void sharaPopWindow(String url, String smsg, String imgurl, String msg) {
        // A new dialog is created for each share, and all four callbacks show or dismiss this one.
        progressDialog = new MyProgressDialog(this, getString(R.string.sharing_please_wait));
        SharePopupWindow menuWindow = new SharePopupWindow(this, new UMShareListener() {
            //分享开始的回调
            @Override
            public void onStart(SHARE_MEDIA platform) {
                progressDialog.show();
            }

            //分享成功的回调
            @Override
            public void onResult(SHARE_MEDIA platform) {
                progressDialog.dismiss();
                T.showShort(QualityLifeDetailsActivity.this.getString(R.string.share_success));
            }

            //分享失败的回调
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                T.showShort(QualityLifeDetailsActivity.this.getString(R.string.share_fail));
                progressDialog.dismiss();
            }

            //分享取消的回调
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                progressDialog.dismiss();
                T.showToast(QualityLifeDetailsActivity.this.getString(R.string.share_cancel));
            }
        }, url, smsg, imgurl, msg, null, false);

        // Anchors the menu to the bottom center of the window through edComment and dims the
        // background to half.
        menuWindow.showAtLocation(edComment, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        menuWindow.backgroundAlpha(0.5f);
    }

    /**
     * Example: the comment header at screen y 1800 and the scroll view top at 200 give a scroll of
     * 1600 px.
     */
    public void scrollByDistance(int Y) {
        if (nestedScrollViewTop == 0) {
            int[] location = new int[2];
            articleNestedScrollView.getLocationOnScreen(location);
            nestedScrollViewTop = location[1];
        }
        int distance = Y - nestedScrollViewTop;
        // Starts a fling with the distance as its velocity, then also smooth-scrolls by the same
        // distance.
        articleNestedScrollView.fling(distance);
        articleNestedScrollView.smoothScrollBy(0, distance);
    }

    @Override
    protected void onDestroy() {
        // Removes the multi-listener before teardown, since its callback touches this activity's
        // views.
        articleRefreshLayout.setOnMultiListener(null);
        super.onDestroy();
    }
}
