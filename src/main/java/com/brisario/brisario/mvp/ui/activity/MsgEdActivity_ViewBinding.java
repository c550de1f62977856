/*
 * Connects the activity's nine view fields to the views with matching ids under a root view, and
 * sets them back to null on unbind. ButterKnife's findRequiredViewAsType fails when a view is
 * missing or of the wrong class, naming the field in its message.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class MsgEdActivity_ViewBinding implements Unbinder {
  private MsgEdActivity target;

  public MsgEdActivity_ViewBinding(MsgEdActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MsgEdActivity_ViewBinding(MsgEdActivity target, View source) {
    this.target = target;

    // The order of these lookups does not matter, since each field is bound on its own.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    target.userInput = Utils.findRequiredViewAsType(source, R.id.user_input, "field 'userInput'", EditText.class);
    target.deleteEd = Utils.findRequiredViewAsType(source, R.id.delete_ed, "field 'deleteEd'", ImageView.class);
    target.edError = Utils.findRequiredViewAsType(source, R.id.ed_error, "field 'edError'", TextView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MsgEdActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.confirm = null;
    target.topText = null;
    target.userInput = null;
    target.deleteEd = null;
    target.edError = null;
    target.condition = null;
    target.toolbarBack = null;
  }
}
