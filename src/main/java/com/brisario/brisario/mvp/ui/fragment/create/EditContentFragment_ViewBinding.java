/*
 * Fills EditContentFragment's view fields (title and content editors with their counters, terms
 * check, image grid and release button) from a root view by id, and unbind nulls them and forgets
 * the target so a second call throws.
 */
package com.brisario.brisario.mvp.ui.fragment.create;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;

public class EditContentFragment_ViewBinding implements Unbinder {
  private EditContentFragment target;

  public EditContentFragment_ViewBinding(EditContentFragment target, View source) {
    this.target = target;

    // Each required lookup throws on a missing id or a mismatched view class, naming the field.
    target.titleExample = Utils.findRequiredViewAsType(source, R.id.title_example, "field 'titleExample'", TextView.class);
    target.complainTitle = Utils.findRequiredViewAsType(source, R.id.complain_title, "field 'complainTitle'", EditText.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    target.example = Utils.findRequiredViewAsType(source, R.id.example, "field 'example'", TextView.class);
    target.complainContent = Utils.findRequiredViewAsType(source, R.id.complain_content, "field 'complainContent'", EditText.class);
    target.contentSize = Utils.findRequiredViewAsType(source, R.id.content_size, "field 'contentSize'", TextView.class);
    target.termsCheck = Utils.findRequiredViewAsType(source, R.id.terms_check, "field 'termsCheck'", CheckBox.class);
    target.termsText = Utils.findRequiredViewAsType(source, R.id.terms_text, "field 'termsText'", TextView.class);
    // The grid must be a ComplainGridView in the layout; a plain GridView under this id fails the
    // type check.
    target.imgGridView = Utils.findRequiredViewAsType(source, R.id.img_GridView, "field 'imgGridView'", ComplainGridView.class);
    target.releaseBtn = Utils.findRequiredViewAsType(source, R.id.release_btn, "field 'releaseBtn'", Button.class);
    target.examplePic = Utils.findRequiredViewAsType(source, R.id.example_pic, "field 'examplePic'", TextView.class);
  }

  @Override
  public void unbind() {
    EditContentFragment target = this.target;
    // Guard against a second unbind, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleExample = null;
    target.complainTitle = null;
    target.titleNum = null;
    target.example = null;
    target.complainContent = null;
    target.contentSize = null;
    target.termsCheck = null;
    target.termsText = null;
    target.imgGridView = null;
    target.releaseBtn = null;
    target.examplePic = null;
  }
}
