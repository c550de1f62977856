/*
 * Connects MyRewardActivity's view fields to the views in its layout with ButterKnife and
 * disconnects them again. A constructor looks up each of the ten views under a root view by
 * resource id and stores it on the activity. unbind() sets the same ten fields back to null and
 * works only once per binding.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyRewardActivity_ViewBinding implements Unbinder {
  private MyRewardActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public MyRewardActivity_ViewBinding(MyRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRewardActivity_ViewBinding(MyRewardActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must hold every one of these views.
    target.RewardItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.RewardItem_recyclerView, "field 'RewardItemRecyclerView'", RecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.makeMoney = Utils.findRequiredViewAsType(source, R.id.make_money, "field 'makeMoney'", TextView.class);
    target.inviteNumTv = Utils.findRequiredViewAsType(source, R.id.invite_num_tv, "field 'inviteNumTv'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.tvRatio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tvRatio'", TextView.class);
    target.linearLayout6 = Utils.findRequiredViewAsType(source, R.id.linearLayout6, "field 'linearLayout6'", LinearLayout.class);
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    target.exBtn = Utils.findRequiredViewAsType(source, R.id.ex_btn, "field 'exBtn'", TextView.class);
    target.indicatorTwo = Utils.findRequiredViewAsType(source, R.id.indicator_two, "field 'indicatorTwo'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    MyRewardActivity target = this.target;
    // Clearing target before the fields makes a second unbind() throw rather than run again;
    // nulling the fields stops the activity holding on to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RewardItemRecyclerView = null;
    target.indicator = null;
    target.makeMoney = null;
    target.inviteNumTv = null;
    target.orderNum = null;
    target.tvRatio = null;
    target.linearLayout6 = null;
    target.textView16 = null;
    target.exBtn = null;
    target.indicatorTwo = null;
  }
}
