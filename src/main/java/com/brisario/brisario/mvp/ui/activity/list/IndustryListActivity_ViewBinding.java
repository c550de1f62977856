/*
 * Fills IndustryListActivity's five view fields by id lookup under a root view, and clears them
 * again in unbind. The one-argument constructor uses the window decor view as the root, so the
 * content view must already be set. A required id that is missing, or whose view has the wrong
 * type, makes the lookup throw with the field named in the message.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.brisario.brisario.R;

public class IndustryListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are gone, and a second unbind throws.
   */
  private IndustryListActivity target;

  @UiThread
  public IndustryListActivity_ViewBinding(IndustryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryListActivity_ViewBinding(IndustryListActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.industryRecyclerView = Utils.findRequiredViewAsType(source, R.id.industry_recyclerView, "field 'industryRecyclerView'", RecyclerView.class);
    target.industrySwipeLayout = Utils.findRequiredViewAsType(source, R.id.industry_swipeLayout, "field 'industrySwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any repeated unbind fail at the check above
    // instead of running twice.
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.industryRecyclerView = null;
    target.industrySwipeLayout = null;
  }
}
