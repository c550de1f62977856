/*
 * Looks up the activity's six annotated views by id and assigns them to its fields, then nulls
 * them on unbind. The one-argument constructor searches from the window's decor view. A missing
 * view or a view of the wrong type makes findRequiredViewAsType throw, with the field name in the
 * message.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class SuccessfulPayActivity_ViewBinding implements Unbinder {
  private SuccessfulPayActivity target;

  public SuccessfulPayActivity_ViewBinding(SuccessfulPayActivity target) {
    // Uses the whole window as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SuccessfulPayActivity_ViewBinding(SuccessfulPayActivity target, View source) {
    this.target = target;

    target.payDes = Utils.findRequiredViewAsType(source, R.id.pay_des, "field 'payDes'", TextView.class);
    target.moneyDes = Utils.findRequiredViewAsType(source, R.id.money_des, "field 'moneyDes'", TextView.class);
    target.addressDes = Utils.findRequiredViewAsType(source, R.id.address_des, "field 'addressDes'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", Button.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", Button.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
  }

  @Override
  public void unbind() {
    SuccessfulPayActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views.
    target.payDes = null;
    target.moneyDes = null;
    target.addressDes = null;
    target.detail = null;
    target.close = null;
    target.toolbarRight = null;
  }
}
