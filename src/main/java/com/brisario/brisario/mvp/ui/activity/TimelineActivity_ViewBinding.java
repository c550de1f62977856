/*
 * Finds the recycler view, swipe layout and title of TimelineActivity under a root view and
 * assigns them to the annotated fields. unbind nulls them again. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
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

public class TimelineActivity_ViewBinding implements Unbinder {
  private TimelineActivity target;

  @UiThread
  public TimelineActivity_ViewBinding(TimelineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimelineActivity_ViewBinding(TimelineActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and it names the
    // field in the message.
    target.TimelineRecyclerView = Utils.findRequiredViewAsType(source, R.id.Timeline_recyclerView, "field 'TimelineRecyclerView'", RecyclerView.class);
    target.TimelineSwipeLayout = Utils.findRequiredViewAsType(source, R.id.Timeline_swipeLayout, "field 'TimelineSwipeLayout'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineActivity target = this.target;
    // Calling unbind twice throws. Clearing target first is what records that the binding was
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TimelineRecyclerView = null;
    target.TimelineSwipeLayout = null;
    target.title = null;
  }
}
