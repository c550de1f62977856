/*
 * Binds the six annotated views of TheIntegralSubsidiaryActivity and clears them on unbind. Each
 * id is looked up under a root view and the result is written into the matching activity field.
 * The one-argument constructor uses the window's decor view as the root, and unbind may run only
 * once.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class TheIntegralSubsidiaryActivity_ViewBinding implements Unbinder {
  private TheIntegralSubsidiaryActivity target;

  @UiThread
  public TheIntegralSubsidiaryActivity_ViewBinding(TheIntegralSubsidiaryActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheIntegralSubsidiaryActivity_ViewBinding(TheIntegralSubsidiaryActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type; the quoted text is used only for that message.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.integral_recycler = Utils.findRequiredViewAsType(source, R.id.integral_recycler, "field 'integral_recycler'", RecyclerView.class);
    target.integral_sw = Utils.findRequiredViewAsType(source, R.id.integral_sw, "field 'integral_sw'", SwipeRefreshLayout.class);
    target.integral_data_relayout = Utils.findRequiredViewAsType(source, R.id.integral_data_relayout, "field 'integral_data_relayout'", RelativeLayout.class);
    target.data_null_linlayout = Utils.findRequiredViewAsType(source, R.id.data_null_linlayout, "field 'data_null_linlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheIntegralSubsidiaryActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to its views after unbind.
    target.toolbarRight = null;
    target.toolbarTitle = null;
    target.integral_recycler = null;
    target.integral_sw = null;
    target.integral_data_relayout = null;
    target.data_null_linlayout = null;
  }
}
