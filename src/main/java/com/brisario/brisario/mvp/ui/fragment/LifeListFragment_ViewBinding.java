/*
 * Fills LifeListFragment's recycler view, swipe layout and toolbar fields from the given root
 * view, and clears all three in unbind. unbind also drops the target reference, so a binding can
 * be undone once; a second call throws IllegalStateException.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.brisario.brisario.R;

public class LifeListFragment_ViewBinding implements Unbinder {
  private LifeListFragment target;

  public LifeListFragment_ViewBinding(LifeListFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent or the view has another type. A layout missing any of
    // the three views therefore fails at bind time, before initView runs.
    target.waringRecyclerView = Utils.findRequiredViewAsType(source, R.id.waring_recyclerView, "field 'waringRecyclerView'", RecyclerView.class);
    target.waringSwipeLayout = Utils.findRequiredViewAsType(source, R.id.waring_swipeLayout, "field 'waringSwipeLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
  }

  @Override
  public void unbind() {
    LifeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null means a late presenter callback finds a null waringSwipeLayout,
    // which setLifeList checks for.
    target.waringRecyclerView = null;
    target.waringSwipeLayout = null;
    target.toolbar = null;
  }
}
