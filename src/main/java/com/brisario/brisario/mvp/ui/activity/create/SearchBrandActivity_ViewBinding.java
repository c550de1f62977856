/*
 * ButterKnife binding for SearchBrandActivity: the constructor looks up each of the eleven views
 * by id in the source view, checks its type and assigns it to the activity's matching field.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, and the description
 * string names that field in the error. unbind sets the fields and its own target back to null, so
 * it can be called only once.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.flowtag.FlowTagLayout;

public class SearchBrandActivity_ViewBinding implements Unbinder {
  private SearchBrandActivity target;

  @UiThread
  public SearchBrandActivity_ViewBinding(SearchBrandActivity target) {
    // Uses the window's decor view, so the content view must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBrandActivity_ViewBinding(SearchBrandActivity target, View source) {
    this.target = target;

    target.edBrandName = Utils.findRequiredViewAsType(source, R.id.ed_brand_name, "field 'edBrandName'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'categoryLayout'", LinearLayout.class);
    target.hotText = Utils.findRequiredViewAsType(source, R.id.hot_text, "field 'hotText'", TextView.class);
    target.hotComplainList = Utils.findRequiredViewAsType(source, R.id.hot_complain, "field 'hotComplainList'", ListView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.hotTextT = Utils.findRequiredViewAsType(source, R.id.hot_text_t, "field 'hotTextT'", TextView.class);
    target.brandsFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.brands_FlowTagLayout, "field 'brandsFlowTagLayout'", FlowTagLayout.class);
    target.brandRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recyclerView, "field 'brandRecyclerView'", RecyclerView.class);
    target.noBrandTip = Utils.findRequiredViewAsType(source, R.id.no_brand_tip, "field 'noBrandTip'", TextView.class);
    target.noBrandTipSm = Utils.findRequiredViewAsType(source, R.id.no_brand_tip_sm, "field 'noBrandTipSm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBrandActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields is what makes the null check in delayRun return early after unbinding.
    target.edBrandName = null;
    target.cancel = null;
    target.categoryLayout = null;
    target.hotText = null;
    target.hotComplainList = null;
    target.tips = null;
    target.hotTextT = null;
    target.brandsFlowTagLayout = null;
    target.brandRecyclerView = null;
    target.noBrandTip = null;
    target.noBrandTipSm = null;
  }
}
