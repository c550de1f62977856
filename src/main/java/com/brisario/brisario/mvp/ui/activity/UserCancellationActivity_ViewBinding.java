/*
 * Binds the views of the account-cancellation layout to fields of a UserCancellationActivity, and
 * later clears them. The constructor looks up each id under one root view and casts it to the
 * field's type. unbind sets the same fields back to null so the activity no longer holds the
 * views. A binding can be cleared only once.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.brisario.brisario.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class UserCancellationActivity_ViewBinding implements Unbinder {
  private UserCancellationActivity target;

  /**
   * With no root given, the window's decor view is searched, so the activity's content must
   * already be set before this is built.
   */
  public UserCancellationActivity_ViewBinding(UserCancellationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCancellationActivity_ViewBinding(UserCancellationActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is of another type; the quoted
    // field name is used in that error message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // topLine is looked up as a plain View, so any view class in the layout fits it.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", AutoRelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.is_agree, "field 'isAgree'", CheckBox.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.agreeText = Utils.findRequiredViewAsType(source, R.id.agree_text, "field 'agreeText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCancellationActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.topLine = null;
    target.topBarLayout = null;
    target.toolbar = null;
    target.isAgree = null;
    target.next = null;
    target.agreeText = null;
    target.title = null;
  }
}
