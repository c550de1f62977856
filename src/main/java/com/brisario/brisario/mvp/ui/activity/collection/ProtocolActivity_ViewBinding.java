/*
 * Binds ProtocolActivity's annotated view fields to the views with the matching ids, and clears
 * them again. Each lookup fails if the id is missing or the view has another type, naming the
 * field in the error. protocolPop is not a bound view, so it is neither set nor cleared here.
 */
package com.brisario.brisario.mvp.ui.activity.collection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", AutoRelativeLayout.class);
    target.titleSm = Utils.findRequiredViewAsType(source, R.id.title_sm, "field 'titleSm'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.agreeCheckbox = Utils.findRequiredViewAsType(source, R.id.agree_checkbox, "field 'agreeCheckbox'", CheckBox.class);
    target.agreeText = Utils.findRequiredViewAsType(source, R.id.agree_text, "field 'agreeText'", TextView.class);
    target.agreeTextLine = Utils.findRequiredViewAsType(source, R.id.agree_text_line, "field 'agreeTextLine'", TextView.class);
    target.edText = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'edText'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.nextLayout = Utils.findRequiredViewAsType(source, R.id.next_layout, "field 'nextLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    // A second unbind call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.topBarLayout = null;
    target.titleSm = null;
    target.content = null;
    target.agreeCheckbox = null;
    target.agreeText = null;
    target.agreeTextLine = null;
    target.edText = null;
    target.toolbarRight = null;
    target.nextLayout = null;
  }
}
