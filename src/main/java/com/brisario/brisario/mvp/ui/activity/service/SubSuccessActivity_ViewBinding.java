/*
 * Connects SubSuccessActivity's look_order view to its lookOrder field and sends clicks on it to
 * onViewClicked(). The constructor searches under a root view, by default the window's decor view.
 * unbind() clears the field and the listener and throws if called again.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class SubSuccessActivity_ViewBinding implements Unbinder {
  private SubSuccessActivity target;

  /**
   * Keeps the clicked view apart from the activity's field so unbind() can remove its listener
   * after nulling that field.
   */
  private View lookOrderClickable;

  @UiThread
  public SubSuccessActivity_ViewBinding(SubSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubSuccessActivity_ViewBinding(final SubSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if look_order is missing under source or is not a TextView.
    view = Utils.findRequiredView(source, R.id.look_order, "field 'lookOrder' and method 'onViewClicked'");
    target.lookOrder = Utils.castView(view, R.id.look_order, "field 'lookOrder'", TextView.class);
    lookOrderClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubSuccessActivity target = this.target;
    // A null target means unbind() already ran; the exception stops the listener cleanup from
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookOrder = null;

    lookOrderClickable.setOnClickListener(null);
    lookOrderClickable = null;
  }
}
