/*
 * Binds InformerMsgActivity's view fields to their layout views. The constructor looks up each id
 * in the source view (the window's decor view by default) and assigns it to the matching activity
 * field. Each lookup throws if the view is missing or has the wrong type. unbind sets every field
 * and the stored target to null, so a second call throws IllegalStateException.
 */
package com.brisario.brisario.mvp.ui.activity.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class InformerMsgActivity_ViewBinding implements Unbinder {
  private InformerMsgActivity target;

  @UiThread
  public InformerMsgActivity_ViewBinding(InformerMsgActivity target) {
    // With only the activity given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformerMsgActivity_ViewBinding(InformerMsgActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here with a message that names the field.
    target.nextOneText = Utils.findRequiredViewAsType(source, R.id.next_one_text, "field 'nextOneText'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.problem = Utils.findRequiredViewAsType(source, R.id.problem, "field 'problem'", TextView.class);
    target.idNum = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'idNum'", EditText.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", EditText.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", RadioButton.class);
    target.mon = Utils.findRequiredViewAsType(source, R.id.mon, "field 'mon'", RadioButton.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", TextView.class);
    target.addressDetailsEd = Utils.findRequiredViewAsType(source, R.id.address_details_ed, "field 'addressDetailsEd'", EditText.class);
    target.radioLayout = Utils.findRequiredViewAsType(source, R.id.radio_layout, "field 'radioLayout'", RadioGroup.class);
    target.addressMsg = Utils.findRequiredViewAsType(source, R.id.address_msg, "field 'addressMsg'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformerMsgActivity target = this.target;
    // A null target means unbind has already run once; this guard makes a repeated call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.nextOneText = null;
    target.name = null;
    target.problem = null;
    target.idNum = null;
    target.age = null;
    target.man = null;
    target.mon = null;
    target.address = null;
    target.addressDetails = null;
    target.addressDetailsEd = null;
    target.radioLayout = null;
    target.addressMsg = null;
    target.toolbarTitle = null;
  }
}
