/*
 * Wires EvaluateActivity's view fields to the views in its layout through ButterKnife and clears
 * them again on unbind. The binding keeps the activity only until unbind, which nulls every field
 * it set. No click listeners are attached here.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.XfbRatingBar;
import com.nex3z.flowlayout.FlowLayout;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private EvaluateActivity target;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Binding to the activity itself searches its whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type throws at bind time, naming
    // the field in the message, rather than leaving a null field.
    target.xfbRatingBar = Utils.findRequiredViewAsType(source, R.id.xfb_rating_bar, "field 'xfbRatingBar'", XfbRatingBar.class);
    target.enRatingBar = Utils.findRequiredViewAsType(source, R.id.en_rating_bar, "field 'enRatingBar'", XfbRatingBar.class);
    target.evaluation = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'evaluation'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.enterprise = Utils.findRequiredViewAsType(source, R.id.enterprise, "field 'enterprise'", TextView.class);
    target.enEvaluation = Utils.findRequiredViewAsType(source, R.id.en_evaluation, "field 'enEvaluation'", TextView.class);
    target.enTagLayout = Utils.findRequiredViewAsType(source, R.id.en_tag_layout, "field 'enTagLayout'", FlowLayout.class);
    target.userInput = Utils.findRequiredViewAsType(source, R.id.user_input, "field 'userInput'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.userEdLayout = Utils.findRequiredViewAsType(source, R.id.user_ed_layout, "field 'userEdLayout'", LinearLayout.class);
    target.serviceEvaluation = Utils.findRequiredViewAsType(source, R.id.service_evaluation, "field 'serviceEvaluation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here so the binding no longer holds the views.
    target.xfbRatingBar = null;
    target.enRatingBar = null;
    target.evaluation = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.enterprise = null;
    target.enEvaluation = null;
    target.enTagLayout = null;
    target.userInput = null;
    target.confirm = null;
    target.userEdLayout = null;
    target.serviceEvaluation = null;
  }
}
