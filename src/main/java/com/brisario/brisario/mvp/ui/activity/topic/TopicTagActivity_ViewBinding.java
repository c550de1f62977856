/*
 * Finds the five views of TopicTagActivity by id, including the tag list and the publish and
 * cancel buttons, and stores them in its fields; unbind clears the same fields. The one-argument
 * constructor looks them up under the window's decor view.
 */
package com.brisario.brisario.mvp.ui.activity.topic;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class TopicTagActivity_ViewBinding implements Unbinder {
  private TopicTagActivity target;

  public TopicTagActivity_ViewBinding(TopicTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicTagActivity_ViewBinding(TopicTagActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // the error.
    target.topicRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_recyclerView, "field 'topicRecyclerView'", RecyclerView.class);
    target.putout = Utils.findRequiredViewAsType(source, R.id.putout, "field 'putout'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.titleTop = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'titleTop'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TopicTagActivity target = this.target;
    // Unbinding twice throws because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicRecyclerView = null;
    target.putout = null;
    target.cancel = null;
    target.titleTop = null;
    target.topTitle = null;
  }
}
