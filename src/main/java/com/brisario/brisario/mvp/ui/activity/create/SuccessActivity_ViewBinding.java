/*
 * Connects the ten view fields of SuccessActivity to their views by id, and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * the given root. Each lookup goes through findRequiredViewAsType, which throws, naming the field,
 * when the id is absent or the view has another type. A layout change must therefore keep ids and
 * types in step with the fields. unbind nulls every field and clears target, so a second call
 * throws IllegalStateException.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class SuccessActivity_ViewBinding implements Unbinder {
  private SuccessActivity target;

  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity target) {
    // Requires the content view to be set already, because the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity target, View source) {
    this.target = target;

    target.supportBtn = Utils.findRequiredViewAsType(source, R.id.support_btn, "field 'supportBtn'", TextView.class);
    target.lookComplain = Utils.findRequiredViewAsType(source, R.id.look_complain, "field 'lookComplain'", Button.class);
    target.helpText = Utils.findRequiredViewAsType(source, R.id.help_text, "field 'helpText'", TextView.class);
    target.activityImg = Utils.findRequiredViewAsType(source, R.id.activity_img, "field 'activityImg'", ImageView.class);
    target.successGood = Utils.findRequiredViewAsType(source, R.id.success_good, "field 'successGood'", ImageView.class);
    target.successText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'successText'", TextView.class);
    target.emailSw = Utils.findRequiredViewAsType(source, R.id.email_sw, "field 'emailSw'", SwitchCompat.class);
    target.couponTvStatus = Utils.findRequiredViewAsType(source, R.id.coupon_tv_status, "field 'couponTvStatus'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", ConstraintLayout.class);
    target.couponText = Utils.findRequiredViewAsType(source, R.id.coupon_text, "field 'couponText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail on the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.supportBtn = null;
    target.lookComplain = null;
    target.helpText = null;
    target.activityImg = null;
    target.successGood = null;
    target.successText = null;
    target.emailSw = null;
    target.couponTvStatus = null;
    target.couponLayout = null;
    target.couponText = null;
  }
}
