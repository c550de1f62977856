/*
 * Binds the three toolbar and web-view fields of ADWebView to their layout views by id and clears
 * them again on unbind.
 */
package com.brisario.brisario.mvp.ui.activity.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

import im.delight.android.webview.AdvancedWebView;

public class ADWebView_ViewBinding implements Unbinder {
  private ADWebView target;

  public ADWebView_ViewBinding(ADWebView target) {
    // With no root view given, the window's decor view is searched, so the ids must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ADWebView_ViewBinding(ADWebView target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    ADWebView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binder holds no reference to the
    // activity once unbind ends.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.webview = null;
  }
}
