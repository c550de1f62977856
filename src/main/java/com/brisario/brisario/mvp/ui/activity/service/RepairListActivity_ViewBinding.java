/*
 * Finds the list, toolbar title and banner views by id under a root view and assigns them to the
 * activity's fields. The one-argument constructor uses the window's decor view as the root. Each
 * lookup throws if the view is missing or has another type. unbind nulls the fields and works only
 * once.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

public class RepairListActivity_ViewBinding implements Unbinder {
  private RepairListActivity target;

  public RepairListActivity_ViewBinding(RepairListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairListActivity_ViewBinding(RepairListActivity target, View source) {
    this.target = target;

    target.repairRecyclerView = Utils.findRequiredViewAsType(source, R.id.repair_recyclerView, "field 'repairRecyclerView'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.bannerBot = Utils.findRequiredViewAsType(source, R.id.banner_bot, "field 'bannerBot'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    RepairListActivity target = this.target;
    // The target reference is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairRecyclerView = null;
    target.toolbarTitle = null;
    target.bannerBot = null;
  }
}
