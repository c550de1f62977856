/*
 * Connects the fragment's view fields to the inflated layout and releases them again. The
 * constructor looks up each of the six views by its id in source, requiring it to exist with the
 * expected type, and assigns it to the matching field; unbind clears those fields and the stored
 * target.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ServiceForLifefFragment_ViewBinding implements Unbinder {
  private ServiceForLifefFragment target;

  @UiThread
  public ServiceForLifefFragment_ViewBinding(ServiceForLifefFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if the view is missing or of another
    // type.
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.appliance_cleaning_img = Utils.findRequiredViewAsType(source, R.id.appliance_cleaning_img, "field 'appliance_cleaning_img'", ImageView.class);
    target.recycle_img = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'recycle_img'", ImageView.class);
    target.appliance_repair_img = Utils.findRequiredViewAsType(source, R.id.appliance_repair_img, "field 'appliance_repair_img'", ImageView.class);
    target.TrialListRecyclerView = Utils.findRequiredViewAsType(source, R.id.TrialList_recyclerView, "field 'TrialListRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceForLifefFragment target = this.target;
    // target is nulled below, so a second unbind call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.appliance_cleaning_img = null;
    target.recycle_img = null;
    target.appliance_repair_img = null;
    target.TrialListRecyclerView = null;
  }
}
