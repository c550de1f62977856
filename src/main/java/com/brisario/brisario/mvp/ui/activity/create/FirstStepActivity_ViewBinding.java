/*
 * Connects nineteen widgets of the first step's layout to fields of a FirstStepActivity, and later
 * disconnects them. The constructor finds each widget by resource id under a root view and casts
 * it to its field's type. unbind sets every field back to null. The calls come as a pair: bind
 * once, then unbind once, because unbind throws if the bindings are already cleared.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class FirstStepActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is nulled by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private FirstStepActivity target;

  public FirstStepActivity_ViewBinding(FirstStepActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    // The activity's content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FirstStepActivity_ViewBinding(FirstStepActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view that cannot be cast to the requested
    // class, throws IllegalStateException with the quoted field description, so a layout change
    // can break this at runtime.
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
    // The only EditText in this binding; every other text field here is bound as a TextView, so
    // the layout must provide an EditText under this id.
    target.moneyUserInput = Utils.findRequiredViewAsType(source, R.id.money_user_input, "field 'moneyUserInput'", EditText.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.requiredFieldLayout = Utils.findRequiredViewAsType(source, R.id.required_field_layout, "field 'requiredFieldLayout'", LinearLayout.class);
    target.optionalTips = Utils.findRequiredViewAsType(source, R.id.optional_tips, "field 'optionalTips'", TextView.class);
    target.optionalFieldLayout = Utils.findRequiredViewAsType(source, R.id.optional_field_layout, "field 'optionalFieldLayout'", LinearLayout.class);
    // Bound as a Button, so the view with this id must be a Button or a subclass of it.
    target.nextOne = Utils.findRequiredViewAsType(source, R.id.next_one, "field 'nextOne'", Button.class);
  }

  @Override
  public void unbind() {
    // Copies the target and clears this.target before the fields, so a second call reaches the
    // null check and throws.
    FirstStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each of the activity's widget references. Any use of these fields after unbind hits
    // null.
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
