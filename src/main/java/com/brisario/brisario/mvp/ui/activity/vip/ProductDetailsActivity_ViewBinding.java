/*
 * Connects each view field of the product details activity to its view in the layout by resource
 * id, and clears those fields again on unbind. Binding must run after the layout is set, because
 * every view is looked up as required.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  private ProductDetailsActivity target;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type; the
    // quoted field name appears in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", AutoRelativeLayout.class);
    target.cardTip = Utils.findRequiredViewAsType(source, R.id.card_tip, "field 'cardTip'", TextView.class);
    target.brandLogo = Utils.findRequiredViewAsType(source, R.id.brand_logo, "field 'brandLogo'", RoundedImageView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.imgGridView = Utils.findRequiredViewAsType(source, R.id.img_GridView, "field 'imgGridView'", ComplainGridView.class);
    target.historyOrder = Utils.findRequiredViewAsType(source, R.id.history_order, "field 'historyOrder'", TextView.class);
    target.warrantyText = Utils.findRequiredViewAsType(source, R.id.warranty_text, "field 'warrantyText'", TextView.class);
    target.backText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'backText'", TextView.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msg_layout, "field 'msgLayout'", CardView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
    target.productStatus = Utils.findRequiredViewAsType(source, R.id.product_status, "field 'productStatus'", ImageView.class);
    target.lookVideo = Utils.findRequiredViewAsType(source, R.id.look_video, "field 'lookVideo'", TextView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", LinearLayout.class);
  }

  /**
   * A binding can be cleared once. The target is set to null before the fields are cleared, so a
   * second call throws instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields, for example from a late presenter callback, meets null
    // views.
    target.toolbarTitle = null;
    target.topBarLayout = null;
    target.cardTip = null;
    target.brandLogo = null;
    target.contentText = null;
    target.imgGridView = null;
    target.historyOrder = null;
    target.warrantyText = null;
    target.backText = null;
    target.msgLayout = null;
    target.tip = null;
    target.vipIcon = null;
    target.productStatus = null;
    target.lookVideo = null;
    target.videoLayout = null;
  }
}
