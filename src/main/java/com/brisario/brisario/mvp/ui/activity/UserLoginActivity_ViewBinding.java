/*
 * Binds the views of the login layout to fields of a UserLoginActivity, and clears them again on
 * unbind. Every view is looked up under one root and cast to its field's type. All lookups but one
 * are required and throw on a missing id or a wrong type. The toolbar lookup is optional and may
 * leave its field null. unbind nulls all 27 fields and may run only once per binding.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.CountdownButton;

public class UserLoginActivity_ViewBinding implements Unbinder {
  private UserLoginActivity target;

  /**
   * Without an explicit root the decor view is searched, so the activity's layout must be set
   * before this constructor runs.
   */
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserLoginActivity_ViewBinding(UserLoginActivity target, View source) {
    this.target = target;

    // Each message names the field, so a missing or mistyped view in the layout is reported by
    // field name rather than by id.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // The phone field is cast to AutoCompleteTextView, so the layout must use that class or a
    // subclass at user_phone.
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", AutoCompleteTextView.class);
    target.psw = Utils.findRequiredViewAsType(source, R.id.psw, "field 'psw'", EditText.class);
    // get_code_btn must be the app's CountdownButton, not a plain Button, or the cast check fails.
    target.getCodeBtn = Utils.findRequiredViewAsType(source, R.id.get_code_btn, "field 'getCodeBtn'", CountdownButton.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.isMessage = Utils.findRequiredViewAsType(source, R.id.is_message, "field 'isMessage'", CheckBox.class);
    target.forget = Utils.findRequiredViewAsType(source, R.id.forget, "field 'forget'", TextView.class);
    target.forgetText = Utils.findRequiredViewAsType(source, R.id.forget_text, "field 'forgetText'", TextView.class);
    target.signNow = Utils.findRequiredViewAsType(source, R.id.sign_now, "field 'signNow'", TextView.class);
    target.signIn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'signIn'", TextView.class);
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'signLayout'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.third = Utils.findRequiredViewAsType(source, R.id.third, "field 'third'", RelativeLayout.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", ImageView.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", ImageView.class);
    target.sina = Utils.findRequiredViewAsType(source, R.id.sina, "field 'sina'", ImageView.class);
    target.thirdLayout = Utils.findRequiredViewAsType(source, R.id.third_layout, "field 'thirdLayout'", LinearLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    // The toolbar field is filled from the title_bar id, not a toolbar id. As the lookup is
    // optional, it stays null when the layout has no such view, and code using it must allow for
    // that.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.title_bar, "field 'toolbar'", AutoToolbar.class);
    target.pswIsLook = Utils.findRequiredViewAsType(source, R.id.psw_is_look, "field 'pswIsLook'", CheckBox.class);
    target.clean = Utils.findRequiredViewAsType(source, R.id.clean, "field 'clean'", ImageView.class);
    target.pswLayout = Utils.findRequiredViewAsType(source, R.id.psw_layout, "field 'pswLayout'", RelativeLayout.class);
    target.loginQuestion = Utils.findRequiredViewAsType(source, R.id.login_question, "field 'loginQuestion'", ImageView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", TextView.class);
    target.disclaimerText = Utils.findRequiredViewAsType(source, R.id.disclaimer_text, "field 'disclaimerText'", TextView.class);
    target.agreeCheckbox = Utils.findRequiredViewAsType(source, R.id.agree_checkbox, "field 'agreeCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    UserLoginActivity target = this.target;
    // Taking target into a local and nulling the field first means a repeated call throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.userPhone = null;
    target.psw = null;
    target.getCodeBtn = null;
    target.loginBtn = null;
    target.isMessage = null;
    target.forget = null;
    target.forgetText = null;
    target.signNow = null;
    target.signIn = null;
    target.signLayout = null;
    target.text = null;
    target.third = null;
    target.qq = null;
    target.wechat = null;
    target.sina = null;
    target.thirdLayout = null;
    target.toolbarBack = null;
    // Set to null even when the optional lookup found nothing, which has no effect in that case.
    target.toolbar = null;
    target.pswIsLook = null;
    target.clean = null;
    target.pswLayout = null;
    target.loginQuestion = null;
    target.disclaimer = null;
    target.disclaimerText = null;
    target.agreeCheckbox = null;
  }
}
