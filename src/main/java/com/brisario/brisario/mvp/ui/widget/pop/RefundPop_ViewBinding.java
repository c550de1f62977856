/*
 * ButterKnife.bind(this, mView) in RefundPop resolves to this binding class. It looks up each
 * annotated view by id in the inflated layout and assigns it to RefundPop's package-visible
 * fields. unbind reverses this by nulling every field, and it can run only once per instance.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class RefundPop_ViewBinding implements Unbinder {
  private RefundPop target;

  @UiThread
  public RefundPop_ViewBinding(RefundPop target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // views fails at bind time rather than later.
    target.closeView = Utils.findRequiredView(source, R.id.close_view, "field 'closeView'");
    // The AsType variant also casts the view, and throws with the field name in its message if the
    // view has another type.
    target.refundTvTop = Utils.findRequiredViewAsType(source, R.id.refund_tv_top, "field 'refundTvTop'", TextView.class);
    target.reasonRecycle = Utils.findRequiredViewAsType(source, R.id.reason_recycle, "field 'reasonRecycle'", RecyclerView.class);
    target.reasonEd = Utils.findRequiredViewAsType(source, R.id.reason_ed, "field 'reasonEd'", EditText.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.successImg = Utils.findRequiredViewAsType(source, R.id.success_img, "field 'successImg'", ImageView.class);
    target.successTv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'successTv'", TextView.class);
    target.successWork = Utils.findRequiredViewAsType(source, R.id.success_work, "field 'successWork'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundPop target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which marks this binding as used up.
    this.target = null;

    target.closeView = null;
    target.refundTvTop = null;
    target.reasonRecycle = null;
    target.reasonEd = null;
    target.confirmTv = null;
    target.rootLayout = null;
    target.successImg = null;
    target.successTv = null;
    target.successWork = null;
  }
}
