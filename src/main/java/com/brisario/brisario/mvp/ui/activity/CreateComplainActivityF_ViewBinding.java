/*
 * Binds the activity's six annotated view fields to views looked up by id in the given root view,
 * and clears them again on unbind. findRequiredViewAsType finds each id and casts it to the
 * expected class. The quoted field name is used in its error when a view is missing or has another
 * type.
 */
package com.brisario.brisario.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class CreateComplainActivityF_ViewBinding implements Unbinder {
  private CreateComplainActivityF target;

  @UiThread
  public CreateComplainActivityF_ViewBinding(CreateComplainActivityF target, View source) {
    this.target = target;

    target.inputComContent = Utils.findRequiredViewAsType(source, R.id.input_com_content, "field 'inputComContent'", TextView.class);
    target.inputComMsg = Utils.findRequiredViewAsType(source, R.id.input_com_msg, "field 'inputComMsg'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.createFragment = Utils.findRequiredViewAsType(source, R.id.create_fragment, "field 'createFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateComplainActivityF target = this.target;
    // A second unbind finds target null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputComContent = null;
    target.inputComMsg = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.createFragment = null;
  }
}
