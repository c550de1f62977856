/*
 * Connects nineteen views of FirstStepFragment to its fields and detaches them again. The
 * constructor resolves each id inside source with findRequiredViewAsType and writes the typed view
 * into the matching field, and unbind nulls the same fields. The two lists must match one for one,
 * so a field added on one side has to be added on the other, or the fragment keeps that view after
 * unbinding.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class FirstStepFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it becomes null once unbind has run.
   */
  private FirstStepFragment target;

  /**
   * A missing id or a wrong view type stops binding with an IllegalStateException whose message
   * names the field, so the layout must supply all nineteen ids with fitting types.
   */
  public FirstStepFragment_ViewBinding(FirstStepFragment target, View source) {
    this.target = target;

    target.enterpriseIcon = Utils.findRequiredViewAsType(source, R.id.enterprise_icon, "field 'enterpriseIcon'", ImageView.class);
    target.contentIcon = Utils.findRequiredViewAsType(source, R.id.content_icon, "field 'contentIcon'", ImageView.class);
    target.completeIcon = Utils.findRequiredViewAsType(source, R.id.complete_icon, "field 'completeIcon'", ImageView.class);
    target.enterpriseText = Utils.findRequiredViewAsType(source, R.id.enterprise_text, "field 'enterpriseText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.completeText = Utils.findRequiredViewAsType(source, R.id.complete_text, "field 'completeText'", TextView.class);
    target.comObj = Utils.findRequiredViewAsType(source, R.id.com_obj, "field 'comObj'", TextView.class);
    target.obj = Utils.findRequiredViewAsType(source, R.id.obj, "field 'obj'", TextView.class);
    target.problem = Utils.findRequiredViewAsType(source, R.id.problem, "field 'problem'", TextView.class);
    target.problemInput = Utils.findRequiredViewAsType(source, R.id.problem_input, "field 'problemInput'", TextView.class);
    target.appeal = Utils.findRequiredViewAsType(source, R.id.appeal, "field 'appeal'", TextView.class);
    target.appealInput = Utils.findRequiredViewAsType(source, R.id.appeal_input, "field 'appealInput'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // Unlike its TextView neighbours, the money input is looked up as an EditText, so the layout
    // needs an EditText or a subclass at this id.
    target.moneyUserInput = Utils.findRequiredViewAsType(source, R.id.money_user_input, "field 'moneyUserInput'", EditText.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // requiredFieldLayout and optionalFieldLayout must be LinearLayout or a subclass in the
    // layout, or the type check fails.
    target.requiredFieldLayout = Utils.findRequiredViewAsType(source, R.id.required_field_layout, "field 'requiredFieldLayout'", LinearLayout.class);
    target.optionalTips = Utils.findRequiredViewAsType(source, R.id.optional_tips, "field 'optionalTips'", TextView.class);
    target.optionalFieldLayout = Utils.findRequiredViewAsType(source, R.id.optional_field_layout, "field 'optionalFieldLayout'", LinearLayout.class);
    target.nextOne = Utils.findRequiredViewAsType(source, R.id.next_one, "field 'nextOne'", Button.class);
  }

  /**
   * Guards against a double unbind: target is read, checked and cleared first, so a second call
   * throws IllegalStateException before it touches the fragment.
   */
  @Override
  public void unbind() {
    FirstStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference, so the fragment holds none of these views after unbinding.
    target.enterpriseIcon = null;
    target.contentIcon = null;
    target.completeIcon = null;
    target.enterpriseText = null;
    target.contentText = null;
    target.completeText = null;
    target.comObj = null;
    target.obj = null;
    target.problem = null;
    target.problemInput = null;
    target.appeal = null;
    target.appealInput = null;
    target.money = null;
    target.moneyUserInput = null;
    target.tips = null;
    target.requiredFieldLayout = null;
    target.optionalTips = null;
    target.optionalFieldLayout = null;
    target.nextOne = null;
  }
}
