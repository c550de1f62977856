/*
 * Looks up each view field of TopicIssueActivity by id inside a source view and assigns it; unbind
 * clears them again.
 */
package com.brisario.brisario.mvp.ui.activity.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.xrichtext.RichTextEditor;

public class TopicIssueActivity_ViewBinding implements Unbinder {
  private TopicIssueActivity target;

  public TopicIssueActivity_ViewBinding(TopicIssueActivity target) {
    // Uses the window's decor view as the source, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must be present with the expected type. Otherwise findRequiredViewAsType fails and
   * names the field in its error.
   */
  public TopicIssueActivity_ViewBinding(TopicIssueActivity target, View source) {
    this.target = target;

    target.topCancel = Utils.findRequiredViewAsType(source, R.id.top_cancel, "field 'topCancel'", TextView.class);
    target.titleTop = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'titleTop'", TextView.class);
    target.nextOne = Utils.findRequiredViewAsType(source, R.id.next_one, "field 'nextOne'", TextView.class);
    target.etNewContent = Utils.findRequiredViewAsType(source, R.id.et_new_content, "field 'etNewContent'", RichTextEditor.class);
    target.imgTest = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'imgTest'", ImageView.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.inputDown = Utils.findRequiredViewAsType(source, R.id.input_down, "field 'inputDown'", ImageView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.bomLayout = Utils.findRequiredViewAsType(source, R.id.bom_layout, "field 'bomLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TopicIssueActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views. Any later callback in the activity must cope with
    // null, as the body counter listener does for textNum.
    target.topCancel = null;
    target.titleTop = null;
    target.nextOne = null;
    target.etNewContent = null;
    target.imgTest = null;
    target.edTitle = null;
    target.inputDown = null;
    target.textNum = null;
    target.bomLayout = null;
  }
}
