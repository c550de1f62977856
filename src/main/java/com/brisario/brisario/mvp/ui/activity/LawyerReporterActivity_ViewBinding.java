/*
 * Connects LawyerReporterActivity's toolbar texts, tab radio buttons and group, indicator images,
 * and fragment container to views found by id, and clears them in unbind. Each lookup throws at
 * bind time if the id is missing or the view has the wrong type, so code after binding can use
 * these fields without null checks.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class LawyerReporterActivity_ViewBinding implements Unbinder {
  private LawyerReporterActivity target;

  @UiThread
  public LawyerReporterActivity_ViewBinding(LawyerReporterActivity target) {
    // This searches the window decor view, so it only finds the views after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerReporterActivity_ViewBinding(LawyerReporterActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.lawyer = Utils.findRequiredViewAsType(source, R.id.lawyer, "field 'lawyer'", RadioButton.class);
    target.anli = Utils.findRequiredViewAsType(source, R.id.anli, "field 'anli'", RadioButton.class);
    target.lawyerRadiogroup = Utils.findRequiredViewAsType(source, R.id.lawyer_radiogroup, "field 'lawyerRadiogroup'", RadioGroup.class);
    target.complaintBom = Utils.findRequiredViewAsType(source, R.id.complaint_bom, "field 'complaintBom'", ImageView.class);
    target.consultationBom = Utils.findRequiredViewAsType(source, R.id.consultation_bom, "field 'consultationBom'", ImageView.class);
    target.homeTopBom = Utils.findRequiredViewAsType(source, R.id.home_top_bom, "field 'homeTopBom'", LinearLayout.class);
    target.lawyerFragmentLayout = Utils.findRequiredViewAsType(source, R.id.lawyer_fragment_layout, "field 'lawyerFragmentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerReporterActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.lawyer = null;
    target.anli = null;
    target.lawyerRadiogroup = null;
    target.complaintBom = null;
    target.consultationBom = null;
    target.homeTopBom = null;
    target.lawyerFragmentLayout = null;
  }
}
