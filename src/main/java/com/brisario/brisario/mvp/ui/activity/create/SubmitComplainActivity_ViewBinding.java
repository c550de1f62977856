/*
 * Binds nineteen views of SubmitComplainActivity by id into its fields and sets all of them back
 * to null in unbind. The lookups include two of the app's own widget types, ComplainEditText and
 * ComplainGridView, as well as plain buttons, text fields, a checkbox and a layout.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.ComplainEditText;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;

public class SubmitComplainActivity_ViewBinding implements Unbinder {
  private SubmitComplainActivity target;

  public SubmitComplainActivity_ViewBinding(SubmitComplainActivity target) {
    // The decor view covers the whole window, so ids anywhere in the content layout are found; the
    // content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view's type does not match, so any field added
   * to the activity needs a line here and a matching line in unbind.
   */
  public SubmitComplainActivity_ViewBinding(SubmitComplainActivity target, View source) {
    this.target = target;

    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.complainTitle = Utils.findRequiredViewAsType(source, R.id.complain_title, "field 'complainTitle'", EditText.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    // complainContent and imgGridView are cast to the app's own widget classes, so the layout must
    // declare those classes at these ids.
    target.complainContent = Utils.findRequiredViewAsType(source, R.id.complain_content, "field 'complainContent'", ComplainEditText.class);
    target.contentSize = Utils.findRequiredViewAsType(source, R.id.content_size, "field 'contentSize'", TextView.class);
    target.imgGridView = Utils.findRequiredViewAsType(source, R.id.img_GridView, "field 'imgGridView'", ComplainGridView.class);
    target.termsCheck = Utils.findRequiredViewAsType(source, R.id.terms_check, "field 'termsCheck'", CheckBox.class);
    target.termsText = Utils.findRequiredViewAsType(source, R.id.terms_text, "field 'termsText'", TextView.class);
    target.releaseBtn = Utils.findRequiredViewAsType(source, R.id.release_btn, "field 'releaseBtn'", Button.class);
    // Field names do not always match ids: userNameText is bound to user_name and submitBtn to
    // submit.
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameText'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submitBtn'", Button.class);
    target.previousBtn = Utils.findRequiredViewAsType(source, R.id.previous_btn, "field 'previousBtn'", Button.class);
    target.cleanTitle = Utils.findRequiredViewAsType(source, R.id.clean_title, "field 'cleanTitle'", ImageView.class);
    target.cleanContent = Utils.findRequiredViewAsType(source, R.id.clean_content, "field 'cleanContent'", ImageView.class);
    target.btnLayoutContentSize = Utils.findRequiredViewAsType(source, R.id.btn_layout_content_size, "field 'btnLayoutContentSize'", TextView.class);
    target.btnLayoutCleanContent = Utils.findRequiredViewAsType(source, R.id.btn_layout_clean_content, "field 'btnLayoutCleanContent'", ImageView.class);
    target.contentSizeLayout = Utils.findRequiredViewAsType(source, R.id.content_size_layout, "field 'contentSizeLayout'", RelativeLayout.class);
    target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitle'", TextView.class);
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tip_content, "field 'tipContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // The same guard as in every unbind: a second call finds target null and throws.
    SubmitComplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRight = null;
    target.complainTitle = null;
    target.titleNum = null;
    target.complainContent = null;
    target.contentSize = null;
    target.imgGridView = null;
    target.termsCheck = null;
    target.termsText = null;
    target.releaseBtn = null;
    target.userNameText = null;
    target.submitBtn = null;
    target.previousBtn = null;
    target.cleanTitle = null;
    target.cleanContent = null;
    target.btnLayoutContentSize = null;
    target.btnLayoutCleanContent = null;
    target.contentSizeLayout = null;
    target.tipTitle = null;
    target.tipContent = null;
  }
}
