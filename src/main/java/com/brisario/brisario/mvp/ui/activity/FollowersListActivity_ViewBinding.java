/*
 * ButterKnife binding that looks up the recycler view and the swipe layout by id and assigns them
 * to the activity's fields, then clears them again in unbind. The one-argument constructor
 * searches the activity window's decor view, so the content view must already be set.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class FollowersListActivity_ViewBinding implements Unbinder {
  private FollowersListActivity target;

  @UiThread
  public FollowersListActivity_ViewBinding(FollowersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowersListActivity_ViewBinding(FollowersListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change shows up here at bind time.
    target.FollowersRecyclerView = Utils.findRequiredViewAsType(source, R.id.Followers_recyclerView, "field 'FollowersRecyclerView'", RecyclerView.class);
    target.FollowersSwipeLayout = Utils.findRequiredViewAsType(source, R.id.Followers_swipeLayout, "field 'FollowersSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowersListActivity target = this.target;
    // Nulling target before the fields makes a second unbind throw at this check instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FollowersRecyclerView = null;
    target.FollowersSwipeLayout = null;
  }
}
