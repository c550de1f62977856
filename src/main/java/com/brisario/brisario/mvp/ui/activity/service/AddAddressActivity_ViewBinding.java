/*
 * Wires AddAddressActivity's fields to its layout through ButterKnife. The area and save views
 * each get a click listener that forwards to the activity's single onViewClicked. The binding
 * keeps both clickable views so unbind can detach their listeners after clearing the fields.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View viewAreaEd;

  private View viewSaveAddress;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.contactEd = Utils.findRequiredViewAsType(source, R.id.contact_ed, "field 'contactEd'", EditText.class);
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'phoneEd'", EditText.class);
    // The view is kept in its own field as well as cast into the activity's field, so unbind can
    // still reach it after the activity's field is nulled.
    view = Utils.findRequiredView(source, R.id.area_ed, "field 'areaEd' and method 'onViewClicked'");
    target.areaEd = Utils.castView(view, R.id.area_ed, "field 'areaEd'", TextView.class);
    viewAreaEd = view;
    // Both views share onViewClicked, which receives the clicked view to tell them apart. The
    // debouncing listener filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailAreaEd = Utils.findRequiredViewAsType(source, R.id.detail_area_ed, "field 'detailAreaEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_address, "field 'saveAddress' and method 'onViewClicked'");
    target.saveAddress = Utils.castView(view, R.id.save_address, "field 'saveAddress'", TextView.class);
    viewSaveAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactEd = null;
    target.phoneEd = null;
    target.areaEd = null;
    target.detailAreaEd = null;
    target.saveAddress = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach an
    // unbound activity.
    viewAreaEd.setOnClickListener(null);
    viewAreaEd = null;
    viewSaveAddress.setOnClickListener(null);
    viewSaveAddress = null;
  }
}
