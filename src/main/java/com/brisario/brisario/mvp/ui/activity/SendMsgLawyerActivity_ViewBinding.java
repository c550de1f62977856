/*
 * Binds the fifteen annotated view fields of SendMsgLawyerActivity to views by id, and clears them
 * again. Each field is looked up with Utils.findRequiredViewAsType, which fails if a view is
 * missing or is of the wrong class; its message names the field.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;

public class SendMsgLawyerActivity_ViewBinding implements Unbinder {
  private SendMsgLawyerActivity target;

  public SendMsgLawyerActivity_ViewBinding(SendMsgLawyerActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public SendMsgLawyerActivity_ViewBinding(SendMsgLawyerActivity target, View source) {
    this.target = target;

    // Each lookup searches only under source, so that root must contain every id listed.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.form = Utils.findRequiredViewAsType(source, R.id.form, "field 'form'", TextView.class);
    target.inputTitle = Utils.findRequiredViewAsType(source, R.id.input_title, "field 'inputTitle'", EditText.class);
    target.deleteEd = Utils.findRequiredViewAsType(source, R.id.delete_ed, "field 'deleteEd'", ImageView.class);
    target.titleError = Utils.findRequiredViewAsType(source, R.id.title_error, "field 'titleError'", TextView.class);
    target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", EditText.class);
    target.contentError = Utils.findRequiredViewAsType(source, R.id.content_error, "field 'contentError'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", ComplainGridView.class);
    target.album = Utils.findRequiredViewAsType(source, R.id.album, "field 'album'", ImageView.class);
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", ImageView.class);
    target.isPublic = Utils.findRequiredViewAsType(source, R.id.is_public, "field 'isPublic'", CheckBox.class);
    target.isGk = Utils.findRequiredViewAsType(source, R.id.is_gk, "field 'isGk'", TextView.class);
    target.publicMsg = Utils.findRequiredViewAsType(source, R.id.public_msg, "field 'publicMsg'", TextView.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'sendBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second unbind finds null
    // and throws IllegalStateException instead of running again.
    SendMsgLawyerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled, so the activity keeps no views after
    // unbinding.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.form = null;
    target.inputTitle = null;
    target.deleteEd = null;
    target.titleError = null;
    target.inputContent = null;
    target.contentError = null;
    target.gridView = null;
    target.album = null;
    target.camera = null;
    target.isPublic = null;
    target.isGk = null;
    target.publicMsg = null;
    target.sendBtn = null;
  }
}
