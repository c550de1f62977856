/*
 * Connects MogulActivity's view fields to views found under a root view and routes join_privilege
 * clicks to onViewClicked; unbind undoes both. The one-argument constructor uses the activity
 * window's decor view as that root. Every lookup is required, so a missing id or wrong view type
 * fails during binding.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;

public class MogulActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private MogulActivity target;

  /**
   * Keeps the join_privilege view so unbind can remove its click listener.
   */
  private View view7f090482;

  public MogulActivity_ViewBinding(MogulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MogulActivity_ViewBinding(final MogulActivity target, View source) {
    this.target = target;

    View view;
    target.mogulRecyclerView = Utils.findRequiredViewAsType(source, R.id.mogul_recyclerView, "field 'mogulRecyclerView'", RecyclerView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.tryText = Utils.findRequiredViewAsType(source, R.id.try_text, "field 'tryText'", TextView.class);
    // One lookup serves both the field and the click handler, which is why its error description
    // names both.
    view = Utils.findRequiredView(source, R.id.join_privilege, "field 'joinPrivilege' and method 'onViewClicked'");
    target.joinPrivilege = Utils.castView(view, R.id.join_privilege, "field 'joinPrivilege'", TextView.class);
    view7f090482 = view;
    // The debouncing listener ignores taps that arrive in quick succession before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.waringText = Utils.findRequiredViewAsType(source, R.id.waring_text, "field 'waringText'", TextView.class);
    target.vipStatus = Utils.findRequiredViewAsType(source, R.id.vip_status, "field 'vipStatus'", TextView.class);
    target.levelTip = Utils.findRequiredViewAsType(source, R.id.level_tip, "field 'levelTip'", TextView.class);
    target.ratingIcon = Utils.findRequiredViewAsType(source, R.id.rating_icon, "field 'ratingIcon'", ImageView.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MogulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mogulRecyclerView = null;
    target.topView = null;
    target.tryText = null;
    target.joinPrivilege = null;
    target.backImg = null;
    target.userHead = null;
    target.userName = null;
    target.waringText = null;
    target.vipStatus = null;
    target.levelTip = null;
    target.ratingIcon = null;
    target.shareImg = null;

    // Removes the listener so the view no longer calls into the released activity.
    view7f090482.setOnClickListener(null);
    view7f090482 = null;
  }
}
