/*
 * Binds the views of WithdrawActivity's layout to its fields and releases them again. The
 * constructor looks up each id under a root view and assigns the match to the activity. unbind
 * clears every field and the binding's own target, so each binding can be unbound once and a
 * second unbind fails.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.brisario.brisario.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception when the id is missing from the layout or the view
    // has a different type, and the message names the quoted field. A layout change that drops one
    // of these ids therefore fails here rather than later.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // topLine and gradient are kept as plain View, so no type check is done for them.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", AutoRelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.agContent = Utils.findRequiredViewAsType(source, R.id.ag_content, "field 'agContent'", WebView.class);
    target.gradient = Utils.findRequiredView(source, R.id.gradient, "field 'gradient'");
    target.disagree = Utils.findRequiredViewAsType(source, R.id.disagree, "field 'disagree'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.timeOutText = Utils.findRequiredViewAsType(source, R.id.time_out_text, "field 'timeOutText'", TextView.class);
    target.agreeCheckbox = Utils.findRequiredViewAsType(source, R.id.agree_checkbox, "field 'agreeCheckbox'", CheckBox.class);
    target.agreeText = Utils.findRequiredViewAsType(source, R.id.agree_text, "field 'agreeText'", TextView.class);
    target.agreeLayout = Utils.findRequiredViewAsType(source, R.id.agree_layout, "field 'agreeLayout'", RelativeLayout.class);
    target.performingText = Utils.findRequiredViewAsType(source, R.id.performing_text, "field 'performingText'", TextView.class);
    target.performingLayout = Utils.findRequiredViewAsType(source, R.id.performing_layout, "field 'performingLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A null target means unbind already ran, and the next line clears it, so any second call
    // stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that runs later must check them
    // before use.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.topLine = null;
    target.topBarLayout = null;
    target.toolbar = null;
    target.agContent = null;
    target.gradient = null;
    target.disagree = null;
    target.agree = null;
    target.timeOutText = null;
    target.agreeCheckbox = null;
    target.agreeText = null;
    target.agreeLayout = null;
    target.performingText = null;
    target.performingLayout = null;
  }
}
