/*
 * Connects SecurityActivity's view fields to the views of its layout: the constructor looks up
 * each id under the source view and assigns it to the matching field, and unbind clears the fields
 * again. findRequiredViewAsType fails, naming the field, when an id is absent or has another type,
 * so each listed id must exist in the inflated layout. After unbind the target reference is
 * dropped, so the same object cannot bind again.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.UserManageView;

public class SecurityActivity_ViewBinding implements Unbinder {
  private SecurityActivity target;

  public SecurityActivity_ViewBinding(SecurityActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order, and a failure on any id stops the assignments after it.
   */
  public SecurityActivity_ViewBinding(SecurityActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.changePsw = Utils.findRequiredViewAsType(source, R.id.change_psw, "field 'changePsw'", UserManageView.class);
    target.qqName = Utils.findRequiredViewAsType(source, R.id.qq_name, "field 'qqName'", TextView.class);
    target.qqText = Utils.findRequiredViewAsType(source, R.id.qq_text, "field 'qqText'", TextView.class);
    target.bindQq = Utils.findRequiredViewAsType(source, R.id.bind_qq, "field 'bindQq'", UserManageView.class);
    target.sinaName = Utils.findRequiredViewAsType(source, R.id.sina_name, "field 'sinaName'", TextView.class);
    target.sinaText = Utils.findRequiredViewAsType(source, R.id.sina_text, "field 'sinaText'", TextView.class);
    target.bindSina = Utils.findRequiredViewAsType(source, R.id.bind_sina, "field 'bindSina'", UserManageView.class);
    target.wechatName = Utils.findRequiredViewAsType(source, R.id.wechat_name, "field 'wechatName'", TextView.class);
    target.wecharText = Utils.findRequiredViewAsType(source, R.id.wechar_text, "field 'wecharText'", TextView.class);
    target.bindWechat = Utils.findRequiredViewAsType(source, R.id.bind_wechat, "field 'bindWechat'", UserManageView.class);
    target.cancellationUser = Utils.findRequiredViewAsType(source, R.id.cancellation_user, "field 'cancellationUser'", UserManageView.class);
    target.emailSw = Utils.findRequiredViewAsType(source, R.id.email_sw, "field 'emailSw'", SwitchCompat.class);
    target.emailPushLayout = Utils.findRequiredViewAsType(source, R.id.email_push_layout, "field 'emailPushLayout'", UserManageView.class);
  }

  @Override
  public void unbind() {
    SecurityActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the activity object lives on; code that
    // reads them after this sees null.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.changePsw = null;
    target.qqName = null;
    target.qqText = null;
    target.bindQq = null;
    target.sinaName = null;
    target.sinaText = null;
    target.bindSina = null;
    target.wechatName = null;
    target.wecharText = null;
    target.bindWechat = null;
    target.cancellationUser = null;
    target.emailSw = null;
    target.emailPushLayout = null;
  }
}
