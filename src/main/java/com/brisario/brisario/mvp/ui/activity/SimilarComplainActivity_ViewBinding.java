/*
 * Finds the four views SimilarComplainActivity uses by id under a root view and assigns them to
 * its fields, then nulls those fields again on unbind.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class SimilarComplainActivity_ViewBinding implements Unbinder {
  private SimilarComplainActivity target;

  @UiThread
  public SimilarComplainActivity_ViewBinding(SimilarComplainActivity target) {
    // Uses the window's decor view as the root, so the content view must already be inflated for
    // the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimilarComplainActivity_ViewBinding(SimilarComplainActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is absent or the
    // view has a different type.
    target.listEntityRecyclerView = Utils.findRequiredViewAsType(source, R.id.listEntity_recyclerView, "field 'listEntityRecyclerView'", RecyclerView.class);
    target.listEntitySwipeLayout = Utils.findRequiredViewAsType(source, R.id.listEntity_swipeLayout, "field 'listEntitySwipeLayout'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimilarComplainActivity target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listEntityRecyclerView = null;
    target.listEntitySwipeLayout = null;
    target.title = null;
    target.toolbarTitle = null;
  }
}
