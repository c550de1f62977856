/*
 * Binds the views of the account-check layout to fields of a UserCheckActivity, and clears them on
 * unbind. All nine lookups are required, so a layout missing any of these ids, or holding one with
 * another view type, fails when the binding is built.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class UserCheckActivity_ViewBinding implements Unbinder {
  private UserCheckActivity target;

  /**
   * Searches the window's decor view, so the activity's content must already be set.
   */
  public UserCheckActivity_ViewBinding(UserCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCheckActivity_ViewBinding(UserCheckActivity target, View source) {
    this.target = target;

    // The cast type must match the declared field type; for example, load_icon has to be a
    // ProgressBar.
    target.loadIcon = Utils.findRequiredViewAsType(source, R.id.load_icon, "field 'loadIcon'", ProgressBar.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.msgTip = Utils.findRequiredViewAsType(source, R.id.msg_tip, "field 'msgTip'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.doubleConfirmLayout = Utils.findRequiredViewAsType(source, R.id.double_confirm_layout, "field 'doubleConfirmLayout'", LinearLayout.class);
    target.completeOut = Utils.findRequiredViewAsType(source, R.id.complete_out, "field 'completeOut'", TextView.class);
    target.completeLayout = Utils.findRequiredViewAsType(source, R.id.complete_layout, "field 'completeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserCheckActivity target = this.target;
    // Throws on a second call, because target is set to null the first time through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadIcon = null;
    target.msg = null;
    target.loadingLayout = null;
    target.msgTip = null;
    target.confirm = null;
    target.back = null;
    target.doubleConfirmLayout = null;
    target.completeOut = null;
    target.completeLayout = null;
  }
}
