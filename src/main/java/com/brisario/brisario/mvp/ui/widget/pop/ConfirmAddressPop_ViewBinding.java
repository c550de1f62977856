/*
 * Fills the three text fields of the address-confirmation popup from its layout and clears them
 * again. unbind may run only once.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ConfirmAddressPop_ViewBinding implements Unbinder {
  private ConfirmAddressPop target;

  public ConfirmAddressPop_ViewBinding(ConfirmAddressPop target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing or is not a TextView.
    target.tipTv2 = Utils.findRequiredViewAsType(source, R.id.tip_tv_2, "field 'tipTv2'", TextView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmAddressPop target = this.target;
    // A second unbind throws here, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references so the popup no longer holds its layout.
    target.tipTv2 = null;
    target.backTv = null;
    target.confirmTv = null;
  }
}
