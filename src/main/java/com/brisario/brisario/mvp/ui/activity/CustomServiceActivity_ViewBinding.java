/*
 * Binds the message field and the toolbar's right button of CustomServiceActivity, and routes taps
 * on that button to sendMsg. The button view is also kept here, so unbind can detach its listener
 * as well as clear the fields.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class CustomServiceActivity_ViewBinding implements Unbinder {
  private CustomServiceActivity target;

  private View toolbarRightView;

  public CustomServiceActivity_ViewBinding(CustomServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomServiceActivity_ViewBinding(final CustomServiceActivity target, View source) {
    this.target = target;

    target.customEd = Utils.findRequiredViewAsType(source, R.id.custom_ed, "field 'customEd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'sendMsg'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // The debouncing listener drops taps that arrive in quick succession, in addition to the
    // setClickable lock in sendMsg.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendMsg(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customEd = null;
    target.toolbarRight = null;

    // Detaching the listener drops its reference to the target activity.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
