/*
 * Finds the views of a product service screen by resource id and stores them in fields of
 * ProductServiceActivity, then clears those fields again on unbind. The one-argument constructor
 * passes the activity window's decor view to the two-argument constructor, which looks up each
 * view in turn under that root. unbind releases the activity and nulls every bound field, and it
 * can succeed only once per binding object.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.XfbRatingBar;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind when its
 * views should be released.
 */
public class ProductServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, and null afterwards; unbind uses this
   * to detect a repeated call.
   */
  private ProductServiceActivity target;

  /**
   * Searches the whole window, so the activity's layout must already be set, or the required
   * lookups below will not find their ids.
   */
  public ProductServiceActivity_ViewBinding(ProductServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom; if any id is missing under source or has an incompatible view type,
   * ButterKnife throws and the fields after it stay unassigned while earlier ones keep their
   * views.
   */
  public ProductServiceActivity_ViewBinding(ProductServiceActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error message when the lookup fails; the class
    // argument decides the cast, so the declared field type and the layout's view type must agree.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", AutoRelativeLayout.class);
    target.orderStatue = Utils.findRequiredViewAsType(source, R.id.order_statue, "field 'orderStatue'", TextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", RoundedImageView.class);
    target.productContent = Utils.findRequiredViewAsType(source, R.id.product_content, "field 'productContent'", TextView.class);
    target.productContentLayout = Utils.findRequiredViewAsType(source, R.id.product_content_layout, "field 'productContentLayout'", CardView.class);
    target.orderContent = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'orderContent'", TextView.class);
    target.malfunction = Utils.findRequiredViewAsType(source, R.id.malfunction, "field 'malfunction'", TextView.class);
    target.orderContentLayout = Utils.findRequiredViewAsType(source, R.id.order_content_layout, "field 'orderContentLayout'", CardView.class);
    // Bound as the project's own XfbRatingBar type, so the layout must declare that widget for
    // this id rather than a plain rating bar.
    target.enRatingBar = Utils.findRequiredViewAsType(source, R.id.en_rating_bar, "field 'enRatingBar'", XfbRatingBar.class);
    target.scoringSubmit = Utils.findRequiredViewAsType(source, R.id.scoring_submit, "field 'scoringSubmit'", TextView.class);
    target.scoringLayout = Utils.findRequiredViewAsType(source, R.id.scoring_layout, "field 'scoringLayout'", CardView.class);
    target.orderCancel = Utils.findRequiredViewAsType(source, R.id.order_cancel, "field 'orderCancel'", TextView.class);
    target.backText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'backText'", TextView.class);
    target.malfunctionEd = Utils.findRequiredViewAsType(source, R.id.malfunction_ed, "field 'malfunctionEd'", EditText.class);
    target.malfunctionSubmit = Utils.findRequiredViewAsType(source, R.id.malfunction_submit, "field 'malfunctionSubmit'", TextView.class);
    target.backTextOne = Utils.findRequiredViewAsType(source, R.id.back_text_one, "field 'backTextOne'", TextView.class);
    target.malfunctionEdLayout = Utils.findRequiredViewAsType(source, R.id.malfunction_ed_layout, "field 'malfunctionEdLayout'", CardView.class);
    target.cancelOrder = Utils.findRequiredViewAsType(source, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
    target.backTextTwo = Utils.findRequiredViewAsType(source, R.id.back_text_two, "field 'backTextTwo'", TextView.class);
    target.scoringTip = Utils.findRequiredViewAsType(source, R.id.scoring_tip, "field 'scoringTip'", TextView.class);
    target.rootMsgLayout = Utils.findRequiredViewAsType(source, R.id.root_msg_layout, "field 'rootMsgLayout'", ScrollView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.addressMsg = Utils.findRequiredViewAsType(source, R.id.address_msg, "field 'addressMsg'", TextView.class);
    target.paymentMethods = Utils.findRequiredViewAsType(source, R.id.payment_methods, "field 'paymentMethods'", TextView.class);
    target.paymentAddressMethods = Utils.findRequiredViewAsType(source, R.id.payment_address_methods, "field 'paymentAddressMethods'", TextView.class);
    target.homeAddress = Utils.findRequiredViewAsType(source, R.id.home_address, "field 'homeAddress'", TextView.class);
    target.vipTip = Utils.findRequiredViewAsType(source, R.id.vip_tip, "field 'vipTip'", TextView.class);
    target.paymentAddressLayout = Utils.findRequiredViewAsType(source, R.id.payment_address_layout, "field 'paymentAddressLayout'", LinearLayout.class);
  }

  /**
   * Only the first call succeeds; a second call on the same binding throws instead of silently
   * doing nothing.
   */
  @Override
  public void unbind() {
    // Reads the target into a local so the field can be cleared first while the local is still
    // used to null the activity's fields below.
    ProductServiceActivity target = this.target;
    // For example, calling unbind twice: the first call leaves this.target null, so the second
    // stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to its old view hierarchy, so code
    // that touches these fields after unbind sees null instead of stale views.
    target.topBarLayout = null;
    target.orderStatue = null;
    target.productImg = null;
    target.productContent = null;
    target.productContentLayout = null;
    target.orderContent = null;
    target.malfunction = null;
    target.orderContentLayout = null;
    target.enRatingBar = null;
    target.scoringSubmit = null;
    target.scoringLayout = null;
    target.orderCancel = null;
    target.backText = null;
    target.malfunctionEd = null;
    target.malfunctionSubmit = null;
    target.backTextOne = null;
    target.malfunctionEdLayout = null;
    target.cancelOrder = null;
    target.backTextTwo = null;
    target.scoringTip = null;
    target.rootMsgLayout = null;
    target.loadingLayout = null;
    target.toolbarTitle = null;
    target.addressMsg = null;
    target.paymentMethods = null;
    target.paymentAddressMethods = null;
    target.homeAddress = null;
    target.vipTip = null;
    target.paymentAddressLayout = null;
  }
}
