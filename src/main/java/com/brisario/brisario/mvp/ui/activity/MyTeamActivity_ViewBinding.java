/*
 * Binds MyTeamActivity's four view fields to views in its layout by id with ButterKnife, and
 * unbind() clears them again; a binding can be cleared only once.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    this.target = target;

    // A missing view, or a view of another type, makes the lookup throw with the field name in the
    // message.
    target.TeamsRecyclerView = Utils.findRequiredViewAsType(source, R.id.Teams_recyclerView, "field 'TeamsRecyclerView'", RecyclerView.class);
    target.manNumTv = Utils.findRequiredViewAsType(source, R.id.man_num_tv, "field 'manNumTv'", TextView.class);
    target.allMoneyTip = Utils.findRequiredViewAsType(source, R.id.all_money_tip, "field 'allMoneyTip'", TextView.class);
    target.allMoneyTv = Utils.findRequiredViewAsType(source, R.id.all_money_tv, "field 'allMoneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // target is cleared by the first unbind(), so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TeamsRecyclerView = null;
    target.manNumTv = null;
    target.allMoneyTip = null;
    target.allMoneyTv = null;
  }
}
