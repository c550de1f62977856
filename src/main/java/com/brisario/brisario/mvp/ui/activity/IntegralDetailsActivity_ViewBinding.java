/*
 * Looks up each of IntegralDetailsActivity's views by id under a root view and assigns them to the
 * activity's fields. unbind clears the same fields. Lookups happen once, in the constructor, so
 * the layout must already be set when binding runs.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.UserManageView;

public class IntegralDetailsActivity_ViewBinding implements Unbinder {
  private IntegralDetailsActivity target;

  @UiThread
  public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field description names the failing field in that error.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundedImageView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.userLoginLayout = Utils.findRequiredViewAsType(source, R.id.user_login_layout, "field 'userLoginLayout'", RelativeLayout.class);
    target.loginFraction = Utils.findRequiredViewAsType(source, R.id.login_fraction, "field 'loginFraction'", TextView.class);
    target.msgFraction = Utils.findRequiredViewAsType(source, R.id.msg_fraction, "field 'msgFraction'", TextView.class);
    target.inMsgFraction = Utils.findRequiredViewAsType(source, R.id.in_msg_fraction, "field 'inMsgFraction'", TextView.class);
    target.checkInFraction = Utils.findRequiredViewAsType(source, R.id.check_in_fraction, "field 'checkInFraction'", TextView.class);
    target.commentFraction = Utils.findRequiredViewAsType(source, R.id.comment_fraction, "field 'commentFraction'", TextView.class);
    target.friendFraction = Utils.findRequiredViewAsType(source, R.id.friend_fraction, "field 'friendFraction'", TextView.class);
    target.integralRule = Utils.findRequiredViewAsType(source, R.id.integral_rule, "field 'integralRule'", TextView.class);
    target.inputProduct = Utils.findRequiredViewAsType(source, R.id.input_product, "field 'inputProduct'", UserManageView.class);
    target.signDay = Utils.findRequiredViewAsType(source, R.id.sign_day, "field 'signDay'", UserManageView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", UserManageView.class);
    target.friendLayout = Utils.findRequiredViewAsType(source, R.id.friend_layout, "field 'friendLayout'", UserManageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsActivity target = this.target;
    // A second unbind fails, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the activity is dropped first, so the binding no longer keeps it reachable.
    this.target = null;

    // Every bound field is reset to null, so any access to these views after unbind gets a
    // NullPointerException.
    target.userHead = null;
    target.integral = null;
    target.level = null;
    target.userLoginLayout = null;
    target.loginFraction = null;
    target.msgFraction = null;
    target.inMsgFraction = null;
    target.checkInFraction = null;
    target.commentFraction = null;
    target.friendFraction = null;
    target.integralRule = null;
    target.inputProduct = null;
    target.signDay = null;
    target.commentLayout = null;
    target.friendLayout = null;
  }
}
