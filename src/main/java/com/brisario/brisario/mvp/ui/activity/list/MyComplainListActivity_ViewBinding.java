/*
 * Fills MyComplainListActivity's five view fields by id lookup under a root view, and clears them
 * in unbind. The one-argument constructor uses the window decor view, so the content view must
 * already be set. A missing id, or a view of the wrong type, makes the lookup throw with the field
 * named in the message.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class MyComplainListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value means the bindings are cleared, and calling unbind again
   * throws.
   */
  private MyComplainListActivity target;

  @UiThread
  public MyComplainListActivity_ViewBinding(MyComplainListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyComplainListActivity_ViewBinding(MyComplainListActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.comRecyclerView = Utils.findRequiredViewAsType(source, R.id.com_recyclerView, "field 'comRecyclerView'", RecyclerView.class);
    target.comSwipeLayout = Utils.findRequiredViewAsType(source, R.id.com_swipeLayout, "field 'comSwipeLayout'", SwipeRefreshLayout.class);
    target.dataNull = Utils.findRequiredViewAsType(source, R.id.data_null, "field 'dataNull'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyComplainListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the fields ensures a repeated unbind stops at the check above.
    this.target = null;

    // Nulling each field releases the activity's references to its views after unbinding.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.comRecyclerView = null;
    target.comSwipeLayout = null;
    target.dataNull = null;
  }
}
