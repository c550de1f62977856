/*
 * Binds the PDF screen's toolbar title view from a root view into ReadPdfActivity and nulls it on
 * unbind. With one argument, the window's decor view is the root. A missing or mistyped view
 * throws during construction, and a second unbind throws IllegalStateException.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ReadPdfActivity_ViewBinding implements Unbinder {
  private ReadPdfActivity target;

  @UiThread
  public ReadPdfActivity_ViewBinding(ReadPdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadPdfActivity_ViewBinding(ReadPdfActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadPdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
  }
}
