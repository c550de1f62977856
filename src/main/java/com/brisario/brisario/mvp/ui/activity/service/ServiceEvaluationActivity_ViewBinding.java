/*
 * Connects the fields of ServiceEvaluationActivity to views in its layout by id, and disconnects
 * them again. The constructor looks up each field's view under a root view. unbind sets the target
 * and every field back to null; after that, a second unbind throws IllegalStateException.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.brisario.brisario.mvp.ui.widget.XfbRatingBar;

public class ServiceEvaluationActivity_ViewBinding implements Unbinder {
  private ServiceEvaluationActivity target;

  @UiThread
  public ServiceEvaluationActivity_ViewBinding(ServiceEvaluationActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceEvaluationActivity_ViewBinding(ServiceEvaluationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the field's type, and the
    // message names the field.
    target.serviceEvaluation = Utils.findRequiredViewAsType(source, R.id.service_evaluation, "field 'serviceEvaluation'", TextView.class);
    target.xfbRatingBar = Utils.findRequiredViewAsType(source, R.id.xfb_rating_bar, "field 'xfbRatingBar'", XfbRatingBar.class);
    target.evaluation = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'evaluation'", TextView.class);
    target.enterprise = Utils.findRequiredViewAsType(source, R.id.enterprise, "field 'enterprise'", TextView.class);
    target.enRatingBar = Utils.findRequiredViewAsType(source, R.id.en_rating_bar, "field 'enRatingBar'", XfbRatingBar.class);
    target.masterText = Utils.findRequiredViewAsType(source, R.id.master_text, "field 'masterText'", TextView.class);
    target.enEd = Utils.findRequiredViewAsType(source, R.id.en_ed, "field 'enEd'", EditText.class);
    target.imgGridView = Utils.findRequiredViewAsType(source, R.id.img_GridView, "field 'imgGridView'", ComplainGridView.class);
    target.subEn = Utils.findRequiredViewAsType(source, R.id.sub_en, "field 'subEn'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceEvaluationActivity target = this.target;
    // A null target marks the binding as already cleared, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceEvaluation = null;
    target.xfbRatingBar = null;
    target.evaluation = null;
    target.enterprise = null;
    target.enRatingBar = null;
    target.masterText = null;
    target.enEd = null;
    target.imgGridView = null;
    target.subEn = null;
    target.img = null;
    target.name = null;
  }
}
