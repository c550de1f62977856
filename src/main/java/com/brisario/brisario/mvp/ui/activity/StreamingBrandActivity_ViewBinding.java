/*
 * Finds the three views of StreamingBrandActivity under a root view and assigns them to the
 * activity's annotated fields, then clears those fields on unbind. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.flowtag.FlowTagLayout;

public class StreamingBrandActivity_ViewBinding implements Unbinder {
  private StreamingBrandActivity target;

  @UiThread
  public StreamingBrandActivity_ViewBinding(StreamingBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StreamingBrandActivity_ViewBinding(StreamingBrandActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and it names the
    // field in the error message.
    target.brandRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recyclerView, "field 'brandRecyclerView'", RecyclerView.class);
    target.brandsFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.brands_FlowTagLayout, "field 'brandsFlowTagLayout'", FlowTagLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamingBrandActivity target = this.target;
    // A second unbind fails here rather than repeating the work. Nulling target first is what
    // marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandRecyclerView = null;
    target.brandsFlowTagLayout = null;
    target.toolbarTitle = null;
  }
}
