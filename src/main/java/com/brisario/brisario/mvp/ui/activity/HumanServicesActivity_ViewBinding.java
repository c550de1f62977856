/*
 * ButterKnife binding for HumanServicesActivity. It finds the next view, stores it in the
 * activity's field and wires its click to onViewClicked through a debouncing listener. The view is
 * also kept in view7f090590 so that unbind can detach the listener after clearing the activity
 * field.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class HumanServicesActivity_ViewBinding implements Unbinder {
  private HumanServicesActivity target;

  private View view7f090590;

  @UiThread
  public HumanServicesActivity_ViewBinding(HumanServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HumanServicesActivity_ViewBinding(final HumanServicesActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the id must exist and be a
    // TextView for the cast below.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view7f090590 = view;
    // The debouncing listener ignores a second click that lands before it re-enables itself, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HumanServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;

    // Removing the listener drops the anonymous class's reference to the activity captured as
    // target.
    view7f090590.setOnClickListener(null);
    view7f090590 = null;
  }
}
