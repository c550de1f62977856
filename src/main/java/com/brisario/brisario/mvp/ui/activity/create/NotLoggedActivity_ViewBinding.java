/*
 * Binds the ten view fields of NotLoggedActivity by ID and clears them again on unbind. Each
 * lookup is required, so a layout that lacks any of these IDs, or holds a view of another type
 * there, fails at binding instead of on first use.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.CountdownButton;

public class NotLoggedActivity_ViewBinding implements Unbinder {
  private NotLoggedActivity target;

  public NotLoggedActivity_ViewBinding(NotLoggedActivity target) {
    // The one-argument form searches the whole window through the decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NotLoggedActivity_ViewBinding(NotLoggedActivity target, View source) {
    this.target = target;

    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", Button.class);
    target.getCode = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'getCode'", CountdownButton.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    // line is kept as a plain View, so its lookup checks only that the ID exists, not the type.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.textCom = Utils.findRequiredViewAsType(source, R.id.text_com, "field 'textCom'", TextView.class);
    target.agreeCheckbox = Utils.findRequiredViewAsType(source, R.id.agree_checkbox, "field 'agreeCheckbox'", CheckBox.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", TextView.class);
    target.disclaimerText = Utils.findRequiredViewAsType(source, R.id.disclaimer_text, "field 'disclaimerText'", TextView.class);
  }

  @Override
  public void unbind() {
    NotLoggedActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they can be collected
    // after unbinding.
    target.mobile = null;
    target.code = null;
    target.complete = null;
    target.getCode = null;
    target.toolbarBack = null;
    target.line = null;
    target.textCom = null;
    target.agreeCheckbox = null;
    target.disclaimer = null;
    target.disclaimerText = null;
  }
}
