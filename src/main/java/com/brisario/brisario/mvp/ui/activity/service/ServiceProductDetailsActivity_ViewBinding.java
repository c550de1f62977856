/*
 * Connects the activity's view fields to views in its layout by resource id and clears those
 * fields again on unbind. The one-argument constructor looks up views under the activity window's
 * decor view. Each lookup fails if no view with that id exists or if the view is of a different
 * type. After unbind, every field is null, and a second unbind throws.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ServiceProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses this reference to detect a repeated call.
   */
  private ServiceProductDetailsActivity target;

  @UiThread
  public ServiceProductDetailsActivity_ViewBinding(ServiceProductDetailsActivity target) {
    // The decor view is the window's root, so it covers every view set by the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProductDetailsActivity_ViewBinding(ServiceProductDetailsActivity target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first missing or mistyped view stops binding, leaving
    // the later fields unset.
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", Banner.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.recommendTv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'recommendTv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.attributesTv = Utils.findRequiredViewAsType(source, R.id.attributes_tv, "field 'attributesTv'", TextView.class);
    target.salesDataTv = Utils.findRequiredViewAsType(source, R.id.sales_data_tv, "field 'salesDataTv'", TextView.class);
    target.productWebView = Utils.findRequiredViewAsType(source, R.id.product_web_view, "field 'productWebView'", WebView.class);
    target.reservationBtn = Utils.findRequiredViewAsType(source, R.id.reservation_btn, "field 'reservationBtn'", Button.class);
    target.commentIndicator = Utils.findRequiredViewAsType(source, R.id.comment_indicator, "field 'commentIndicator'", MagicIndicator.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.detailRadio = Utils.findRequiredViewAsType(source, R.id.detail_radio, "field 'detailRadio'", RadioButton.class);
    target.commentRadio = Utils.findRequiredViewAsType(source, R.id.comment_radio, "field 'commentRadio'", RadioButton.class);
    target.radioRoot = Utils.findRequiredViewAsType(source, R.id.radio_root, "field 'radioRoot'", RadioGroup.class);
    target.priceHand = Utils.findRequiredViewAsType(source, R.id.price_hand, "field 'priceHand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProductDetailsActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second call throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views; the activity must not
    // touch these fields after unbind.
    target.topImg = null;
    target.priceTv = null;
    target.recommendTv = null;
    target.name = null;
    target.attributesTv = null;
    target.salesDataTv = null;
    target.productWebView = null;
    target.reservationBtn = null;
    target.commentIndicator = null;
    target.commentRecyclerView = null;
    target.detailRadio = null;
    target.commentRadio = null;
    target.radioRoot = null;
    target.priceHand = null;
  }
}
