/*
 * Binds each @BindView field of FillOrderActivity to its view in the layout and wires the submit
 * view to onViewClicked, and unbind reverses this. The constructor fails fast when a required view
 * id is missing or has the wrong type. unbind nulls every field and clears the click listener so
 * the views are not held after the binding ends.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class FillOrderActivity_ViewBinding implements Unbinder {
  private FillOrderActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View subTvView;

  @UiThread
  public FillOrderActivity_ViewBinding(FillOrderActivity target) {
    // With no source view given, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillOrderActivity_ViewBinding(final FillOrderActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.periodEd = Utils.findRequiredViewAsType(source, R.id.period_ed, "field 'periodEd'", AutoCompleteTextView.class);
    target.brandEd = Utils.findRequiredViewAsType(source, R.id.brand_ed, "field 'brandEd'", AutoCompleteTextView.class);
    target.addAddress = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'addAddress'", TextView.class);
    target.userAddressMsgLayout = Utils.findRequiredViewAsType(source, R.id.user_address_msg_layout, "field 'userAddressMsgLayout'", ConstraintLayout.class);
    target.userNamePhone = Utils.findRequiredViewAsType(source, R.id.user_name_phone, "field 'userNamePhone'", TextView.class);
    target.userAddressMsgTv = Utils.findRequiredViewAsType(source, R.id.user_address_msg_tv, "field 'userAddressMsgTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.sub_tv, "field 'subTv' and method 'onViewClicked'");
    target.subTv = Utils.castView(view, R.id.sub_tv, "field 'subTv'", TextView.class);
    subTvView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's frame has
    // passed. This keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.modelEd = Utils.findRequiredViewAsType(source, R.id.model_ed, "field 'modelEd'", EditText.class);
    target.budgetPriceLowEd = Utils.findRequiredViewAsType(source, R.id.budget_price_low_ed, "field 'budgetPriceLowEd'", EditText.class);
    target.budgetPriceHighEd = Utils.findRequiredViewAsType(source, R.id.budget_price_high_ed, "field 'budgetPriceHighEd'", EditText.class);
    target.budget_price_tv = Utils.findRequiredViewAsType(source, R.id.budget_price_tv, "field 'budget_price_tv'", TextView.class);
    target.period_tv = Utils.findRequiredViewAsType(source, R.id.period_tv, "field 'period_tv'", TextView.class);
    target.problemEd = Utils.findRequiredViewAsType(source, R.id.problem_ed, "field 'problemEd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillOrderActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.periodEd = null;
    target.brandEd = null;
    target.addAddress = null;
    target.userAddressMsgLayout = null;
    target.userNamePhone = null;
    target.userAddressMsgTv = null;
    target.subTv = null;
    target.modelEd = null;
    target.budgetPriceLowEd = null;
    target.budgetPriceHighEd = null;
    target.budget_price_tv = null;
    target.period_tv = null;
    target.problemEd = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    subTvView.setOnClickListener(null);
    subTvView = null;
  }
}
