/*
 * Binds the type_text and lay_type views of SendSuccessActivity, using the window's decor view
 * when no root is given. unbind clears the target first, so a second call throws
 * IllegalStateException, then nulls both fields.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class SendSuccessActivity_ViewBinding implements Unbinder {
  private SendSuccessActivity target;

  public SendSuccessActivity_ViewBinding(SendSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendSuccessActivity_ViewBinding(SendSuccessActivity target, View source) {
    // Each lookup fails with the field's name if the id is missing or the view has another class.
    this.target = target;

    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.layType = Utils.findRequiredViewAsType(source, R.id.lay_type, "field 'layType'", TextView.class);
  }

  @Override
  public void unbind() {
    SendSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeText = null;
    target.layType = null;
  }
}
