/*
 * Attaches the views of ComplaintsRightsActivity to its fields by id and detaches them again. A
 * constructor looks up each view under a root view and stores it in the matching field of the
 * target. unbind sets every one of those fields back to null, and it works only once per binding.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ComplaintsRightsActivity_ViewBinding implements Unbinder {
  private ComplaintsRightsActivity target;

  public ComplaintsRightsActivity_ViewBinding(ComplaintsRightsActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintsRightsActivity_ViewBinding(ComplaintsRightsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view is not of the given class.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.titlt_tv = Utils.findRequiredViewAsType(source, R.id.titlt_tv, "field 'titlt_tv'", TextView.class);
    target.sealing_account_swipeLayout = Utils.findRequiredViewAsType(source, R.id.sealing_account_swipeLayout, "field 'sealing_account_swipeLayout'", SwipeRefreshLayout.class);
    target.sealing_account_recyclerView = Utils.findRequiredViewAsType(source, R.id.sealing_account_recyclerView, "field 'sealing_account_recyclerView'", RecyclerView.class);
    target.published_complaints_bt = Utils.findRequiredViewAsType(source, R.id.published_complaints_bt, "field 'published_complaints_bt'", Button.class);
  }

  @Override
  public void unbind() {
    ComplaintsRightsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields means a second call stops at the check above
    // and throws.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.titlt_tv = null;
    target.sealing_account_swipeLayout = null;
    target.sealing_account_recyclerView = null;
    target.published_complaints_bt = null;
  }
}
