/*
 * Wires a FollowArticleActivity's view fields to views found by id under a root view, and sends
 * clicks on the type group to the activity's onViewClicked. unbind undoes both steps. The
 * one-argument constructor uses the activity window's decor view as the root, so the content view
 * must already be set. unbind may run only once, and the type group view is held separately so its
 * click listener can still be removed after the activity's fields are cleared.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class FollowArticleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already cleared.
   */
  private FollowArticleActivity target;

  /**
   * Keeps the type group view so unbind can detach its click listener even after target.typeGroup
   * has been nulled.
   */
  private View view7f0908ef;

  @UiThread
  public FollowArticleActivity_ViewBinding(FollowArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowArticleActivity_ViewBinding(final FollowArticleActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.articleRecyclerView = Utils.findRequiredViewAsType(source, R.id.article_recyclerView, "field 'articleRecyclerView'", RecyclerView.class);
    target.articleSwipeLayout = Utils.findRequiredViewAsType(source, R.id.article_swipeLayout, "field 'articleSwipeLayout'", SwipeRefreshLayout.class);
    target.dataNull = Utils.findRequiredViewAsType(source, R.id.data_null, "field 'dataNull'", ImageView.class);
    // One lookup serves both the field and the click handler, so a missing id produces an error
    // that names both.
    view = Utils.findRequiredView(source, R.id.type_group, "field 'typeGroup' and method 'onViewClicked'");
    target.typeGroup = Utils.castView(view, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    view7f0908ef = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows too closely after one
    // it has just handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowArticleActivity target = this.target;
    // A second unbind fails here instead of reaching the listener removal on the already-nulled
    // view7f0908ef.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.articleRecyclerView = null;
    target.articleSwipeLayout = null;
    target.dataNull = null;
    target.typeGroup = null;

    view7f0908ef.setOnClickListener(null);
    view7f0908ef = null;
  }
}
