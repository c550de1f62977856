/*
 * Binds the two views ComplainListFragment uses. The constructor looks up ce_recyclerView and
 * ce_swipeRefresh in the source view and assigns them to the fragment's fields, throwing if either
 * is missing or of the wrong type. unbind clears both fields and the target.
 */
package com.brisario.brisario.mvp.ui.fragment.recommend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ComplainListFragment_ViewBinding implements Unbinder {
  private ComplainListFragment target;

  public ComplainListFragment_ViewBinding(ComplainListFragment target, View source) {
    this.target = target;

    target.ceRecyclerView = Utils.findRequiredViewAsType(source, R.id.ce_recyclerView, "field 'ceRecyclerView'", RecyclerView.class);
    target.ceSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.ce_swipeRefresh, "field 'ceSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ComplainListFragment target = this.target;
    // A second unbind finds target null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ceRecyclerView = null;
    target.ceSwipeRefresh = null;
  }
}
