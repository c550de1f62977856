/*
 * Connects the fields of ServiceOrderDetailsActivity to views in its layout, and clears them
 * again. The constructor resolves every field by id under a root view, by default the window's
 * decor view, and unbind nulls the target and each field. Lookups and unbind follow the same field
 * list, so adding a bound field means adding it to both.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;

public class ServiceOrderDetailsActivity_ViewBinding implements Unbinder {
  private ServiceOrderDetailsActivity target;

  @UiThread
  public ServiceOrderDetailsActivity_ViewBinding(ServiceOrderDetailsActivity target) {
    // Uses the decor view as root, which holds the layout's views only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrderDetailsActivity_ViewBinding(ServiceOrderDetailsActivity target, View source) {
    this.target = target;

    // Every lookup throws when its id is absent or the view has a different type, and the message
    // gives the field name; layouts, recycler views and text views are cast to their field types
    // here.
    target.productMsgLayout = Utils.findRequiredViewAsType(source, R.id.product_msg_layout, "field 'productMsgLayout'", ConstraintLayout.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recycler_view, "field 'recommendRecyclerView'", RecyclerView.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
    target.contactNumberTv = Utils.findRequiredViewAsType(source, R.id.contact_number_tv, "field 'contactNumberTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.remarksValue = Utils.findRequiredViewAsType(source, R.id.remarks_value, "field 'remarksValue'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    // numLine is bound as a plain View with no type check, and its id line9 differs from the field
    // name.
    target.numLine = Utils.findRequiredView(source, R.id.line9, "field 'numLine'");
    target.orderCancelTv = Utils.findRequiredViewAsType(source, R.id.order_cancel_tv, "field 'orderCancelTv'", TextView.class);
    target.orderCancelBtn = Utils.findRequiredViewAsType(source, R.id.order_cancel_btn, "field 'orderCancelBtn'", TextView.class);
    // serviceImg requires a RoundedImageView in the layout; a view of any other type fails the
    // type check.
    target.serviceImg = Utils.findRequiredViewAsType(source, R.id.service_img, "field 'serviceImg'", RoundedImageView.class);
    target.serviceNameTv = Utils.findRequiredViewAsType(source, R.id.service_name_tv, "field 'serviceNameTv'", TextView.class);
    target.skuValueNum = Utils.findRequiredViewAsType(source, R.id.sku_value_num, "field 'skuValueNum'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.productNum = Utils.findRequiredViewAsType(source, R.id.product_num, "field 'productNum'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.orderOperatingLayout = Utils.findRequiredViewAsType(source, R.id.order_operating_layout, "field 'orderOperatingLayout'", ConstraintLayout.class);
    target.commentBtn = Utils.findRequiredViewAsType(source, R.id.comment_btn, "field 'commentBtn'", TextView.class);
    target.yusuan = Utils.findRequiredViewAsType(source, R.id.yusuan, "field 'yusuan'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommendLayout'", ConstraintLayout.class);
    // Binding only assigns the RecyclerView; this class sets no adapter or layout manager on it.
    target.refundRecycler = Utils.findRequiredViewAsType(source, R.id.refund_recycler, "field 'refundRecycler'", RecyclerView.class);
    target.refundLayout = Utils.findRequiredViewAsType(source, R.id.refund_layout, "field 'refundLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderDetailsActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding drops its reference to the activity.
    this.target = null;

    // Each field is set to null, so the activity no longer holds its views after unbinding, and
    // any later use of these fields in the activity finds null.
    target.productMsgLayout = null;
    target.recommendRecyclerView = null;
    target.contactTv = null;
    target.contactNumberTv = null;
    target.addressTv = null;
    target.timeTv = null;
    target.statusTv = null;
    target.payTimeTv = null;
    target.priceValue = null;
    target.remarksValue = null;
    target.price = null;
    target.payTime = null;
    target.orderNum = null;
    target.orderNumTv = null;
    target.numLine = null;
    target.orderCancelTv = null;
    target.orderCancelBtn = null;
    target.serviceImg = null;
    target.serviceNameTv = null;
    target.skuValueNum = null;
    target.priceTv = null;
    target.productNum = null;
    target.remarks = null;
    target.orderOperatingLayout = null;
    target.commentBtn = null;
    target.yusuan = null;
    target.moneyTv = null;
    target.yuan = null;
    target.recommendLayout = null;
    target.refundRecycler = null;
    target.refundLayout = null;
  }
}
