/*
 * Connects MyProductListActivity's view fields to views found by id under a root view, and clears
 * them again on unbind. Each lookup fails with an error naming the field if the id is missing or
 * the view has another type, so the layout must contain all twelve ids with matching types. unbind
 * can be called once: it drops the target and nulls every bound field, and a second call throws
 * IllegalStateException.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyProductListActivity_ViewBinding implements Unbinder {
  private MyProductListActivity target;

  @UiThread
  public MyProductListActivity_ViewBinding(MyProductListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProductListActivity_ViewBinding(MyProductListActivity target, View source) {
    // The target is kept so that unbind can clear its fields later.
    this.target = target;

    // The string names the field in the error message when R.id.product_recyclerView is absent or
    // is not a RecyclerView.
    target.productRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'productRecyclerView'", RecyclerView.class);
    target.productSwipeLayout = Utils.findRequiredViewAsType(source, R.id.product_swipeLayout, "field 'productSwipeLayout'", SwipeRefreshLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.serviceTimeDay = Utils.findRequiredViewAsType(source, R.id.service_time_day, "field 'serviceTimeDay'", TextView.class);
    target.serviceTip = Utils.findRequiredViewAsType(source, R.id.service_tip, "field 'serviceTip'", TextView.class);
    target.serviceTimeYear = Utils.findRequiredViewAsType(source, R.id.service_time_year, "field 'serviceTimeYear'", TextView.class);
    target.addProduct = Utils.findRequiredViewAsType(source, R.id.add_product, "field 'addProduct'", TextView.class);
    target.addVip = Utils.findRequiredViewAsType(source, R.id.add_vip, "field 'addVip'", TextView.class);
    target.productIndicator = Utils.findRequiredViewAsType(source, R.id.product_indicator, "field 'productIndicator'", MagicIndicator.class);
    target.vipTip = Utils.findRequiredViewAsType(source, R.id.vip_tip, "field 'vipTip'", TextView.class);
    target.confirmationPeriod = Utils.findRequiredViewAsType(source, R.id.confirmation_period, "field 'confirmationPeriod'", ImageView.class);
    target.waitingPeriod = Utils.findRequiredViewAsType(source, R.id.waiting_period, "field 'waitingPeriod'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind reach the exception above.
    this.target = null;

    target.productRecyclerView = null;
    target.productSwipeLayout = null;
    target.backImg = null;
    target.serviceTimeDay = null;
    target.serviceTip = null;
    target.serviceTimeYear = null;
    target.addProduct = null;
    target.addVip = null;
    target.productIndicator = null;
    target.vipTip = null;
    target.confirmationPeriod = null;
    target.waitingPeriod = null;
  }
}
