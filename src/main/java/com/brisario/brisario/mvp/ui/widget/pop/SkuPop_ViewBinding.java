/*
 * Binds twelve views of the SKU selection popup to fields of SkuPop: the quantity controls and
 * input, price and specification labels, tag layout, image and close view. No listeners are
 * attached here, so the popup sets up its own click handling. unbind only nulls the fields; it
 * must run after the constructor and at most once.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.flowLayout.TagFlowLayout;

public class SkuPop_ViewBinding implements Unbinder {
  private SkuPop target;

  /**
   * Every lookup is required: a missing id or a view of another class throws at once, naming the
   * field in the message, so layout ids and field types must stay in step.
   */
  public SkuPop_ViewBinding(SkuPop target, View source) {
    this.target = target;

    target.submitReservation = Utils.findRequiredViewAsType(source, R.id.submit_reservation, "field 'submitReservation'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.lessTv = Utils.findRequiredViewAsType(source, R.id.less_tv, "field 'lessTv'", TextView.class);
    target.plusTv = Utils.findRequiredViewAsType(source, R.id.plus_tv, "field 'plusTv'", TextView.class);
    target.numEd = Utils.findRequiredViewAsType(source, R.id.num_ed, "field 'numEd'", EditText.class);
    target.specificationTv = Utils.findRequiredViewAsType(source, R.id.specification_tv, "field 'specificationTv'", TextView.class);
    target.skuFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.sku_FlowTagLayout, "field 'skuFlowTagLayout'", TagFlowLayout.class);
    target.chooseTv = Utils.findRequiredViewAsType(source, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    target.imgPop = Utils.findRequiredViewAsType(source, R.id.img_pop, "field 'imgPop'", ImageView.class);
    target.popPriceTv = Utils.findRequiredViewAsType(source, R.id.pop_price_tv, "field 'popPriceTv'", TextView.class);
    target.priceHand = Utils.findRequiredViewAsType(source, R.id.price_hand, "field 'priceHand'", TextView.class);
    // closeView is bound as a plain View, so any view class in the layout is accepted for this id.
    target.closeView = Utils.findRequiredView(source, R.id.close_view, "field 'closeView'");
  }

  @Override
  public void unbind() {
    SkuPop target = this.target;
    // Clearing target before nulling the fields makes a repeated call fail rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitReservation = null;
    target.numberTv = null;
    target.lessTv = null;
    target.plusTv = null;
    target.numEd = null;
    target.specificationTv = null;
    target.skuFlowTagLayout = null;
    target.chooseTv = null;
    target.imgPop = null;
    target.popPriceTv = null;
    target.priceHand = null;
    target.closeView = null;
  }
}
