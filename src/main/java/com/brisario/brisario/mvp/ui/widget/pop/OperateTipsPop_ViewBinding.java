/*
 * Fills the four @BindView fields of OperateTipsPop from the view passed to ButterKnife.bind, and
 * clears them again on unbind.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class OperateTipsPop_ViewBinding implements Unbinder {
  private OperateTipsPop target;

  public OperateTipsPop_ViewBinding(OperateTipsPop target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the given field description when the id is missing
    // from source or the view has another type, so a layout change shows up as soon as the popup
    // is constructed.
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tipText'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancelTv'", TextView.class);
    target.operating = Utils.findRequiredViewAsType(source, R.id.operating, "field 'operating'", TextView.class);
    target.popRoot = Utils.findRequiredViewAsType(source, R.id.pop_root, "field 'popRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OperateTipsPop target = this.target;
    // A second unbind throws, because the first one nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipText = null;
    target.cancelTv = null;
    target.operating = null;
    target.popRoot = null;
  }
}
