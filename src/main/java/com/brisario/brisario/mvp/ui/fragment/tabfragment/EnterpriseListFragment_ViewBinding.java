/*
 * Connects the three views of EnterpriseListFragment to its fields. The constructor looks each one
 * up by id under source and casts it, and unbind clears them again.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class EnterpriseListFragment_ViewBinding implements Unbinder {
  private EnterpriseListFragment target;

  public EnterpriseListFragment_ViewBinding(EnterpriseListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // the wrong type, and the message names the field from the description string.
    target.HomeEnterpriseRecyclerView = Utils.findRequiredViewAsType(source, R.id.HomeEnterprise_recyclerView, "field 'HomeEnterpriseRecyclerView'", RecyclerView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.enMoney = Utils.findRequiredViewAsType(source, R.id.en_money, "field 'enMoney'", TextView.class);
  }

  /**
   * A second call throws, because target is set to null before the fields are cleared.
   */
  @Override
  public void unbind() {
    EnterpriseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HomeEnterpriseRecyclerView = null;
    target.percentage = null;
    target.enMoney = null;
  }
}
