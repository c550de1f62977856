/*
 * Binds IntegralSortDetailsActivity's single RecyclerView by id and clears it on unbind. A second
 * unbind throws.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class IntegralSortDetailsActivity_ViewBinding implements Unbinder {
  private IntegralSortDetailsActivity target;

  @UiThread
  public IntegralSortDetailsActivity_ViewBinding(IntegralSortDetailsActivity target) {
    // The window's decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralSortDetailsActivity_ViewBinding(IntegralSortDetailsActivity target, View source) {
    this.target = target;

    // Throws if R.id.details is absent or is not a RecyclerView.
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralSortDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.details = null;
  }
}
