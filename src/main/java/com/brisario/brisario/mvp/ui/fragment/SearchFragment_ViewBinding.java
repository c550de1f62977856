/*
 * Binds SearchFragment's views. The constructor looks up the recycler view, swipe-refresh layout
 * and brand image in the source view by id and assigns them to the target's fields; a missing view
 * or one of the wrong type fails the lookup. unbind nulls those fields and drops the target, so a
 * binder can be unbound only once.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.brandFragment = Utils.findRequiredViewAsType(source, R.id.brand_fragment, "field 'brandFragment'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind finds target null and throws, because the target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding on to it.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.brandFragment = null;
  }
}
