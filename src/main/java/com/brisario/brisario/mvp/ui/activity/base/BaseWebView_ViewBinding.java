/*
 * Binds BaseWebView's layout views to its fields and clears them on unbind. Lookups start from a
 * root view. Ids found with the optional lookup may be missing and then leave the field null.
 * Every other id must be present with the right type, or construction fails. unbind clears the
 * target, so it can run only once.
 */
package com.brisario.brisario.mvp.ui.activity.base;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.LoadingView;
import com.brisario.brisario.mvp.ui.widget.NestedWebView;

public class BaseWebView_ViewBinding implements Unbinder {
  private BaseWebView target;

  @UiThread
  public BaseWebView_ViewBinding(BaseWebView target) {
    // Uses the window's decor view as the search root, so the content layout must be set before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebView_ViewBinding(BaseWebView target, View source) {
    this.target = target;

    // webviewProgress, toolBar, appbar and toolbarTitle are optional. If the layout lacks them the
    // field stays null, so any code that touches them must check for null.
    target.webviewProgress = Utils.findOptionalViewAsType(source, R.id.webview_progress, "field 'webviewProgress'", ProgressBar.class);
    target.toolBar = Utils.findOptionalViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.appbar = Utils.findOptionalViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // A missing or wrongly typed required view throws an exception naming the quoted field, so
    // every layout bound here must contain these ids.
    target.xfbWebview = Utils.findRequiredViewAsType(source, R.id.xfb_webview, "field 'xfbWebview'", NestedWebView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingView.class);
    target.writecomment = Utils.findRequiredViewAsType(source, R.id.writecomment, "field 'writecomment'", EditText.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'sendBtn'", Button.class);
    target.webviewRoot = Utils.findRequiredViewAsType(source, R.id.webview_root, "field 'webviewRoot'", CoordinatorLayout.class);
    target.ed_comment_layout = Utils.findRequiredViewAsType(source, R.id.ed_layout, "field 'ed_comment_layout'", LinearLayout.class);
    target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.isCollect = Utils.findRequiredViewAsType(source, R.id.is_collect, "field 'isCollect'", CheckBox.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebView target = this.target;
    // A null target means bindings were already cleared, and the next line nulls it, so a second
    // unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, BaseWebView's page callbacks skip the WebView through their null
    // checks.
    target.webviewProgress = null;
    target.toolBar = null;
    target.appbar = null;
    target.xfbWebview = null;
    target.loading = null;
    target.writecomment = null;
    target.sendBtn = null;
    target.webviewRoot = null;
    target.ed_comment_layout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.isCollect = null;
    target.toolbarBack = null;
    target.topLine = null;
  }
}
