/*
 * Binds AccountWasCreatedActivity's six annotated view fields by id, the job ButterKnife.bind
 * performs, and clears them in unbind. The constructor looks up each id under a root view and
 * assigns the typed result straight to the activity's fields. unbind nulls those same fields and
 * can run only once.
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

public class AccountWasCreatedActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private AccountWasCreatedActivity target;

  public AccountWasCreatedActivity_ViewBinding(AccountWasCreatedActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set for the
    // ids to resolve.
    this(target, target.getWindow().getDecorView());
  }

  public AccountWasCreatedActivity_ViewBinding(AccountWasCreatedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.titlt_tv = Utils.findRequiredViewAsType(source, R.id.titlt_tv, "field 'titlt_tv'", TextView.class);
    target.sealing_account_swipeLayout = Utils.findRequiredViewAsType(source, R.id.sealing_account_swipeLayout, "field 'sealing_account_swipeLayout'", SwipeRefreshLayout.class);
    target.sealing_account_recyclerView = Utils.findRequiredViewAsType(source, R.id.sealing_account_recyclerView, "field 'sealing_account_recyclerView'", RecyclerView.class);
    target.published_complaints_bt = Utils.findRequiredViewAsType(source, R.id.published_complaints_bt, "field 'published_complaints_bt'", Button.class);
  }

  @Override
  public void unbind() {
    AccountWasCreatedActivity target = this.target;
    // A second unbind call fails here rather than acting silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while the activity object still
    // exists.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.titlt_tv = null;
    target.sealing_account_swipeLayout = null;
    target.sealing_account_recyclerView = null;
    target.published_complaints_bt = null;
  }
}
