/*
 * Connects ProclamationTopicFragment's seven view fields to the views under its root and clears
 * them again: the four tab buttons, their radio group and the two lists. The constructor must run
 * before the fragment touches any of these fields, and each lookup fails if the id is missing or
 * the view has another type. unbind nulls every field and drops the target, so a second call
 * throws.
 */
package com.brisario.brisario.mvp.ui.fragment.topic;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ProclamationTopicFragment_ViewBinding implements Unbinder {
  private ProclamationTopicFragment target;

  @UiThread
  public ProclamationTopicFragment_ViewBinding(ProclamationTopicFragment target, View source) {
    this.target = target;

    target.complain = Utils.findRequiredViewAsType(source, R.id.complain, "field 'complain'", RadioButton.class);
    target.abundance = Utils.findRequiredViewAsType(source, R.id.abundance, "field 'abundance'", RadioButton.class);
    target.hot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hot'", RadioButton.class);
    target.vote = Utils.findRequiredViewAsType(source, R.id.vote, "field 'vote'", RadioButton.class);
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.type_recycler, "field 'typeRecycler'", RecyclerView.class);
    target.bikiniRecycler = Utils.findRequiredViewAsType(source, R.id.bikini_recycler, "field 'bikiniRecycler'", RecyclerView.class);
    target.radioLayout = Utils.findRequiredViewAsType(source, R.id.radio_layout, "field 'radioLayout'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProclamationTopicFragment target = this.target;
    // Guards against a double release, since after the first unbind the target reference is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complain = null;
    target.abundance = null;
    target.hot = null;
    target.vote = null;
    target.typeRecycler = null;
    target.bikiniRecycler = null;
    target.radioLayout = null;
  }
}
