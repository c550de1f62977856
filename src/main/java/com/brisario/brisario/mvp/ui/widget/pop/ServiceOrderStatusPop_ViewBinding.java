/*
 * Wires the views of the status filter popup into its fields and sends taps on the close view to
 * its onViewClicked method. The constructor must run against the inflated popup layout before any
 * of those fields are used. unbind reverses it by clearing the fields and the close listener, and
 * it may be called only once.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.GridRadioGroup;

public class ServiceOrderStatusPop_ViewBinding implements Unbinder {
  private ServiceOrderStatusPop target;

  private View closeViewRef;

  /**
   * Each lookup here is required and throws if the id is missing from source or the view has the
   * wrong type, so the layout must contain all eight ids.
   */
  public ServiceOrderStatusPop_ViewBinding(final ServiceOrderStatusPop target, View source) {
    this.target = target;

    View view;
    target.rgCleaningRoot = Utils.findRequiredViewAsType(source, R.id.rg_cleaning_root, "field 'rgCleaningRoot'", GridRadioGroup.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "field 'closeView' and method 'onViewClicked'");
    target.closeView = view;
    // Kept separately so that unbind can still detach the click listener after the target's field
    // has been cleared.
    closeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The list keeps layout order, with all_status at index 0 through comment at index 4; since
    // every lookup is required, none of the five entries can be null here.
    target.radioButtonList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.all_status, "field 'radioButtonList'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.be_confirmed, "field 'radioButtonList'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.processing, "field 'radioButtonList'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.completed, "field 'radioButtonList'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.comment, "field 'radioButtonList'", RadioButton.class));
  }

  @Override
  public void unbind() {
    ServiceOrderStatusPop target = this.target;
    // Clearing target first makes a second unbind fail here rather than touch released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgCleaningRoot = null;
    target.confirmTv = null;
    target.closeView = null;
    target.radioButtonList = null;

    closeViewRef.setOnClickListener(null);
    closeViewRef = null;
  }
}
