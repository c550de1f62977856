/*
 * Finds the three views EnterpriseListActivity needs by id and assigns them to its fields; unbind
 * clears them again so the activity no longer holds them.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class EnterpriseListActivity_ViewBinding implements Unbinder {
  private EnterpriseListActivity target;

  @UiThread
  public EnterpriseListActivity_ViewBinding(EnterpriseListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseListActivity_ViewBinding(EnterpriseListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout change breaks here at bind time.
    target.HomeEnterpriseRecyclerView = Utils.findRequiredViewAsType(source, R.id.HomeEnterprise_recyclerView, "field 'HomeEnterpriseRecyclerView'", RecyclerView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.enMoney = Utils.findRequiredViewAsType(source, R.id.en_money, "field 'enMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HomeEnterpriseRecyclerView = null;
    target.percentage = null;
    target.enMoney = null;
  }
}
