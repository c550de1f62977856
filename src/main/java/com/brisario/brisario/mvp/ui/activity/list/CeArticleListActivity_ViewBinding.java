/*
 * Binds the five views that CeArticleListActivity marks with @BindView by looking up each resource
 * id in a root view, and clears those fields again in unbind. findRequiredViewAsType fails with
 * the quoted field description if an id is missing or its view is not of the expected type.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.brisario.brisario.R;

public class CeArticleListActivity_ViewBinding implements Unbinder {
  private CeArticleListActivity target;

  /**
   * Uses the window's decor view as the root, so it can only find the views once the activity's
   * content view has been set.
   */
  public CeArticleListActivity_ViewBinding(CeArticleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CeArticleListActivity_ViewBinding(CeArticleListActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.ceRecyclerView = Utils.findRequiredViewAsType(source, R.id.ce_recyclerView, "field 'ceRecyclerView'", RecyclerView.class);
    target.ceSwipeLayout = Utils.findRequiredViewAsType(source, R.id.ce_swipeLayout, "field 'ceSwipeLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Clears target before the fields, so a second call sees null and throws IllegalStateException
   * instead of running again.
   */
  @Override
  public void unbind() {
    CeArticleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.ceRecyclerView = null;
    target.ceSwipeLayout = null;
  }
}
