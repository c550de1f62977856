/*
 * Connects the activity's widget fields to views in its layout and later clears them. The
 * one-argument constructor looks the views up in the activity window's decor view. Each field is
 * found by id and checked against its expected type, so a missing view or a view of the wrong type
 * fails during binding rather than on first use. unbind nulls every field and drops the activity.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class NewAddressActivity_ViewBinding implements Unbinder {
  private NewAddressActivity target;

  public NewAddressActivity_ViewBinding(NewAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAddressActivity_ViewBinding(NewAddressActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", EditText.class);
    target.weichatPayLayout = Utils.findRequiredViewAsType(source, R.id.weichat_pay_layout, "field 'weichatPayLayout'", RelativeLayout.class);
    target.exchangeBtn = Utils.findRequiredViewAsType(source, R.id.exchange_btn, "field 'exchangeBtn'", Button.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NewAddressActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.cityName = null;
    target.addressDetails = null;
    target.weichatPayLayout = null;
    target.exchangeBtn = null;
    target.icon = null;
  }
}
