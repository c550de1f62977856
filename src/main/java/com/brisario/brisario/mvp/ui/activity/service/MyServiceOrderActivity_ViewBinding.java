/*
 * Finds the activity's views by id under a root view, assigns them to its annotated fields, and
 * clears those fields again on unbind. The one-argument constructor uses the window's decor view
 * as the root. The three radio buttons are collected into radioButtonList in clean, repair,
 * recycle order, which bigRadio and orderType rely on by index. unbind works once; a second call
 * throws.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.brisario.brisario.R;

public class MyServiceOrderActivity_ViewBinding implements Unbinder {
  private MyServiceOrderActivity target;

  public MyServiceOrderActivity_ViewBinding(MyServiceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyServiceOrderActivity_ViewBinding(MyServiceOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the root or the view has a different type, so
    // a layout without these views fails during binding.
    target.MyServiceOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.MyServiceOrder_recyclerView, "field 'MyServiceOrderRecyclerView'", RecyclerView.class);
    target.radioRoot = Utils.findRequiredViewAsType(source, R.id.radio_root, "field 'radioRoot'", RadioGroup.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    // Null entries are filtered out, but each button is looked up as required, so the list holds
    // exactly three buttons in this order.
    target.radioButtonList = Utils.listFilteringNull(
        Utils.<MaterialRadioButton>findRequiredViewAsType(source, R.id.clean_radio, "field 'radioButtonList'", MaterialRadioButton.class),
        Utils.<MaterialRadioButton>findRequiredViewAsType(source, R.id.repair_radio, "field 'radioButtonList'", MaterialRadioButton.class),
        Utils.<MaterialRadioButton>findRequiredViewAsType(source, R.id.recycle_radio, "field 'radioButtonList'", MaterialRadioButton.class));
  }

  @Override
  public void unbind() {
    MyServiceOrderActivity target = this.target;
    // The target reference is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyServiceOrderRecyclerView = null;
    target.radioRoot = null;
    target.orderStatusTv = null;
    target.radioButtonList = null;
  }
}
