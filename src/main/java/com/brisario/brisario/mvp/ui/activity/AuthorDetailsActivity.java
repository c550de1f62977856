/*
 * Shows an author's profile page: a header with avatar, name, tag and description over a parallax
 * background image, and a two-column grid of the author's articles that pages in ten at a time. On
 * creation the activity binds its views and wires the grid, the pull-down header and the scroll
 * listener. It then asks the presenter for the author details and the first page of articles, both
 * keyed by the "id" extra. Results come back through responseAuthorDetails and setLifeList, which
 * fill the header and append to the list the adapter shows. Scrolling fades in the toolbar, the
 * status bar strip and the author block over the first 80dp, tinted with a color taken from the
 * background image once it has loaded.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.StatusBarUtil;
import com.brisario.brisario.di.component.DaggerAuthorDetailsComponent;
import com.brisario.brisario.di.module.AuthorDetailsModule;
import com.brisario.brisario.mvp.contract.AuthorDetailsContract;
import com.brisario.brisario.mvp.model.entity.ArticleComments;
import com.brisario.brisario.mvp.model.entity.AuthorDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeArticle;
import com.brisario.brisario.mvp.model.entity.LifeArticleDetails;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.presenter.AuthorDetailsPresenter;
import com.brisario.brisario.mvp.ui.adapter.AuthorDetailsAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Acts both as the contract's view and as the adapter's load-more listener; its refresh-listener
 * method only resets the page counter.
 */
public class AuthorDetailsActivity extends BaseActivity<AuthorDetailsPresenter> implements AuthorDetailsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.AuthorDetails_recyclerView)
    RecyclerView AuthorDetailsRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout AuthorDetailsSwipeLayout;
    @BindView(R.id.toolBar_author)
    Toolbar toolBarAuthor;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.parallax)
    ImageView parallax;
    @BindView(R.id.nested_scrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.top_view)
    View topView;
    /**
     * Background of backImg, cast in initView; the scroll listener drives its alpha so the back
     * button's backdrop fades as the page scrolls.
     */
    GradientDrawable mGrad;
    @BindView(R.id.back_img)
    ImageView backImg;

    /**
     * Half the current pull-down offset of the refresh header, combined with mScrollY to place the
     * parallax image.
     */
    private int mOffset = 0;
    /**
     * Index of the page last requested; initView asks for page 0, so the first load-more asks for
     * page 1.
     */
    private int mPage;
    private CustomLoadMoreView loadMoreView;
    /**
     * Backing list shared by reference with the adapter; setLifeList appends to it and item clicks
     * index into it, so it must stay the same list object.
     */
    private List<LifeArticle> authorArticles;
    private AuthorDetailsAdapter mAuthorDetailsAdapter;
    private String mId;
    /**
     * Scroll position clamped to 0..h (80dp in pixels), written by the scroll listener and read by
     * the header-move listener so both offsets add up on the parallax image.
     */
    private int mScrollY = 0;
    @BindView(R.id.author_msg_layout)
    LinearLayout authorMsgLayout;
    @BindView(R.id.author_name)
    TextView authorName;
    @BindView(R.id.special_invitation)
    TextView specialInvitation;
    @BindView(R.id.author_synopsis)
    TextView authorSynopsis;
    @BindView(R.id.author_layout)
    RelativeLayout authorLayout;
    @BindView(R.id.author_head)
    RoundedImageView authorHead;
    @BindView(R.id.portfolio)
    TextView portfolio;
    @BindView(R.id.author_top_head)
    RoundedImageView authorTopHead;
    @BindView(R.id.author_top_name)
    TextView authorTopName;

    /**
     * RGB picked from the background image's palette; it stays 0 until a swatch is found, and the
     * scroll listener treats 0 as "use colorPrimary". The palette callback writes it and every
     * scroll reads it.
     */
    public int colorInt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate so the views exist. initView() below needs the
        // bound views, and it also uses mId and authorArticles, which initData sets.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app-wide one and this view, then inject(this)
        // sets mPresenter, which initView() needs before it sends the first requests.
        DaggerAuthorDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .authorDetailsModule(new AuthorDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_author_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        authorArticles = new ArrayList<>();
        mId = getIntent().getStringExtra("id");
    }

    private void initView() {
        // Makes topView stand in for the status bar with dark icons; it starts transparent and
        // scrolling fades it in.
        ImmersionBar.with(this)
                .reset()
                .statusBarView(topView)
                .statusBarDarkFont(true)
                .init();
        topView.setAlpha(0);
        // The back button's background in the layout has to be a GradientDrawable, otherwise this
        // cast throws ClassCastException.
        mGrad = (GradientDrawable) backImg.getBackground();
        loadMoreView = new CustomLoadMoreView();
        AuthorDetailsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAuthorDetailsAdapter = new AuthorDetailsAdapter(this, R.layout.author_item_layout, authorArticles);
        AuthorDetailsRecyclerView.setAdapter(mAuthorDetailsAdapter);
        mAuthorDetailsAdapter.setLoadMoreView(loadMoreView);
        // Registers this activity for load-more, so reaching the end of the grid calls
        // onLoadMoreRequested.
        mAuthorDetailsAdapter.setOnLoadMoreListener(this,AuthorDetailsRecyclerView);
        mAuthorDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AuthorDetailsActivity.this, QualityLifeDetailsActivity.class);
                // position indexes straight into authorArticles, so the adapter must keep showing
                // exactly this list. Both ids are sent as strings.
                intent.putExtra("id",authorArticles.get(position).getAuthor_id()+"");
                intent.putExtra("article_id",authorArticles.get(position).getId()+"");
                startActivity(intent);
            }
        });
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolBarAuthor);
        StatusBarUtil.setMargin(this, header);

        AuthorDetailsSwipeLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                // The parallax image moves at half the pull distance; subtracting mScrollY keeps
                // it in step with any scroll already applied.
                mOffset = offset / 2;
                if (parallax != null) {
                    parallax.setTranslationY(mOffset - mScrollY);
                    // The toolbar fades out while pulling: percent 0.5 gives alpha 0.5, and
                    // anything at or past 1 gives 0.
                    toolBarAuthor.setAlpha(1 - Math.min(percent, 1));
                }
            }
        });

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // h is the fade distance, 80dp converted to pixels; every fade below runs from none at
            // scroll 0 to full at scroll h.
            private int h = SmartUtil.dp2px(80);
            // colorPrimary with its alpha byte cleared, used as the toolbar tint when no palette
            // color is available.
            private int color = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary) & 0x00ffffff;
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates run while the previous or the new position is under h. A jump from below h to
                // far past it is clamped to h, so the fade still ends fully opaque.
                if (lastScrollY < h || scrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Linear fade: with h = 240 px, a scroll of 120 gives alpha 0.5.
                    topView.setAlpha(1f * mScrollY/h);
                    authorMsgLayout.setAlpha(1f * mScrollY/h);
                    if(h > 0 && mScrollY>0) {
                        // Integer division picks a coarse alpha for the back button background.
                        // With h = 240, mScrollY 120 gives 2*10 = 20, and mScrollY 1 gives 2400,
                        // which is capped at 100. Any mScrollY above h/2 gives 1*10 = 10, which
                        // sets it to 0. A scroll of 0 skips this block and keeps the last alpha.
                        int alpha = h / mScrollY * 10;
                        if(alpha == 10) {
                            mGrad.setAlpha(0);
                        }else if(alpha > 200) {
                            mGrad.setAlpha(100);
                        }else {
                            mGrad.setAlpha(alpha);
                        }
                        Timber.d("透明度----"+alpha);
                    }
                    // Packs the fade into the alpha byte over a 24-bit RGB: at mScrollY = h/2 the
                    // alpha is 127 (0x7F), and at h it is 255. The palette color replaces
                    // colorPrimary once colorInt is non-zero.
                    toolBarAuthor.setBackgroundColor((((255 * mScrollY / h)) << 24) | (colorInt == 0 ? color : (colorInt & 0x00ffffff)));
                    parallax.setTranslationY(mOffset - mScrollY);
                }
                lastScrollY = scrollY;
            }
        });
        // The starting state matches scroll 0: the author block is hidden and the toolbar is fully
        // transparent.
        authorMsgLayout.setAlpha(0f);
        toolBarAuthor.setBackgroundColor(Color.TRANSPARENT);

        // Both requests need mPresenter already injected; the list starts at page 0 with 10 items
        // per page.
        mPresenter.responseAuthorDetails(mId);
        mPresenter.getAuthorLifeArticleList(mId, 0,10);
        backImg.setOnClickListener(v -> finish());
    }

    @Override
    public void onRefresh() {
        // Only resets the page counter, so the next load-more asks for page 1 again.
        mPage = 0;
    }

    @Override
    public void onLoadMoreRequested() {
        // Pages after the initial page 0 are fetched in order, 10 items each.
        mPage+=1;
        mPresenter.getAuthorLifeArticleList(mId,mPage,10);
    }


    @Override
    public void responseAuthorDetails(BaseEntity<AuthorDetails> authorDetailsBaseEntity) {
        // Any msg_type other than 200 leaves the header untouched. The data and its author tag are
        // read without null checks, so a 200 reply must carry both.
        if(authorDetailsBaseEntity.getMsg_type()==200) {
            // The avatar goes into both the header avatar and the toolbar avatar.
            GlideUtils.GlideRoundedLoad(this, authorDetailsBaseEntity.getData().getAuthor_headimgurl(),0, authorHead);
            GlideUtils.GlideRoundedLoad(this, authorDetailsBaseEntity.getData().getAuthor_headimgurl(),0, authorTopHead);
            GlideUtils.GlideRoundedLoad(this, authorDetailsBaseEntity.getData().getAuthor_top_bg(),0 , parallax);

            authorName.setText(authorDetailsBaseEntity.getData().getAuthor_nick_name());
            authorTopName.setText(authorDetailsBaseEntity.getData().getAuthor_nick_name());
            authorSynopsis.setText(authorDetailsBaseEntity.getData().getAuthor_desc());
            specialInvitation.setText(authorDetailsBaseEntity.getData().getAuthor_tag().getName());
            // The background is loaded a second time as a Bitmap only to extract a palette; an
            // empty URL skips this and colorInt keeps its value.
            if (!TextUtils.isEmpty(authorDetailsBaseEntity.getData().getAuthor_top_bg())) {
                Glide.with(this).asBitmap().load(authorDetailsBaseEntity.getData().getAuthor_top_bg())
                        .into(new SimpleTarget<Bitmap>() {
                                  @Override
                                  public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                      // Palette generation runs asynchronously and hands its
                                      // result to this callback, where the view updates below
                                      // happen.
                                      Palette.from(resource).generate(palette -> {
                                          if (palette != null) {
                                              // Each non-null swatch overwrites colorInt in turn,
                                              // so the last one present wins. The order of
                                              // preference, highest first, is vibrant, dominant,
                                              // dark vibrant, light vibrant, muted, dark muted,
                                              // light muted. If none exists, colorInt keeps its
                                              // previous value.
                                              Palette.Swatch dominantSwatch = palette.getDominantSwatch();
                                              Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
                                              Palette.Swatch darkVibrantSwatch = palette.getDarkVibrantSwatch();
                                              Palette.Swatch lightVibrantSwatch = palette.getLightVibrantSwatch();
                                              Palette.Swatch mutedSwatch =palette.getMutedSwatch();
                                              Palette.Swatch darkMutedSwatch =palette.getDarkMutedSwatch();
                                              Palette.Swatch lightMutedSwatch =palette.getLightMutedSwatch();
                                              //淡雅
                                              if (lightMutedSwatch != null) {
                                                  colorInt = lightMutedSwatch.getRgb();
                                              }
                                              //深雅
                                              if (darkMutedSwatch != null) {
                                                  colorInt = darkMutedSwatch.getRgb();
                                              }
                                              //朦胧
                                              if (mutedSwatch != null) {
                                                  colorInt = mutedSwatch.getRgb();
                                              }
                                              //淡亮
                                              if (lightVibrantSwatch != null) {
                                                  colorInt = lightVibrantSwatch.getRgb();
                                              }
                                              //深亮
                                              if (darkVibrantSwatch != null) {
                                                  colorInt = darkVibrantSwatch.getRgb();
                                              }
                                              //主色
                                              if (dominantSwatch != null) {
                                                  colorInt = dominantSwatch.getRgb();
                                              }
                                              //亮
                                              if (vibrantSwatch != null) {
                                                  colorInt = vibrantSwatch.getRgb();
                                              }
                                          }
                                          // topView gets the chosen color even when the palette
                                          // was null; with colorInt still 0 the drawable is fully
                                          // transparent.
                                          GradientDrawable drawable = new GradientDrawable();
                                          drawable.setColor(colorInt);
                                          topView.setBackground(drawable);
                                          Timber.d("颜色值--%d",colorInt);
                                      });
                                  }
                              }
                        );
            }
        }
    }

    @Override
    public void setLifeList(BaseEntity<LifeArticleList> lifeArticleListBaseEntity) {
        // Called first so the load-more footer stops spinning even when the reply is not 200.
        mAuthorDetailsAdapter.loadMoreComplete();
        if(lifeArticleListBaseEntity.getMsg_type()==200) {
            if(lifeArticleListBaseEntity.getData().size()>0) {
                authorArticles.addAll(lifeArticleListBaseEntity.getData());
                mAuthorDetailsAdapter.loadMoreComplete();
                // Compares the total collected so far, not the page size. A first page of 6 ends
                // paging because 6 < 10. A short later page, such as 4 after 10, keeps paging
                // until a request returns empty and reaches the else branch.
                if(authorArticles.size()<10){
                    mAuthorDetailsAdapter.loadMoreEnd(false);
                    loadMoreView.setLoadMoreEndGone(true);
                }
            }else {
                mAuthorDetailsAdapter.loadMoreEnd(false);
            }
            // Needed because the adapter's list was changed in place rather than through the
            // adapter.
            mAuthorDetailsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Part of AuthorDetailsContract.View; this screen does nothing with comment, like,
     * add-comment, ad or article-detail replies.
     */
    @Override
    public void setCommentList(BaseEntity<ArticleComments> articleCommentsBaseEntity) {

    }

    @Override
    public void goodArticle(BaseEntity baseEntity) {

    }

    @Override
    public void addComment(BaseEntity baseEntity) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setADView(BaseEntity<IndexHotAdArray> indexHotAdArrayBaseEntity) {

    }

    @Override
    public void setLifeArticleDetails(BaseEntity<LifeArticleDetails> lifeArticleDetailsBaseEntity) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here; the start goes through ArmsUtils rather than this activity's
        // own startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * No loading indicator is shown for this screen's requests.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
