/*
 * Binds a LeaderBoardActivity's tab indicator and pager fields to views looked up by ID, and sets
 * both fields back to null on unbind.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.LeaderViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LeaderBoardActivity_ViewBinding implements Unbinder {
  private LeaderBoardActivity target;

  @UiThread
  public LeaderBoardActivity_ViewBinding(LeaderBoardActivity target) {
    // The window's decor view is the search root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderBoardActivity_ViewBinding(LeaderBoardActivity target, View source) {
    this.target = target;

    target.leaderIndicator = Utils.findRequiredViewAsType(source, R.id.leader_indicator, "field 'leaderIndicator'", MagicIndicator.class);
    target.leaderPager = Utils.findRequiredViewAsType(source, R.id.leader_pager, "field 'leaderPager'", LeaderViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardActivity target = this.target;
    // Because target is cleared first, a second unbind() fails here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaderIndicator = null;
    target.leaderPager = null;
  }
}
