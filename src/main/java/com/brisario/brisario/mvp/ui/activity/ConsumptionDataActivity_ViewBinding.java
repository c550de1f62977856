/*
 * Connects thirteen views of ConsumptionDataActivity to its fields by id and releases them again.
 * The two-argument constructor searches under a given root view; the one-argument form uses the
 * activity's decor view. unbind nulls the same fields and may run only once per binding.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ConsumptionDataActivity_ViewBinding implements Unbinder {
  private ConsumptionDataActivity target;

  public ConsumptionDataActivity_ViewBinding(ConsumptionDataActivity target) {
    // The decor view covers the whole window, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConsumptionDataActivity_ViewBinding(ConsumptionDataActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is absent or the view
    // cannot be cast to the given class. allBrand and days are cast to RadioButton, so their views
    // in the layout must be of that type.
    target.brandData = Utils.findRequiredViewAsType(source, R.id.brand_data, "field 'brandData'", RadioButton.class);
    target.industryData = Utils.findRequiredViewAsType(source, R.id.industry_data, "field 'industryData'", RadioButton.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'typeLayout'", RadioGroup.class);
    target.allBrand = Utils.findRequiredViewAsType(source, R.id.all_brand, "field 'allBrand'", RadioButton.class);
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", RadioButton.class);
    target.brandLayout = Utils.findRequiredViewAsType(source, R.id.brand_layout, "field 'brandLayout'", RelativeLayout.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.complainNum = Utils.findRequiredViewAsType(source, R.id.complain_num, "field 'complainNum'", TextView.class);
    target.solveNum = Utils.findRequiredViewAsType(source, R.id.solve_num, "field 'solveNum'", TextView.class);
    target.solveRate = Utils.findRequiredViewAsType(source, R.id.solve_rate, "field 'solveRate'", TextView.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msg_layout, "field 'msgLayout'", LinearLayout.class);
    target.ConsumptionDatasRecyclerView = Utils.findRequiredViewAsType(source, R.id.ConsumptionDatas_recyclerView, "field 'ConsumptionDatasRecyclerView'", RecyclerView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.m_text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsumptionDataActivity target = this.target;
    // A second call finds the target already cleared and throws instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that runs later must not use
    // them.
    target.brandData = null;
    target.industryData = null;
    target.typeLayout = null;
    target.allBrand = null;
    target.days = null;
    target.brandLayout = null;
    target.brandName = null;
    target.complainNum = null;
    target.solveNum = null;
    target.solveRate = null;
    target.msgLayout = null;
    target.ConsumptionDatasRecyclerView = null;
    target.mText = null;
  }
}
