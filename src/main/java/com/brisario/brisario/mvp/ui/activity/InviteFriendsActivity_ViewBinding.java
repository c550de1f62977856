/*
 * Connects an InviteFriendsActivity's recycler view, swipe-refresh layout and button fields to
 * views found by id, and clears them again in unbind. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, which throws at bind time if the id is missing or the view has another
 * type, so the fields are never left silently null after binding.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // The one-argument form searches the whole window decor view, so it only finds the views once
    // the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target, View source) {
    this.target = target;

    target.InviteRecyclerView = Utils.findRequiredViewAsType(source, R.id.Invite_recyclerView, "field 'InviteRecyclerView'", RecyclerView.class);
    target.InviteSwipeLayout = Utils.findRequiredViewAsType(source, R.id.Invite_swipeLayout, "field 'InviteSwipeLayout'", SwipeRefreshLayout.class);
    target.ivBtn = Utils.findRequiredViewAsType(source, R.id.iv_btn, "field 'ivBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // The first unbind nulls target, so any later call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.InviteRecyclerView = null;
    target.InviteSwipeLayout = null;
    target.ivBtn = null;
  }
}
