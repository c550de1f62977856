/*
 * Looks up each view the article details screen needs from a root view, stores it in the
 * activity's fields, and clears those fields again on unbind. The one-argument constructor uses
 * the window's decor view as the root, so it must run after the activity's content view is set.
 * The two-argument form accepts any root that holds the same ids. Every lookup is required, so a
 * missing id or a view of another class throws during construction, and the layout and the field
 * types must change together. unbind may succeed only once per instance.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.LoadingView;

import im.delight.android.webview.AdvancedWebView;

public class QualityLifeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; a null value marks the binding as
   * spent.
   */
  private QualityLifeDetailsActivity target;

  @UiThread
  public QualityLifeDetailsActivity_ViewBinding(QualityLifeDetailsActivity target) {
    // Uses the decor view, the top of the whole window hierarchy, so the ids are searched across
    // the full layout rather than one sub-tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityLifeDetailsActivity_ViewBinding(QualityLifeDetailsActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id under source and checks it against the
    // given class. The quoted text only names the field in the exception thrown when the view is
    // absent or of another type.
    target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", ImageView.class);
    target.articleHeader = Utils.findRequiredViewAsType(source, R.id.article_header, "field 'articleHeader'", ClassicsHeader.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
    target.specialInvitation = Utils.findRequiredViewAsType(source, R.id.special_invitation, "field 'specialInvitation'", TextView.class);
    target.authorSynopsis = Utils.findRequiredViewAsType(source, R.id.author_synopsis, "field 'authorSynopsis'", TextView.class);
    target.articleLayout = Utils.findRequiredViewAsType(source, R.id.article_layout, "field 'articleLayout'", RelativeLayout.class);
    target.authorHead = Utils.findRequiredViewAsType(source, R.id.author_head, "field 'authorHead'", RoundedImageView.class);
    target.articlePortfolio = Utils.findRequiredViewAsType(source, R.id.article_portfolio, "field 'articlePortfolio'", TextView.class);
    target.articleRecyclerView = Utils.findRequiredViewAsType(source, R.id.article_recyclerView, "field 'articleRecyclerView'", RecyclerView.class);
    target.articleNestedScrollView = Utils.findRequiredViewAsType(source, R.id.article_nested_scrollView, "field 'articleNestedScrollView'", NestedScrollView.class);
    target.articleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.article_refreshLayout, "field 'articleRefreshLayout'", SmartRefreshLayout.class);
    // topView, line and line2 use findRequiredView with no class check, so those fields accept any
    // kind of View.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.toolBarArticle = Utils.findRequiredViewAsType(source, R.id.toolBar_article, "field 'toolBarArticle'", Toolbar.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.authorTopHead = Utils.findRequiredViewAsType(source, R.id.author_top_head, "field 'authorTopHead'", RoundedImageView.class);
    target.authorTopName = Utils.findRequiredViewAsType(source, R.id.author_top_name, "field 'authorTopName'", TextView.class);
    target.authorMsgLayout = Utils.findRequiredViewAsType(source, R.id.author_msg_layout, "field 'authorMsgLayout'", LinearLayout.class);
    target.articleWebView = Utils.findRequiredViewAsType(source, R.id.article_web_view, "field 'articleWebView'", AdvancedWebView.class);
    target.goodLayout = Utils.findRequiredViewAsType(source, R.id.good_layout, "field 'goodLayout'", RelativeLayout.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.lifeGoodCheckBox = Utils.findRequiredViewAsType(source, R.id.life_good_checkBox, "field 'lifeGoodCheckBox'", CheckBox.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.goodBottom = Utils.findRequiredViewAsType(source, R.id.good_bottom, "field 'goodBottom'", CheckBox.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", RelativeLayout.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'sendBtn'", Button.class);
    target.bottomComment = Utils.findRequiredViewAsType(source, R.id.bottom_comment, "field 'bottomComment'", ImageView.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", EditText.class);
    target.goodTextNum = Utils.findRequiredViewAsType(source, R.id.good_text_num, "field 'goodTextNum'", TextView.class);
    target.commentTextNum = Utils.findRequiredViewAsType(source, R.id.comment_text_num, "field 'commentTextNum'", TextView.class);
    // The field mTitle is bound to the title id, so renaming either one means changing this line
    // and the matching line in unbind.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.viewNum = Utils.findRequiredViewAsType(source, R.id.view_num, "field 'viewNum'", TextView.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'addTime'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    // loading must be the app's own LoadingView in the layout, or the class check fails here.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingView.class);
    target.activityImg = Utils.findRequiredViewAsType(source, R.id.activity_img, "field 'activityImg'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityLifeDetailsActivity target = this.target;
    // A second unbind throws instead of doing nothing, so callers must track whether they have
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as spent before the fields are cleared.
    this.target = null;

    // Every field set in the constructor is nulled here, so the views can be released while the
    // activity object lives on. Code that reads these fields after unbind sees null. Adding a
    // binding therefore needs a line in both places.
    target.parallax = null;
    target.articleHeader = null;
    target.authorName = null;
    target.specialInvitation = null;
    target.authorSynopsis = null;
    target.articleLayout = null;
    target.authorHead = null;
    target.articlePortfolio = null;
    target.articleRecyclerView = null;
    target.articleNestedScrollView = null;
    target.articleRefreshLayout = null;
    target.topView = null;
    target.toolBarArticle = null;
    target.backImg = null;
    target.authorTopHead = null;
    target.authorTopName = null;
    target.authorMsgLayout = null;
    target.articleWebView = null;
    target.goodLayout = null;
    target.commentNum = null;
    target.commentRecyclerView = null;
    target.line = null;
    target.lifeGoodCheckBox = null;
    target.line2 = null;
    target.goodBottom = null;
    target.commentLayout = null;
    target.sendBtn = null;
    target.bottomComment = null;
    target.edComment = null;
    target.goodTextNum = null;
    target.commentTextNum = null;
    target.mTitle = null;
    target.viewNum = null;
    target.shareImg = null;
    target.addTime = null;
    target.rootLayout = null;
    target.loading = null;
    target.activityImg = null;
  }
}
