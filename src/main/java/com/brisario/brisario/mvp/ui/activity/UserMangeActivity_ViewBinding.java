/*
 * Fills UserMangeActivity's view fields from views found by id under a root view, and clears them
 * again in unbind. The one-argument constructor uses the window's decor view as the root. Every
 * field uses findRequiredViewAsType, except userName, which uses findOptionalViewAsType. A
 * required id that is missing or has the wrong type fails at bind time. unbind may be called only
 * once per binding.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.UserManageView;

public class UserMangeActivity_ViewBinding implements Unbinder {
  private UserMangeActivity target;

  public UserMangeActivity_ViewBinding(UserMangeActivity target) {
    // The decor view holds the whole window, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public UserMangeActivity_ViewBinding(UserMangeActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.msgHintText = Utils.findRequiredViewAsType(source, R.id.msg_hint_text, "field 'msgHintText'", TextView.class);
    target.edUserMsg = Utils.findRequiredViewAsType(source, R.id.ed_user_msg, "field 'edUserMsg'", TextView.class);
    target.userMsgHint = Utils.findRequiredViewAsType(source, R.id.user_msg_hint, "field 'userMsgHint'", RelativeLayout.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundedImageView.class);
    // This is the only optional lookup, so userName is left null when the layout has no user_name
    // view.
    target.userName = Utils.findOptionalViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.myComplain = Utils.findRequiredViewAsType(source, R.id.my_complain, "field 'myComplain'", TextView.class);
    target.myCollectionLayout = Utils.findRequiredViewAsType(source, R.id.my_collection_layout, "field 'myCollectionLayout'", UserManageView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.myPostLayout = Utils.findRequiredViewAsType(source, R.id.my_post_layout, "field 'myPostLayout'", UserManageView.class);
    target.msgText = Utils.findRequiredViewAsType(source, R.id.msg_text, "field 'msgText'", TextView.class);
    target.userMsgLayout = Utils.findRequiredViewAsType(source, R.id.user_msg_layout, "field 'userMsgLayout'", UserManageView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", UserManageView.class);
    target.security = Utils.findRequiredViewAsType(source, R.id.security, "field 'security'", UserManageView.class);
  }

  @Override
  public void unbind() {
    UserMangeActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before it clears the fields.
    this.target = null;

    // Each bound field is set to null, so the activity no longer holds its views after unbinding.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.msgHintText = null;
    target.edUserMsg = null;
    target.userMsgHint = null;
    target.userHead = null;
    target.userName = null;
    target.loginBtn = null;
    target.myComplain = null;
    target.myCollectionLayout = null;
    target.version = null;
    target.myPostLayout = null;
    target.msgText = null;
    target.userMsgLayout = null;
    target.about = null;
    target.security = null;
  }
}
