/*
 * Connects CaseListFragment's two view fields to views found by id under the given root view, and
 * clears them again on unbind. The constructor looks both up as required views, so a missing id or
 * a view of the wrong type fails at construction rather than later.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class CaseListFragment_ViewBinding implements Unbinder {
  private CaseListFragment target;

  @UiThread
  public CaseListFragment_ViewBinding(CaseListFragment target, View source) {
    this.target = target;

    target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recyclerView, "field 'baseRecyclerView'", RecyclerView.class);
    target.baseSwipeLayout = Utils.findRequiredViewAsType(source, R.id.base_swipeLayout, "field 'baseSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CaseListFragment target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the fragment's view fields are released only once.
    this.target = null;

    target.baseRecyclerView = null;
    target.baseSwipeLayout = null;
  }
}
