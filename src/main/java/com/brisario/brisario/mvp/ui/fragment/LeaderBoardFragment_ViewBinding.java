/*
 * Binds a LeaderBoardFragment's pager and indicator fields to views found by id in a root view,
 * and clears them again. The constructor fills both fields at once. unbind sets them to null and
 * drops the target, so a binding can be undone only once.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LeaderBoardFragment_ViewBinding implements Unbinder {
  private LeaderBoardFragment target;

  public LeaderBoardFragment_ViewBinding(LeaderBoardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error.
    target.LeaderChildPager = Utils.findRequiredViewAsType(source, R.id.Leader_child_pager, "field 'LeaderChildPager'", ViewPager.class);
    target.leaderChildIndicator = Utils.findRequiredViewAsType(source, R.id.leader_child_indicator, "field 'leaderChildIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    LeaderBoardFragment target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LeaderChildPager = null;
    target.leaderChildIndicator = null;
  }
}
