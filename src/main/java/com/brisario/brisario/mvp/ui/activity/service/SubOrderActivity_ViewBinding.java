/*
 * Connects the views in a SubOrderActivity's layout to that activity's fields and sends clicks on
 * six of them to its onViewClicked(View) method. The constructor looks up every view by id under a
 * root view, casts it to the field's type and assigns it. For clickable views it also keeps its
 * own reference and sets a listener. unbind() then clears the activity's fields and removes those
 * listeners. The two steps are meant to run once each and in that order: construct when the layout
 * exists, unbind when the views are no longer needed.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;

/**
 * Holds the activity only between construction and unbind(); a null target marks the bindings as
 * released.
 */
public class SubOrderActivity_ViewBinding implements Unbinder {
  private SubOrderActivity target;

  /**
   * These six fields keep the views that received listeners, so unbind() can detach the listeners
   * even after it has nulled the activity's fields.
   */
  private View appointmentEdClickable;
  private View cashCouponsTvClickable;
  private View subOrderBtnClickable;
  private View userAddressLayoutClickable;
  private View addAddressClickable;
  private View cashCouponsEdClickable;

  @UiThread
  public SubOrderActivity_ViewBinding(SubOrderActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set up;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubOrderActivity_ViewBinding(final SubOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and castView throws if the view
    // is not the field's type. The description string names the field so the error message points
    // to it.
    view = Utils.findRequiredView(source, R.id.appointment_ed, "field 'appointmentEd' and method 'onViewClicked'");
    target.appointmentEd = Utils.castView(view, R.id.appointment_ed, "field 'appointmentEd'", TextView.class);
    appointmentEdClickable = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until a posted
    // reset runs on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this one handler; the activity tells them apart by the
        // view passed in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_coupons_tv, "field 'cashCouponsTv' and method 'onViewClicked'");
    target.cashCouponsTv = Utils.castView(view, R.id.cash_coupons_tv, "field 'cashCouponsTv'", TextView.class);
    cashCouponsTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_order_btn, "field 'subOrderBtn' and method 'onViewClicked'");
    target.subOrderBtn = Utils.castView(view, R.id.sub_order_btn, "field 'subOrderBtn'", Button.class);
    subOrderBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without listeners are found and cast in one call, and no extra reference is kept
    // because nothing has to be detached later.
    target.userNamePhone = Utils.findRequiredViewAsType(source, R.id.user_name_phone, "field 'userNamePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_address_msg_layout, "field 'userAddressLayout' and method 'onViewClicked'");
    // The address row is stored as a plain View with no cast, so any view type in the layout is
    // accepted.
    target.userAddressLayout = view;
    userAddressLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userAddressMsgTv = Utils.findRequiredViewAsType(source, R.id.user_address_msg_tv, "field 'userAddressMsgTv'", TextView.class);
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'serviceTv'", TextView.class);
    target.userAddressTv = Utils.findRequiredViewAsType(source, R.id.user_address_tv, "field 'userAddressTv'", TextView.class);
    target.serviceImg = Utils.findRequiredViewAsType(source, R.id.service_img, "field 'serviceImg'", RoundedImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.praiseTv = Utils.findRequiredViewAsType(source, R.id.praise_tv, "field 'praiseTv'", TextView.class);
    target.praiseNumTv = Utils.findRequiredViewAsType(source, R.id.praise_num_tv, "field 'praiseNumTv'", TextView.class);
    target.bottomPrice = Utils.findRequiredViewAsType(source, R.id.bottom_price, "field 'bottomPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_address, "field 'addAddress' and method 'onViewClicked'");
    target.addAddress = Utils.castView(view, R.id.add_address, "field 'addAddress'", TextView.class);
    addAddressClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recycler_view, "field 'recommendRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cash_coupons_ed, "field 'cashCouponsEd' and method 'onViewClicked'");
    target.cashCouponsEd = Utils.castView(view, R.id.cash_coupons_ed, "field 'cashCouponsEd'", TextView.class);
    cashCouponsEdClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.remarksEd = Utils.findRequiredViewAsType(source, R.id.remarks_ed, "field 'remarksEd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubOrderActivity target = this.target;
    // Calling unbind() a second time throws here instead of acting on an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout while the activity object
    // lives on; after this, those fields are null inside the activity.
    target.appointmentEd = null;
    target.cashCouponsTv = null;
    target.subOrderBtn = null;
    target.userNamePhone = null;
    target.userAddressLayout = null;
    target.userAddressMsgTv = null;
    target.serviceTv = null;
    target.userAddressTv = null;
    target.serviceImg = null;
    target.nameTv = null;
    target.numTv = null;
    target.praiseTv = null;
    target.praiseNumTv = null;
    target.bottomPrice = null;
    target.addAddress = null;
    target.recommendRecyclerView = null;
    target.cashCouponsEd = null;
    target.remarksEd = null;

    // These references are non-null here, because the constructor either set all six or threw
    // before returning.
    appointmentEdClickable.setOnClickListener(null);
    appointmentEdClickable = null;
    cashCouponsTvClickable.setOnClickListener(null);
    cashCouponsTvClickable = null;
    subOrderBtnClickable.setOnClickListener(null);
    subOrderBtnClickable = null;
    userAddressLayoutClickable.setOnClickListener(null);
    userAddressLayoutClickable = null;
    addAddressClickable.setOnClickListener(null);
    addAddressClickable = null;
    cashCouponsEdClickable.setOnClickListener(null);
    cashCouponsEdClickable = null;
  }
}
