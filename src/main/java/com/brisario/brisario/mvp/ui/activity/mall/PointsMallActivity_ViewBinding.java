/*
 * Looks up the activity's four annotated views by id and assigns them to its fields, then clears
 * them on unbind. The one-argument constructor uses the window's decor view as the search root.
 * findRequiredViewAsType fails with an exception naming the field when a view is missing or has
 * the wrong type.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class PointsMallActivity_ViewBinding implements Unbinder {
  private PointsMallActivity target;

  public PointsMallActivity_ViewBinding(PointsMallActivity target) {
    // Searches the whole window, so it must be called after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PointsMallActivity_ViewBinding(PointsMallActivity target, View source) {
    this.target = target;

    target.PointsGoodRecyclerView = Utils.findRequiredViewAsType(source, R.id.PointsGood_recyclerView, "field 'PointsGoodRecyclerView'", RecyclerView.class);
    target.PointsGoodSwipeLayout = Utils.findRequiredViewAsType(source, R.id.PointsGood_swipeLayout, "field 'PointsGoodSwipeLayout'", SwipeRefreshLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PointsMallActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.PointsGoodRecyclerView = null;
    target.PointsGoodSwipeLayout = null;
    target.toolbarRight = null;
    target.toolbarTitle = null;
  }
}
