/*
 * Fills and clears the single closeRoot field of the commission popup. Calling unbind a second
 * time throws.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class CommissionPop_ViewBinding implements Unbinder {
  private CommissionPop target;

  public CommissionPop_ViewBinding(CommissionPop target, View source) {
    this.target = target;

    // Fails at bind time if close_root is missing or is not a ConstraintLayout.
    target.closeRoot = Utils.findRequiredViewAsType(source, R.id.close_root, "field 'closeRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CommissionPop target = this.target;
    // Guards against repeated unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeRoot = null;
  }
}
