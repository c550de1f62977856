/*
 * Connects ServiceAddressListActivity's annotated fields to views in its layout and sends clicks
 * on add_address_tv to onViewClicked. The constructor looks up the recycler view and the add
 * button and fills the activity's fields, and it keeps the button so unbind can take its listener
 * off later. unbind can run only once; a second call throws.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ServiceAddressListActivity_ViewBinding implements Unbinder {
  private ServiceAddressListActivity target;

  private View addAddressTvView;

  @UiThread
  public ServiceAddressListActivity_ViewBinding(ServiceAddressListActivity target) {
    // With only the activity given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceAddressListActivity_ViewBinding(final ServiceAddressListActivity target,
      View source) {
    this.target = target;

    View view;
    // A "required" lookup fails when the id is not found or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.UserServiceAddressListRecyclerView = Utils.findRequiredViewAsType(source, R.id.UserServiceAddressList_recyclerView, "field 'UserServiceAddressListRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_address_tv, "field 'addAddressTv' and method 'onViewClicked'");
    target.addAddressTv = Utils.castView(view, R.id.add_address_tv, "field 'addAddressTv'", TextView.class);
    addAddressTvView = view;
    // The debouncing listener passes the click to onViewClicked, where the add_address_tv case
    // starts AddAddressActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAddressListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.UserServiceAddressListRecyclerView = null;
    target.addAddressTv = null;

    // Removes the listener so the button no longer points back to the activity.
    addAddressTvView.setOnClickListener(null);
    addAddressTvView = null;
  }
}
