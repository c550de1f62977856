/*
 * Binds AuthorDetailsActivity's annotated view fields by looking up each id in a root view, and
 * clears them again on unbind. The one-argument constructor searches the whole window and the
 * two-argument one searches any given root. Both fill every field or throw. unbind can run only
 * once per binding, and after it the activity holds no references to its views.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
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

public class AuthorDetailsActivity_ViewBinding implements Unbinder {
  private AuthorDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, otherwise
   * the required lookups throw.
   */
  @UiThread
  public AuthorDetailsActivity_ViewBinding(AuthorDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorDetailsActivity_ViewBinding(AuthorDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another type, and the
    // quoted field name goes into the error message.
    target.AuthorDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.AuthorDetails_recyclerView, "field 'AuthorDetailsRecyclerView'", RecyclerView.class);
    target.AuthorDetailsSwipeLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'AuthorDetailsSwipeLayout'", SmartRefreshLayout.class);
    target.toolBarAuthor = Utils.findRequiredViewAsType(source, R.id.toolBar_author, "field 'toolBarAuthor'", Toolbar.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // topView is declared as a plain View, so it needs no type check.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.authorMsgLayout = Utils.findRequiredViewAsType(source, R.id.author_msg_layout, "field 'authorMsgLayout'", LinearLayout.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
    target.specialInvitation = Utils.findRequiredViewAsType(source, R.id.special_invitation, "field 'specialInvitation'", TextView.class);
    target.authorSynopsis = Utils.findRequiredViewAsType(source, R.id.author_synopsis, "field 'authorSynopsis'", TextView.class);
    target.authorLayout = Utils.findRequiredViewAsType(source, R.id.author_layout, "field 'authorLayout'", RelativeLayout.class);
    target.authorHead = Utils.findRequiredViewAsType(source, R.id.author_head, "field 'authorHead'", RoundedImageView.class);
    target.portfolio = Utils.findRequiredViewAsType(source, R.id.portfolio, "field 'portfolio'", TextView.class);
    target.authorTopHead = Utils.findRequiredViewAsType(source, R.id.author_top_head, "field 'authorTopHead'", RoundedImageView.class);
    target.authorTopName = Utils.findRequiredViewAsType(source, R.id.author_top_name, "field 'authorTopName'", TextView.class);
  }

  /**
   * Clears target first, so a second call throws, then nulls every bound field so the activity no
   * longer points at its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthorDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AuthorDetailsRecyclerView = null;
    target.AuthorDetailsSwipeLayout = null;
    target.toolBarAuthor = null;
    target.header = null;
    target.parallax = null;
    target.nestedScrollView = null;
    target.topView = null;
    target.backImg = null;
    target.authorMsgLayout = null;
    target.authorName = null;
    target.specialInvitation = null;
    target.authorSynopsis = null;
    target.authorLayout = null;
    target.authorHead = null;
    target.portfolio = null;
    target.authorTopHead = null;
    target.authorTopName = null;
  }
}
