/*
 * Finds EnterpriseDataActivity's three chart views by id under a root view and assigns them to its
 * fields; unbind clears them. A missing or mistyped view fails the lookup, so the layout must hold
 * all three ids.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brisario.brisario.R;

public class EnterpriseDataActivity_ViewBinding implements Unbinder {
  private EnterpriseDataActivity target;

  /**
   * Roots the lookup at the window's decor view, which needs the content view already set.
   */
  public EnterpriseDataActivity_ViewBinding(EnterpriseDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseDataActivity_ViewBinding(EnterpriseDataActivity target, View source) {
    this.target = target;

    target.completionRateChart = Utils.findRequiredViewAsType(source, R.id.completion_rate_chart, "field 'completionRateChart'", LineChart.class);
    target.quantityRateChart = Utils.findRequiredViewAsType(source, R.id.quantity_rate_chart, "field 'quantityRateChart'", LineChart.class);
    target.problemRateChart = Utils.findRequiredViewAsType(source, R.id.problem_rate_chart, "field 'problemRateChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    EnterpriseDataActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completionRateChart = null;
    target.quantityRateChart = null;
    target.problemRateChart = null;
  }
}
