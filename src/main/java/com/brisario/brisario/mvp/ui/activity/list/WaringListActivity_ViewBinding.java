/*
 * Binds the three views that WaringListActivity marks with BindView. The constructor finds the
 * RecyclerView, SwipeRefreshLayout and toolbar TextView by id under a root view and writes them
 * into the activity's fields. unbind sets those fields back to null, and a binding can be unbound
 * only once.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class WaringListActivity_ViewBinding implements Unbinder {
  private WaringListActivity target;

  public WaringListActivity_ViewBinding(WaringListActivity target) {
    // Without a root view, the lookup starts at the window's decor view, so the activity's layout
    // must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public WaringListActivity_ViewBinding(WaringListActivity target, View source) {
    this.target = target;

    target.waringRecyclerView = Utils.findRequiredViewAsType(source, R.id.waring_recyclerView, "field 'waringRecyclerView'", RecyclerView.class);
    target.waringSwipeLayout = Utils.findRequiredViewAsType(source, R.id.waring_swipeLayout, "field 'waringSwipeLayout'", SwipeRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WaringListActivity target = this.target;
    // The first unbind clears target, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waringRecyclerView = null;
    target.waringSwipeLayout = null;
    target.toolbarTitle = null;
  }
}
