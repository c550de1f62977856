/*
 * Binds and releases WaringListFragment's RecyclerView and SwipeRefreshLayout fields. The
 * constructor finds each view by id and casts it, failing on a missing view or wrong type. unbind
 * nulls both fields and throws if called a second time.
 */
package com.brisario.brisario.mvp.ui.fragment.topic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class WaringListFragment_ViewBinding implements Unbinder {
  private WaringListFragment target;

  public WaringListFragment_ViewBinding(WaringListFragment target, View source) {
    this.target = target;

    target.waringRecyclerView = Utils.findRequiredViewAsType(source, R.id.waring_recyclerView, "field 'waringRecyclerView'", RecyclerView.class);
    target.waringSwipeLayout = Utils.findRequiredViewAsType(source, R.id.waring_swipeLayout, "field 'waringSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WaringListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waringRecyclerView = null;
    target.waringSwipeLayout = null;
  }
}
