/*
 * Connects ServicePaySuccessActivity's annotated fields to views in its layout and routes clicks
 * on the coupon-list and order buttons to onViewClicked. The constructor looks up every view once
 * and keeps the two clickable views so unbind can detach their listeners. unbind clears every
 * field and listener and may run only once per binding.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ServicePaySuccessActivity_ViewBinding implements Unbinder {
  private ServicePaySuccessActivity target;

  private View goCouponListClickView;

  private View lookOrderClickView;

  public ServicePaySuccessActivity_ViewBinding(ServicePaySuccessActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServicePaySuccessActivity_ViewBinding(final ServicePaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type, and the message
    // names the field that failed.
    target.PaySuccessRecyclerView = Utils.findRequiredViewAsType(source, R.id.PaySuccess_recyclerView, "field 'PaySuccessRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_coupon_list, "field 'goCouponList' and method 'onViewClicked'");
    target.goCouponList = Utils.castView(view, R.id.go_coupon_list, "field 'goCouponList'", TextView.class);
    goCouponListClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_order, "field 'lookOrder' and method 'onViewClicked'");
    target.lookOrder = Utils.castView(view, R.id.look_order, "field 'lookOrder'", TextView.class);
    lookOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'payTv'", TextView.class);
    target.couponMsgTv = Utils.findRequiredViewAsType(source, R.id.coupon_msg_tv, "field 'couponMsgTv'", TextView.class);
    target.partnerIcon = Utils.findRequiredViewAsType(source, R.id.partner_icon, "field 'partnerIcon'", ImageView.class);
    target.closeHxAnswer = Utils.findRequiredViewAsType(source, R.id.close_hx_answer, "field 'closeHxAnswer'", ImageView.class);
    target.hxAnswer = Utils.findRequiredViewAsType(source, R.id.hx_answer, "field 'hxAnswer'", ImageView.class);
    target.activityPopLayout = Utils.findRequiredViewAsType(source, R.id.activity_pop_layout, "field 'activityPopLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ServicePaySuccessActivity target = this.target;
    // A second unbind throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PaySuccessRecyclerView = null;
    target.goCouponList = null;
    target.lookOrder = null;
    target.payTv = null;
    target.couponMsgTv = null;
    target.partnerIcon = null;
    target.closeHxAnswer = null;
    target.hxAnswer = null;
    target.activityPopLayout = null;

    // Listeners are removed so the views no longer reach the activity through these callbacks.
    goCouponListClickView.setOnClickListener(null);
    goCouponListClickView = null;
    lookOrderClickView.setOnClickListener(null);
    lookOrderClickView = null;
  }
}
