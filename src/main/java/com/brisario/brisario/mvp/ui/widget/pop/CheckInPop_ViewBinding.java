/*
 * Connects the check-in popup's fields to views in its inflated layout and later disconnects them.
 * The constructor looks up each view by id, typed to the field's class. Seven day labels and seven
 * checkboxes are collected into two ordered lists. unbind nulls every field and may run only once;
 * a second call throws.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.SupperTextView;

public class CheckInPop_ViewBinding implements Unbinder {
  /**
   * Popup whose fields are filled; it becomes null in unbind, which marks the bindings as cleared.
   */
  private CheckInPop target;

  public CheckInPop_ViewBinding(CheckInPop target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing or the view has another type, so a
    // layout mismatch shows up at bind time, not later as a null field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.checkInBtn = Utils.findRequiredViewAsType(source, R.id.check_in_btn, "field 'checkInBtn'", TextView.class);
    // The list order follows the argument order from one_day to seven_day, so days.get(2) is the
    // three_day view. listFilteringNull drops nulls, but every lookup is required, so the list
    // always holds seven entries.
    target.days = Utils.listFilteringNull(
        Utils.<SupperTextView>findRequiredViewAsType(source, R.id.one_day, "field 'days'", SupperTextView.class), 
        Utils.<SupperTextView>findRequiredViewAsType(source, R.id.two_day, "field 'days'", SupperTextView.class), 
        Utils.<SupperTextView>findRequiredViewAsType(source, R.id.three_day, "field 'days'", SupperTextView.class), 
        Utils.<SupperTextView>findRequiredViewAsType(source, R.id.four_day, "field 'days'", SupperTextView.class), 
        Utils.<SupperTextView>findRequiredViewAsType(source, R.id.five_day, "field 'days'", SupperTextView.class), 
        Utils.<SupperTextView>findRequiredViewAsType(source, R.id.six_day, "field 'days'", SupperTextView.class), 
        Utils.<SupperTextView>findRequiredViewAsType(source, R.id.seven_day, "field 'days'", SupperTextView.class));
    // Same order as days, from one to seven, so an index in checkBoxes lines up with the same
    // index in days.
    target.checkBoxes = Utils.listFilteringNull(
        Utils.<CheckBox>findRequiredViewAsType(source, R.id.one, "field 'checkBoxes'", CheckBox.class), 
        Utils.<CheckBox>findRequiredViewAsType(source, R.id.two, "field 'checkBoxes'", CheckBox.class), 
        Utils.<CheckBox>findRequiredViewAsType(source, R.id.three, "field 'checkBoxes'", CheckBox.class), 
        Utils.<CheckBox>findRequiredViewAsType(source, R.id.four, "field 'checkBoxes'", CheckBox.class), 
        Utils.<CheckBox>findRequiredViewAsType(source, R.id.five, "field 'checkBoxes'", CheckBox.class), 
        Utils.<CheckBox>findRequiredViewAsType(source, R.id.six, "field 'checkBoxes'", CheckBox.class), 
        Utils.<CheckBox>findRequiredViewAsType(source, R.id.seven, "field 'checkBoxes'", CheckBox.class));
  }

  @Override
  public void unbind() {
    CheckInPop target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call stops at the guard above.
    this.target = null;

    // Dropping the view references keeps this popup from holding the old layout after unbinding.
    target.imageView = null;
    target.linearLayout3 = null;
    target.textView3 = null;
    target.close = null;
    target.checkInBtn = null;
    target.days = null;
    target.checkBoxes = null;
  }
}
