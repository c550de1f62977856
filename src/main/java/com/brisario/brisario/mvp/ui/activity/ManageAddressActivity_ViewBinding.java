/*
 * Binds ManageAddressActivity's recycler view, swipe layout and toolbar text to views by ID, and
 * sets those fields back to null on unbind.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ManageAddressActivity_ViewBinding implements Unbinder {
  private ManageAddressActivity target;

  @UiThread
  public ManageAddressActivity_ViewBinding(ManageAddressActivity target) {
    // The search root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAddressActivity_ViewBinding(ManageAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the ID is missing or the
    // view has another type, so binding stops at the first bad view.
    target.AddresssRecyclerView = Utils.findRequiredViewAsType(source, R.id.Addresss_recyclerView, "field 'AddresssRecyclerView'", RecyclerView.class);
    target.AddresssSwipeLayout = Utils.findRequiredViewAsType(source, R.id.Addresss_swipeLayout, "field 'AddresssSwipeLayout'", SwipeRefreshLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAddressActivity target = this.target;
    // Nulling target first turns a repeated unbind() into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AddresssRecyclerView = null;
    target.AddresssSwipeLayout = null;
    target.toolbarRight = null;
  }
}
