/*
 * Binds the list widgets of a VideoListActivity. The constructor looks up the RecyclerView and
 * SwipeRefreshLayout by id under a root view and stores them in the activity's fields, and unbind
 * clears those fields again. A binding may be unbound only once.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's layout
    // must already be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    this.target = target;

    target.videoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_list_recyclerView, "field 'videoListRecyclerView'", RecyclerView.class);
    target.videoListSwipeLayout = Utils.findRequiredViewAsType(source, R.id.video_list_swipeLayout, "field 'videoListSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoListRecyclerView = null;
    target.videoListSwipeLayout = null;
  }
}
