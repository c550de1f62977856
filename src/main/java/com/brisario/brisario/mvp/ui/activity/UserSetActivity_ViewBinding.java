/*
 * Wires UserSetActivity's fields to its layout views for ButterKnife: the constructors look up
 * each id under a root view and assign the cast result, and unbind clears those fields again.
 * Binding has to follow the activity's setContentView, because the one-argument constructor
 * searches the window's decor view.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.UserManageView;

public class UserSetActivity_ViewBinding implements Unbinder {
  private UserSetActivity target;

  public UserSetActivity_ViewBinding(UserSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSetActivity_ViewBinding(UserSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout lacking any of these rows fails at bind time
    // rather than later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSize'", TextView.class);
    target.cleanMemory = Utils.findRequiredViewAsType(source, R.id.clean_memory, "field 'cleanMemory'", UserManageView.class);
    target.helpUserManageView = Utils.findRequiredViewAsType(source, R.id.help_tv, "field 'helpUserManageView'", UserManageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", UserManageView.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", UserManageView.class);
    // debugSw is a plain View, so no cast check is made.
    target.debugSw = Utils.findRequiredView(source, R.id.debug_sw, "field 'debugSw'");
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", UserManageView.class);
    target.userAgreement = Utils.findRequiredViewAsType(source, R.id.user_agreement, "field 'userAgreement'", UserManageView.class);
    target.privacyAgreement = Utils.findRequiredViewAsType(source, R.id.privacy_agreement, "field 'privacyAgreement'", UserManageView.class);
    target.security = Utils.findRequiredViewAsType(source, R.id.security, "field 'security'", UserManageView.class);
    target.loginOut = Utils.findRequiredViewAsType(source, R.id.login_out, "field 'loginOut'", TextView.class);
    target.myAddress = Utils.findRequiredViewAsType(source, R.id.my_address, "field 'myAddress'", UserManageView.class);
  }

  @Override
  public void unbind() {
    UserSetActivity target = this.target;
    // A second unbind fails instead of silently doing nothing; target is cleared first so the
    // activity is no longer referenced from here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.cacheSize = null;
    target.cleanMemory = null;
    target.helpUserManageView = null;
    target.share = null;
    target.feedback = null;
    target.debugSw = null;
    target.about = null;
    target.userAgreement = null;
    target.privacyAgreement = null;
    target.security = null;
    target.loginOut = null;
    target.myAddress = null;
  }
}
