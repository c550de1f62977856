/*
 * Binds ProclamationFragment's view fields to the views of an inflated layout and later releases
 * them. The constructor looks up each of the eleven ids in the source view and assigns the typed
 * result to the matching field. unbind() nulls the same fields and drops its own reference to the
 * fragment.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ProclamationFragment_ViewBinding implements Unbinder {
  private ProclamationFragment target;

  /**
   * findRequiredViewAsType throws when an id is absent from the layout or the view has a different
   * type, so the layout must contain all eleven ids with these classes. The string argument names
   * the field in that error.
   */
  public ProclamationFragment_ViewBinding(ProclamationFragment target, View source) {
    this.target = target;

    target.bangList = Utils.findRequiredViewAsType(source, R.id.bang_list, "field 'bangList'", ListView.class);
    target.good = Utils.findRequiredViewAsType(source, R.id.good, "field 'good'", RadioButton.class);
    target.bad = Utils.findRequiredViewAsType(source, R.id.bad, "field 'bad'", RadioButton.class);
    target.groupLayout = Utils.findRequiredViewAsType(source, R.id.group_layout, "field 'groupLayout'", RadioGroup.class);
    target.goodBadLayout = Utils.findRequiredViewAsType(source, R.id.good_bad_layout, "field 'goodBadLayout'", RelativeLayout.class);
    target.brandList = Utils.findRequiredViewAsType(source, R.id.brand_list, "field 'brandList'", ListView.class);
    target.brandBang = Utils.findRequiredViewAsType(source, R.id.brand_bang, "field 'brandBang'", ListView.class);
    target.brandLayout = Utils.findRequiredViewAsType(source, R.id.brand_layout, "field 'brandLayout'", RelativeLayout.class);
    target.blackListRecycler = Utils.findRequiredViewAsType(source, R.id.black_list_recycler, "field 'blackListRecycler'", RecyclerView.class);
    target.blackList = Utils.findRequiredViewAsType(source, R.id.black_list, "field 'blackList'", LinearLayout.class);
    target.dateFrom = Utils.findRequiredViewAsType(source, R.id.date_from, "field 'dateFrom'", TextView.class);
  }

  @Override
  public void unbind() {
    ProclamationFragment target = this.target;
    // A second unbind() call throws because target was already set to null. Setting it to null
    // before clearing the fields makes any repeat call fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bangList = null;
    target.good = null;
    target.bad = null;
    target.groupLayout = null;
    target.goodBadLayout = null;
    target.brandList = null;
    target.brandBang = null;
    target.brandLayout = null;
    target.blackListRecycler = null;
    target.blackList = null;
    target.dateFrom = null;
  }
}
