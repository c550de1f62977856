/*
 * ButterKnife binding for BillListActivity. The constructor looks up the recycler view and the
 * total text by id and assigns them to the activity's fields, and unbind clears them later. A
 * lookup fails at once when an id is missing or the view has the wrong type.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class BillListActivity_ViewBinding implements Unbinder {
  private BillListActivity target;

  @UiThread
  public BillListActivity_ViewBinding(BillListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillListActivity_ViewBinding(BillListActivity target, View source) {
    this.target = target;

    target.billRecyclerView = Utils.findRequiredViewAsType(source, R.id.bill_recyclerView, "field 'billRecyclerView'", RecyclerView.class);
    target.billAllText = Utils.findRequiredViewAsType(source, R.id.bill_all_text, "field 'billAllText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billRecyclerView = null;
    target.billAllText = null;
  }
}
