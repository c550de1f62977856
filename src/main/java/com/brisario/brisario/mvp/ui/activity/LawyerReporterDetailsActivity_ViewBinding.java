/*
 * Connects LawyerReporterDetailsActivity's view fields to the views of its layout and later
 * releases them. The constructor looks up each id under a root view, checks its type and stores it
 * in the matching field of the activity. unbind reverses this by clearing every field and the
 * target reference. The binding works once: unbind may run only one time, and after it the
 * activity's view fields are null.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.CompalinListView;

public class LawyerReporterDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which uses null to
   * detect a repeated call.
   */
  private LawyerReporterDetailsActivity target;

  public LawyerReporterDetailsActivity_ViewBinding(LawyerReporterDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found. The content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LawyerReporterDetailsActivity_ViewBinding(LawyerReporterDetailsActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class. The quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.lawyerHead = Utils.findRequiredViewAsType(source, R.id.lawyer_head, "field 'lawyerHead'", RoundedImageView.class);
    target.isHot = Utils.findRequiredViewAsType(source, R.id.is_hot, "field 'isHot'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.validate = Utils.findRequiredViewAsType(source, R.id.validate, "field 'validate'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.reporterLayout = Utils.findRequiredViewAsType(source, R.id.reporter_layout, "field 'reporterLayout'", LinearLayout.class);
    target.lawyerName = Utils.findRequiredViewAsType(source, R.id.lawyer_name, "field 'lawyerName'", TextView.class);
    target.lawyerPosition = Utils.findRequiredViewAsType(source, R.id.lawyer_position, "field 'lawyerPosition'", TextView.class);
    target.lawyerValidate = Utils.findRequiredViewAsType(source, R.id.lawyer_validate, "field 'lawyerValidate'", TextView.class);
    target.lawyerForm = Utils.findRequiredViewAsType(source, R.id.lawyer_form, "field 'lawyerForm'", TextView.class);
    target.lawyerNum = Utils.findRequiredViewAsType(source, R.id.lawyer_num, "field 'lawyerNum'", TextView.class);
    target.lawyerLayout = Utils.findRequiredViewAsType(source, R.id.lawyer_layout, "field 'lawyerLayout'", RelativeLayout.class);
    target.field = Utils.findRequiredViewAsType(source, R.id.field, "field 'field'", TextView.class);
    target.fieldText = Utils.findRequiredViewAsType(source, R.id.field_text, "field 'fieldText'", TextView.class);
    // lineOne and lineTwo are declared as plain View, so no type check is needed.
    target.lineOne = Utils.findRequiredView(source, R.id.line_one, "field 'lineOne'");
    target.symbol = Utils.findRequiredViewAsType(source, R.id.symbol, "field 'symbol'", ImageView.class);
    target.newReply = Utils.findRequiredViewAsType(source, R.id.new_reply, "field 'newReply'", TextView.class);
    target.replyNum = Utils.findRequiredViewAsType(source, R.id.reply_num, "field 'replyNum'", TextView.class);
    target.synopsis = Utils.findRequiredViewAsType(source, R.id.synopsis, "field 'synopsis'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.lineTwo = Utils.findRequiredView(source, R.id.line_two, "field 'lineTwo'");
    target.replyHe = Utils.findRequiredViewAsType(source, R.id.reply_he, "field 'replyHe'", TextView.class);
    target.replyHeText = Utils.findRequiredViewAsType(source, R.id.reply_he_text, "field 'replyHeText'", TextView.class);
    target.replyList = Utils.findRequiredViewAsType(source, R.id.reply_list, "field 'replyList'", CompalinListView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ScrollView.class);
    target.sendMsg = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'sendMsg'", Button.class);
  }

  @Override
  public void unbind() {
    LawyerReporterDetailsActivity target = this.target;
    // A second call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling each field drops the activity's references to the views. Code that reads these
    // fields afterwards gets null.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.lawyerHead = null;
    target.isHot = null;
    target.name = null;
    target.position = null;
    target.validate = null;
    target.number = null;
    target.reporterLayout = null;
    target.lawyerName = null;
    target.lawyerPosition = null;
    target.lawyerValidate = null;
    target.lawyerForm = null;
    target.lawyerNum = null;
    target.lawyerLayout = null;
    target.field = null;
    target.fieldText = null;
    target.lineOne = null;
    target.symbol = null;
    target.newReply = null;
    target.replyNum = null;
    target.synopsis = null;
    target.content = null;
    target.lineTwo = null;
    target.replyHe = null;
    target.replyHeText = null;
    target.replyList = null;
    target.rootView = null;
    target.sendMsg = null;
  }
}
