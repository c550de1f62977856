/*
 * Connects a MyTopicAnswerListActivity's three view fields to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view; each lookup is required,
 * so a missing id or a wrong view type throws an exception naming the field.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class MyTopicAnswerListActivity_ViewBinding implements Unbinder {
  private MyTopicAnswerListActivity target;

  public MyTopicAnswerListActivity_ViewBinding(MyTopicAnswerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTopicAnswerListActivity_ViewBinding(MyTopicAnswerListActivity target, View source) {
    this.target = target;

    target.MyTopicRecyclerView = Utils.findRequiredViewAsType(source, R.id.MyTopic_recyclerView, "field 'MyTopicRecyclerView'", RecyclerView.class);
    target.MyTopicSwipeLayout = Utils.findRequiredViewAsType(source, R.id.MyTopic_swipeLayout, "field 'MyTopicSwipeLayout'", SwipeRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTopicAnswerListActivity target = this.target;
    // A second unbind throws because the first one cleared target; the fields are nulled only
    // after target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyTopicRecyclerView = null;
    target.MyTopicSwipeLayout = null;
    target.toolbarTitle = null;
  }
}
