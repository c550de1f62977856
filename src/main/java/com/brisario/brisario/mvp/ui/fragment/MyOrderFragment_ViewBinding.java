/*
 * Finds the recycler view and the swipe layout by id in the given root view and puts them into the
 * fragment's two fields; a missing view or one of the wrong type makes findRequiredViewAsType
 * fail. unbind clears both fields and the stored fragment, so a second unbind throws
 * IllegalStateException.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    target.genericRecyclerView = Utils.findRequiredViewAsType(source, R.id.generic_recyclerView, "field 'genericRecyclerView'", RecyclerView.class);
    target.genericSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.generic_swipeRefresh, "field 'genericSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genericRecyclerView = null;
    target.genericSwipeRefresh = null;
  }
}
