/*
 * Finds the order list's recycler, swipe layout and tab indicator by id, stores them in
 * ServiceOrderListActivity, and clears them in a one-time unbind.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ServiceOrderListActivity_ViewBinding implements Unbinder {
  private ServiceOrderListActivity target;

  @UiThread
  public ServiceOrderListActivity_ViewBinding(ServiceOrderListActivity target) {
    // Searches from the window's decor view, so these ids must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrderListActivity_ViewBinding(ServiceOrderListActivity target, View source) {
    this.target = target;

    // Throws at once if an id is missing or has the wrong type, before initView() could use the
    // field.
    target.OrderItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.OrderItem_recyclerView, "field 'OrderItemRecyclerView'", RecyclerView.class);
    target.OrderItemSwipeLayout = Utils.findRequiredViewAsType(source, R.id.OrderItem_swipeLayout, "field 'OrderItemSwipeLayout'", SwipeRefreshLayout.class);
    target.orderIndicator = Utils.findRequiredViewAsType(source, R.id.order_indicator, "field 'orderIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderItemRecyclerView = null;
    target.OrderItemSwipeLayout = null;
    target.orderIndicator = null;
  }
}
