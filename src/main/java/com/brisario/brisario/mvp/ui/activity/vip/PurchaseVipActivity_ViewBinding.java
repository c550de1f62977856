/*
 * Looks up every view that PurchaseVipActivity needs from a root view and stores it in that
 * activity's fields, then clears those fields again in unbind. The constructor does all the
 * lookups in one pass, so the layout must hold each listed id before binding, or binding fails at
 * the first missing or wrongly typed view. The price, original-price, card and checkbox views are
 * also grouped into ordered lists, so the activity can index the three payment options by
 * position. Only one unbind call is allowed per binding.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.SupperTextView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the activity between binding and unbinding; the target field doubles as the "still bound"
 * flag that unbind checks.
 */
public class PurchaseVipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, then null for good.
   */
  private PurchaseVipActivity target;

  @UiThread
  public PurchaseVipActivity_ViewBinding(PurchaseVipActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseVipActivity_ViewBinding(PurchaseVipActivity target, View source) {
    // Kept before any lookup so unbind can reach the same activity later; if a lookup below
    // throws, the fields already set stay set.
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class; the quoted field name goes into that error text.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", AutoRelativeLayout.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.outTime = Utils.findRequiredViewAsType(source, R.id.out_time, "field 'outTime'", TextView.class);
    target.vipType = Utils.findRequiredViewAsType(source, R.id.vip_type, "field 'vipType'", TextView.class);
    target.incomeNum = Utils.findRequiredViewAsType(source, R.id.income_num, "field 'incomeNum'", TextView.class);
    target.inputNum = Utils.findRequiredViewAsType(source, R.id.input_num, "field 'inputNum'", TextView.class);
    target.guaranteeNum = Utils.findRequiredViewAsType(source, R.id.guarantee_num, "field 'guaranteeNum'", TextView.class);
    target.userMsgLayout = Utils.findRequiredViewAsType(source, R.id.user_msg_layout, "field 'userMsgLayout'", RelativeLayout.class);
    target.vipSet = Utils.findRequiredViewAsType(source, R.id.vip_set, "field 'vipSet'", TextView.class);
    target.paymentHelp = Utils.findRequiredViewAsType(source, R.id.payment_help, "field 'paymentHelp'", TextView.class);
    target.oneM = Utils.findRequiredViewAsType(source, R.id.one_m, "field 'oneM'", TextView.class);
    target.moneyIcon1 = Utils.findRequiredViewAsType(source, R.id.money_icon_1, "field 'moneyIcon1'", TextView.class);
    target.threeM = Utils.findRequiredViewAsType(source, R.id.three_m, "field 'threeM'", TextView.class);
    target.moneyIcon2 = Utils.findRequiredViewAsType(source, R.id.money_icon_2, "field 'moneyIcon2'", TextView.class);
    target.oneYear = Utils.findRequiredViewAsType(source, R.id.one_year, "field 'oneYear'", TextView.class);
    target.moneyIcon3 = Utils.findRequiredViewAsType(source, R.id.money_icon_3, "field 'moneyIcon3'", TextView.class);
    target.payVip = Utils.findRequiredViewAsType(source, R.id.pay_vip, "field 'payVip'", TextView.class);
    target.exchangeNum = Utils.findRequiredViewAsType(source, R.id.exchange_num, "field 'exchangeNum'", EditText.class);
    target.exchangeLayout = Utils.findRequiredViewAsType(source, R.id.exchange_layout, "field 'exchangeLayout'", CardView.class);
    target.exchangeBtn = Utils.findRequiredViewAsType(source, R.id.exchange_btn, "field 'exchangeBtn'", TextView.class);
    target.cashLayout = Utils.findRequiredViewAsType(source, R.id.cash_layout, "field 'cashLayout'", LinearLayout.class);
    target.vipTip = Utils.findRequiredViewAsType(source, R.id.vip_tip, "field 'vipTip'", TextView.class);
    target.vipPrivacy = Utils.findRequiredViewAsType(source, R.id.vip_privacy, "field 'vipPrivacy'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.sixPower7 = Utils.findRequiredViewAsType(source, R.id.six_power_7, "field 'sixPower7'", TextView.class);
    target.sixPower8 = Utils.findRequiredViewAsType(source, R.id.six_power_8, "field 'sixPower8'", TextView.class);
    target.sixPower9 = Utils.findRequiredViewAsType(source, R.id.six_power_9, "field 'sixPower9'", TextView.class);
    target.vipYearBg = Utils.findRequiredViewAsType(source, R.id.vip_year_bg, "field 'vipYearBg'", CheckBox.class);
    target.vipMonthBg = Utils.findRequiredViewAsType(source, R.id.vip_month_bg, "field 'vipMonthBg'", CheckBox.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rootLayoutTwo = Utils.findRequiredViewAsType(source, R.id.root_layout_two, "field 'rootLayoutTwo'", RelativeLayout.class);
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    // List order follows the ids money_1, money_2, money_3, so index 0 is the first payment
    // option's price view; listFilteringNull drops nulls, though required lookups do not return
    // null.
    target.moneyTextList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.money_1, "field 'moneyTextList'", SupperTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.money_2, "field 'moneyTextList'", SupperTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.money_3, "field 'moneyTextList'", SupperTextView.class));
    // Parallel to moneyTextList: index i here is the original-price view for the same option as
    // index i there.
    target.originalTextList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.original_price_1, "field 'originalTextList'", SupperTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.original_price_2, "field 'originalTextList'", SupperTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.original_price_3, "field 'originalTextList'", SupperTextView.class));
    // Ordered pay_m, pay_t, pay_y, matching the three entries of the two price lists above.
    target.cardViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.pay_m, "field 'cardViewList'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.pay_t, "field 'cardViewList'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.pay_y, "field 'cardViewList'", CardView.class));
    // vip_year_bg is looked up again here, so vipYeasList.get(0) is the same view as vipYearBg;
    // the list holds four checkboxes in the order shown.
    target.vipYeasList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.vip_year_bg, "field 'vipYeasList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.vip_year_text, "field 'vipYeasList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.nine_text, "field 'vipYeasList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.vip_year_icon, "field 'vipYeasList'", CheckBox.class));
    // Mirrors the yearly list: vipMonthList.get(0) is the same view as vipMonthBg.
    target.vipMonthList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.vip_month_bg, "field 'vipMonthList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.vip_month_text, "field 'vipMonthList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.six_text, "field 'vipMonthList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.vip_month_icon, "field 'vipMonthList'", CheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseVipActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so none of the lookups
    // above stay reachable through the activity after unbinding.
    target.topBarLayout = null;
    target.userHead = null;
    target.userName = null;
    target.outTime = null;
    target.vipType = null;
    target.incomeNum = null;
    target.inputNum = null;
    target.guaranteeNum = null;
    target.userMsgLayout = null;
    target.vipSet = null;
    target.paymentHelp = null;
    target.oneM = null;
    target.moneyIcon1 = null;
    target.threeM = null;
    target.moneyIcon2 = null;
    target.oneYear = null;
    target.moneyIcon3 = null;
    target.payVip = null;
    target.exchangeNum = null;
    target.exchangeLayout = null;
    target.exchangeBtn = null;
    target.cashLayout = null;
    target.vipTip = null;
    target.vipPrivacy = null;
    target.badge = null;
    target.rootLayout = null;
    target.sixPower7 = null;
    target.sixPower8 = null;
    target.sixPower9 = null;
    target.vipYearBg = null;
    target.vipMonthBg = null;
    target.line = null;
    target.rootLayoutTwo = null;
    target.textTip = null;
    target.moneyTextList = null;
    target.originalTextList = null;
    target.cardViewList = null;
    target.vipYeasList = null;
    target.vipMonthList = null;
  }
}
