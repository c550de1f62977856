/*
 * Connects EdTextActivity's annotated fields to views found under a root view and wires the
 * confirm button's click to submitAddon(View); unbind reverses both. Each lookup fails if the view
 * is missing or of the wrong type, so the layout must contain all seven ids.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;

public class EdTextActivity_ViewBinding implements Unbinder {
  private EdTextActivity target;

  private View view7f09023a;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public EdTextActivity_ViewBinding(EdTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EdTextActivity_ViewBinding(final EdTextActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.userInput = Utils.findRequiredViewAsType(source, R.id.user_input, "field 'userInput'", EditText.class);
    // The confirm view is found once and used both as the field and as the click source. The
    // debouncing listener absorbs rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'submitAddon'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    // Kept so unbind can detach the listener.
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitAddon(p0);
      }
    });
    target.imgGridView = Utils.findRequiredViewAsType(source, R.id.img_GridView, "field 'imgGridView'", ComplainGridView.class);
    target.complaintTitle = Utils.findRequiredViewAsType(source, R.id.complaint_title, "field 'complaintTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EdTextActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.userInput = null;
    target.confirm = null;
    target.imgGridView = null;
    target.complaintTitle = null;

    // Removing the listener drops its reference to the activity.
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
  }
}
