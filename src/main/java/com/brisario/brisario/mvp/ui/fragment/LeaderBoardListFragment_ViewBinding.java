/*
 * Finds the leader_list RecyclerView in the given root view and assigns it to the fragment's
 * leaderList field. unbind sets that field back to null and can run only once; a second call
 * throws IllegalStateException.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class LeaderBoardListFragment_ViewBinding implements Unbinder {
  private LeaderBoardListFragment target;

  public LeaderBoardListFragment_ViewBinding(LeaderBoardListFragment target, View source) {
    this.target = target;

    // Fails if leader_list is absent from the layout or is not a RecyclerView, naming the field in
    // the error.
    target.leaderList = Utils.findRequiredViewAsType(source, R.id.leader_list, "field 'leaderList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaderBoardListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaderList = null;
  }
}
