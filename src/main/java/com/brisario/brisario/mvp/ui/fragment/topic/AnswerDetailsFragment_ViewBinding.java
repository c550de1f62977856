/*
 * Connects AnswerDetailsFragment's four view fields to the views under the given root and later
 * clears them. The constructor looks up each id under the source view and fails if a view is
 * absent or of another type. unbind nulls the fields and may be called only once.
 */
package com.brisario.brisario.mvp.ui.fragment.topic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;

public class AnswerDetailsFragment_ViewBinding implements Unbinder {
  private AnswerDetailsFragment target;

  @UiThread
  public AnswerDetailsFragment_ViewBinding(AnswerDetailsFragment target, View source) {
    this.target = target;

    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'addTime'", TextView.class);
    target.answerDetails = Utils.findRequiredViewAsType(source, R.id.answer_details, "field 'answerDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerDetailsFragment target = this.target;
    // A second unbind finds the target already cleared and throws, rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHead = null;
    target.userName = null;
    target.addTime = null;
    target.answerDetails = null;
  }
}
