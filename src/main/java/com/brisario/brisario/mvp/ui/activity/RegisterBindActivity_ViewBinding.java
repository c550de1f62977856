/*
 * Connects each view in the layout to the matching RegisterBindActivity field by id, and later
 * clears those fields. The one-argument constructor looks the views up from the activity's window.
 * unbind drops the activity reference and nulls every bound field, and it can succeed only once
 * per binding.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.CountdownButton;
import com.brisario.brisario.mvp.ui.widget.PhoneEditText;

public class RegisterBindActivity_ViewBinding implements Unbinder {
  private RegisterBindActivity target;

  public RegisterBindActivity_ViewBinding(RegisterBindActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterBindActivity_ViewBinding(RegisterBindActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field description when the id is absent
    // or the view has another type. A layout lacking any of these ids therefore stops binding at
    // that line.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", PhoneEditText.class);
    target.getCodeBtn = Utils.findRequiredViewAsType(source, R.id.get_code_btn, "field 'getCodeBtn'", CountdownButton.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.psw = Utils.findRequiredViewAsType(source, R.id.psw, "field 'psw'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", EditText.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", EditText.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", TextView.class);
    target.statement = Utils.findRequiredViewAsType(source, R.id.statement, "field 'statement'", LinearLayout.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
    target.loginIn = Utils.findRequiredViewAsType(source, R.id.login_in, "field 'loginIn'", LinearLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.register_bar, "field 'toolbar'", AutoToolbar.class);
    target.disclaimerText = Utils.findRequiredViewAsType(source, R.id.disclaimer_text, "field 'disclaimerText'", TextView.class);
    target.agreeCheckbox = Utils.findRequiredViewAsType(source, R.id.agree_checkbox, "field 'agreeCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegisterBindActivity target = this.target;
    // target is cleared before the fields, so a second unbind call finds null and throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no reference to these views, and any later access to one of
    // these fields in the activity finds null.
    target.toolbarTitle = null;
    target.phone = null;
    target.getCodeBtn = null;
    target.code = null;
    target.psw = null;
    target.confirm = null;
    target.realName = null;
    target.disclaimer = null;
    target.statement = null;
    target.registerBtn = null;
    target.loginIn = null;
    target.toolbarBack = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.disclaimerText = null;
    target.agreeCheckbox = null;
  }
}
