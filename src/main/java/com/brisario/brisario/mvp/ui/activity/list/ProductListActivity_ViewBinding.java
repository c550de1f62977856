/*
 * Connects a ProductListActivity's recycler and swipe-layout fields to views in its layout and
 * clears them again. The one-argument constructor searches the window's decor view, and each
 * lookup is required, so a missing id or a wrong view type throws.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    target.productRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'productRecyclerView'", RecyclerView.class);
    target.productSwipeLayout = Utils.findRequiredViewAsType(source, R.id.product_swipeLayout, "field 'productSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // Unbinding twice throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productRecyclerView = null;
    target.productSwipeLayout = null;
  }
}
