/*
 * Connects nineteen widgets of the first step's layout to fields of a FirstStepActivity, and later
 * disconnects them. The constructor finds each widget by resource id under a root view and casts
 * it to its field's type. unbind sets every field back to null. The calls come as a pair: bind
 * once, then unbind once, because unbind throws if the bindings are already cleared.
 */
package com.brisario.brisario.mvp.ui.activity.collection;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.brisario.brisario.mvp.ui.widget.ReoportEditText;

public class ReportWriteActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ReportWriteActivity target;

  /**
   * Uses the window's decor view as the root, so each id is looked up across the whole window. The
   * activity's content view must already be set, or the required lookups below fail.
   */
  public ReportWriteActivity_ViewBinding(ReportWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportWriteActivity_ViewBinding(ReportWriteActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view that cannot be cast to the requested
    // class, throws IllegalStateException, and the quoted field description appears in the
    // message.
    target.reportObj = Utils.findRequiredViewAsType(source, R.id.report_obj, "field 'reportObj'", EditText.class);
    target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", EditText.class);
    target.addressDetailsEd = Utils.findRequiredViewAsType(source, R.id.address_details_ed, "field 'addressDetailsEd'", EditText.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", EditText.class);
    // Asks for the project's ReoportEditText class rather than a plain EditText, so the layout
    // must declare that widget type under this id.
    target.reportContent = Utils.findRequiredViewAsType(source, R.id.report_content, "field 'reportContent'", ReoportEditText.class);
    target.contentSize = Utils.findRequiredViewAsType(source, R.id.content_size, "field 'contentSize'", TextView.class);
    target.cleanContent = Utils.findRequiredViewAsType(source, R.id.clean_content, "field 'cleanContent'", ImageView.class);
    target.inputNum = Utils.findRequiredViewAsType(source, R.id.input_num, "field 'inputNum'", RelativeLayout.class);
    target.imgGridView = Utils.findRequiredViewAsType(source, R.id.img_GridView, "field 'imgGridView'", ComplainGridView.class);
    target.previousBtn = Utils.findRequiredViewAsType(source, R.id.previous_btn, "field 'previousBtn'", Button.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target and clears this.target before touching any field. A second call then sees
    // null and throws instead of clearing a second time.
    ReportWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to these views. The activity must
    // not use them after unbind.
    target.reportObj = null;
    target.product = null;
    target.addressDetailsEd = null;
    target.telephone = null;
    target.reportContent = null;
    target.contentSize = null;
    target.cleanContent = null;
    target.inputNum = null;
    target.imgGridView = null;
    target.previousBtn = null;
    target.submit = null;
    target.btnLayout = null;
    target.startTime = null;
    target.endTime = null;
    target.toolbarTitle = null;
  }
}
