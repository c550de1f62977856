/*
 * Finds the four views of TopicPutOutSuccessActivity by id and stores them in its fields, and
 * unbind clears those fields again. The one-argument constructor searches under the window's decor
 * view, so any view in the activity's layout is found.
 */
package com.brisario.brisario.mvp.ui.activity.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class TopicPutOutSuccessActivity_ViewBinding implements Unbinder {
  private TopicPutOutSuccessActivity target;

  public TopicPutOutSuccessActivity_ViewBinding(TopicPutOutSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicPutOutSuccessActivity_ViewBinding(TopicPutOutSuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.successIcon = Utils.findRequiredViewAsType(source, R.id.success_icon, "field 'successIcon'", ImageView.class);
    target.successText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'successText'", TextView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'shareText'", TextView.class);
    target.lookTopic = Utils.findRequiredViewAsType(source, R.id.look_topic, "field 'lookTopic'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicPutOutSuccessActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successIcon = null;
    target.successText = null;
    target.shareText = null;
    target.lookTopic = null;
  }
}
