/*
 * Binds the activity's answer list, swipe layout and three toolbar views by id, and clears those
 * fields again on unbind. The views must already exist when the binding is built, and unbind may
 * be called only once.
 */
package com.brisario.brisario.mvp.ui.activity.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class AskSuccessActivity_ViewBinding implements Unbinder {
  private AskSuccessActivity target;

  public AskSuccessActivity_ViewBinding(AskSuccessActivity target) {
    // The window's decor view is the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AskSuccessActivity_ViewBinding(AskSuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type, so a layout
    // without these views fails at this point.
    target.AskDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.AskDetails_recyclerView, "field 'AskDetailsRecyclerView'", RecyclerView.class);
    target.AskDetailsSwipeLayout = Utils.findRequiredViewAsType(source, R.id.AskDetails_swipeLayout, "field 'AskDetailsSwipeLayout'", SwipeRefreshLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
  }

  @Override
  public void unbind() {
    AskSuccessActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AskDetailsRecyclerView = null;
    target.AskDetailsSwipeLayout = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
  }
}
