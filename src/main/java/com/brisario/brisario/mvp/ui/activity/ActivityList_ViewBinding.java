/*
 * Binds ActivityList's three annotated view fields, the recycler view, the swipe layout and the
 * back icon, by id under a root view, and nulls them in unbind. The one-argument constructor uses
 * the window's decor view as the root, so the content view must already be set. unbind throws if
 * it is called a second time.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ActivityList_ViewBinding implements Unbinder {
  private ActivityList target;

  public ActivityList_ViewBinding(ActivityList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityList_ViewBinding(ActivityList target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type.
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recyclerView, "field 'homeRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivityList target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.swipeLayout = null;
    target.toolbarBack = null;
  }
}
