/*
 * Binds the fragment's recycler view and swipe layout by resource id and clears both references on
 * unbind.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class DiscoveryComplainListFragment_ViewBinding implements Unbinder {
  private DiscoveryComplainListFragment target;

  public DiscoveryComplainListFragment_ViewBinding(DiscoveryComplainListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so binding fails at once rather than leaving a null field.
    target.IssueRecyclerView = Utils.findRequiredViewAsType(source, R.id.Issue_recyclerView, "field 'IssueRecyclerView'", RecyclerView.class);
    target.IssueSwipeLayout = Utils.findRequiredViewAsType(source, R.id.Issue_swipeLayout, "field 'IssueSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscoveryComplainListFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.IssueRecyclerView = null;
    target.IssueSwipeLayout = null;
  }
}
