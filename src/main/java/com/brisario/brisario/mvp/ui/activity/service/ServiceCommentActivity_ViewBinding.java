/*
 * Connects ServiceCommentActivity's comment indicator and recycler view fields to views in its
 * layout, and unbind clears them again. No click listeners are set here; clicks are wired up in
 * the activity's own code.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ServiceCommentActivity_ViewBinding implements Unbinder {
  private ServiceCommentActivity target;

  @UiThread
  public ServiceCommentActivity_ViewBinding(ServiceCommentActivity target) {
    // With only the activity given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCommentActivity_ViewBinding(ServiceCommentActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a wrong view type fails here, with the quoted
    // field name in the error.
    target.commentIndicator = Utils.findRequiredViewAsType(source, R.id.comment_indicator, "field 'commentIndicator'", MagicIndicator.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'commentRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCommentActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentIndicator = null;
    target.commentRecyclerView = null;
  }
}
