/*
 * Looks up the brand selector's toolbar title, title, list and refresh layout by id and assigns
 * them to the activity's fields. unbind clears those fields again and refuses to run a second
 * time.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ComplaintBrandSelector_ViewBinding implements Unbinder {
  private ComplaintBrandSelector target;

  public ComplaintBrandSelector_ViewBinding(ComplaintBrandSelector target) {
    // Searches from the decor view, so the views must already be part of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintBrandSelector_ViewBinding(ComplaintBrandSelector target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw when binding.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.brandRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recyclerView, "field 'brandRecyclerView'", RecyclerView.class);
    target.brandSwipeLayout = Utils.findRequiredViewAsType(source, R.id.brand_swipeLayout, "field 'brandSwipeLayout'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintBrandSelector target = this.target;
    // Guards against a repeated unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.brandRecyclerView = null;
    target.brandSwipeLayout = null;
    target.title = null;
  }
}
