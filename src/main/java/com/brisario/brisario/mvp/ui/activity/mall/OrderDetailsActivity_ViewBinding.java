/*
 * Connects OrderDetailsActivity's view fields to its inflated layout and later releases them. The
 * two-argument constructor looks up each id under a root view and assigns it, and fails if an id
 * is missing or is of the wrong class; unbind clears the fields again. The activity's
 * ButterKnife.bind(this) in onCreate leads to the one-argument constructor, so the content layout
 * must already be set by then.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private OrderDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content layout
   * can be reached.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns all twenty-five fields in one pass. The text after each id names the field in the
   * error raised when a view is absent or cannot be assigned to the given class, so a layout
   * change that drops or retypes a view fails here, not later.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    target.expressIcon = Utils.findRequiredViewAsType(source, R.id.express_icon, "field 'expressIcon'", ImageView.class);
    target.expressLayout = Utils.findRequiredViewAsType(source, R.id.express_layout, "field 'expressLayout'", RelativeLayout.class);
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", RoundedImageView.class);
    target.commodityName = Utils.findRequiredViewAsType(source, R.id.commodity_name, "field 'commodityName'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.commodityMsg = Utils.findRequiredViewAsType(source, R.id.commodity_msg, "field 'commodityMsg'", RelativeLayout.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'addTime'", TextView.class);
    target.expressTime = Utils.findRequiredViewAsType(source, R.id.express_time, "field 'expressTime'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.wechatNum = Utils.findRequiredViewAsType(source, R.id.wechat_num, "field 'wechatNum'", TextView.class);
    target.logistics = Utils.findRequiredViewAsType(source, R.id.logistics, "field 'logistics'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.expressText = Utils.findRequiredViewAsType(source, R.id.express_text, "field 'expressText'", TextView.class);
    target.orderStatue = Utils.findRequiredViewAsType(source, R.id.order_statue, "field 'orderStatue'", TextView.class);
    target.moneyIcon = Utils.findRequiredViewAsType(source, R.id.money_icon, "field 'moneyIcon'", ImageView.class);
    target.statueLayout = Utils.findRequiredViewAsType(source, R.id.statue_layout, "field 'statueLayout'", RelativeLayout.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.payText = Utils.findRequiredViewAsType(source, R.id.pay_text, "field 'payText'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", RelativeLayout.class);
    target.moneyDes = Utils.findRequiredViewAsType(source, R.id.money_des, "field 'moneyDes'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  /**
   * May run only once: a second call throws IllegalStateException because target has already been
   * cleared.
   */
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as used. Each view field is then set to null
    // so the activity no longer holds views from its layout.
    this.target = null;

    target.expressIcon = null;
    target.expressLayout = null;
    target.locationIcon = null;
    target.addressLayout = null;
    target.points = null;
    target.commodityName = null;
    target.number = null;
    target.money = null;
    target.commodityMsg = null;
    target.orderNum = null;
    target.addTime = null;
    target.expressTime = null;
    target.addressText = null;
    target.wechatNum = null;
    target.logistics = null;
    target.payTime = null;
    target.expressText = null;
    target.orderStatue = null;
    target.moneyIcon = null;
    target.statueLayout = null;
    target.cancel = null;
    target.payText = null;
    target.payLayout = null;
    target.moneyDes = null;
    target.rootLayout = null;
  }
}
