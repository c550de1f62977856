/*
 * Looks up PremiumBrandActivity's recycler view, status-bar spacer view and back image when the
 * binding is created, and sets all three fields to null again on unbind. Any missing id or wrong
 * view type makes the binding throw.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class PremiumBrandActivity_ViewBinding implements Unbinder {
  private PremiumBrandActivity target;

  @UiThread
  public PremiumBrandActivity_ViewBinding(PremiumBrandActivity target) {
    // Searches the whole window, so the layout must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PremiumBrandActivity_ViewBinding(PremiumBrandActivity target, View source) {
    this.target = target;

    target.PremiumBrandRecyclerView = Utils.findRequiredViewAsType(source, R.id.PremiumBrand_recyclerView, "field 'PremiumBrandRecyclerView'", RecyclerView.class);
    // Plain required lookup: any View type is accepted for the status-bar spacer.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumBrandActivity target = this.target;
    // Guards against a second unbind; the binding is single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PremiumBrandRecyclerView = null;
    target.topView = null;
    target.backImg = null;
  }
}
