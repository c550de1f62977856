/*
 * Binds and unbinds DynamicFragment's two layout views: the constructor looks up each one by id in
 * the inflated view and stores it in the fragment, and unbind clears them again.
 */
package com.brisario.brisario.mvp.ui.fragment.recommend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a
    // mismatched layout fails at bind time.
    target.dynamicRecyclerView = Utils.findRequiredViewAsType(source, R.id.dynamic_recyclerView, "field 'dynamicRecyclerView'", RecyclerView.class);
    target.dynamicSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.dynamic_swipeRefresh, "field 'dynamicSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw IllegalStateException instead of
    // repeating.
    this.target = null;

    target.dynamicRecyclerView = null;
    target.dynamicSwipeRefresh = null;
  }
}
