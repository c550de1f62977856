/*
 * Looks up VideoIndexFragment's recycler view and swipe layout by id under the given root and
 * stores them in the fragment, and unbind later nulls them and drops the target. A second unbind
 * call throws.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class VideoIndexFragment_ViewBinding implements Unbinder {
  private VideoIndexFragment target;

  public VideoIndexFragment_ViewBinding(VideoIndexFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, naming the field in the message.
    target.videoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_list_recyclerView, "field 'videoListRecyclerView'", RecyclerView.class);
    target.videoListSwipeLayout = Utils.findRequiredViewAsType(source, R.id.video_list_swipeLayout, "field 'videoListSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoIndexFragment target = this.target;
    // Target is cleared first, so a repeated call fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoListRecyclerView = null;
    target.videoListSwipeLayout = null;
  }
}
