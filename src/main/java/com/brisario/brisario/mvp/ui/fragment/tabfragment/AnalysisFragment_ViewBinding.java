/*
 * Connects the views of an inflated analysis layout to the matching fields of an AnalysisFragment,
 * and later releases them. The constructor looks up each view by id in the given root and writes
 * it straight into the fragment's field. unbind() nulls those same fields and the stored fragment
 * reference. Because of that, a binding can be released only once. The Unbinder interface lets the
 * owner release it without knowing the concrete class.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.flowtag.FlowTagLayout;

public class AnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind() runs; null afterwards is the marker that the bindings
   * were already cleared.
   */
  private AnalysisFragment target;

  /**
   * The source view must contain every id listed below with a view of the stated type.
   * findRequiredViewAsType throws if one is absent or has a different class, and the quoted text
   * names the field in that error. Binding therefore fails on the first mismatch, and no partial
   * state is reported back.
   */
  public AnalysisFragment_ViewBinding(AnalysisFragment target, View source) {
    this.target = target;

    // For example, if the layout's recycle_data view were a ListView instead of a RecyclerView,
    // this line would throw, naming field 'AnalysisDataRecyclerView'.
    target.AnalysisDataRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'AnalysisDataRecyclerView'", RecyclerView.class);
    target.weekHotRecycler = Utils.findRequiredViewAsType(source, R.id.recycle_Hot, "field 'weekHotRecycler'", RecyclerView.class);
    target.userProblemRecycler = Utils.findRequiredViewAsType(source, R.id.recycle_problem, "field 'userProblemRecycler'", RecyclerView.class);
    target.areaRecycler = Utils.findRequiredViewAsType(source, R.id.recycle_position, "field 'areaRecycler'", RecyclerView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChat, "field 'lineChart'", LineChart.class);
    target.classification = Utils.findRequiredViewAsType(source, R.id.classification, "field 'classification'", FlowTagLayout.class);
    target.moreReport = Utils.findRequiredViewAsType(source, R.id.more_report, "field 'moreReport'", TextView.class);
    target.reportRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_recyclerView, "field 'reportRecyclerView'", RecyclerView.class);
    target.moreWarning = Utils.findRequiredViewAsType(source, R.id.more_warning, "field 'moreWarning'", TextView.class);
    target.warningRecyclerView = Utils.findRequiredViewAsType(source, R.id.warning_recyclerView, "field 'warningRecyclerView'", RecyclerView.class);
    target.complainData = Utils.findRequiredViewAsType(source, R.id.complain_data, "field 'complainData'", TextView.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.leaderBoard = Utils.findRequiredViewAsType(source, R.id.leader_board, "field 'leaderBoard'", TextView.class);
    target.userNum = Utils.findRequiredViewAsType(source, R.id.user_num, "field 'userNum'", TextView.class);
    target.rater = Utils.findRequiredViewAsType(source, R.id.rater, "field 'rater'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.analysisWarning = Utils.findRequiredViewAsType(source, R.id.analysis_warning, "field 'analysisWarning'", TextView.class);
    target.analysisReport = Utils.findRequiredViewAsType(source, R.id.analysis_report, "field 'analysisReport'", TextView.class);
    target.hotMore = Utils.findRequiredViewAsType(source, R.id.hot_more, "field 'hotMore'", TextView.class);
    target.userProblemMore = Utils.findRequiredViewAsType(source, R.id.user_problem_more, "field 'userProblemMore'", TextView.class);
    target.areaMore = Utils.findRequiredViewAsType(source, R.id.area_more, "field 'areaMore'", TextView.class);
    target.hotText = Utils.findRequiredViewAsType(source, R.id.hot_text, "field 'hotText'", TextView.class);
    target.classificationMore = Utils.findRequiredViewAsType(source, R.id.classification_more, "field 'classificationMore'", TextView.class);
    // The refresh container is bound last, after every view it wraps; order does not matter for
    // lookups because all ids are searched from the same root.
    target.analysisSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.analysis_swipeRefreshLayout, "field 'analysisSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable after this.target is cleared, so its fields can
    // still be nulled below.
    AnalysisFragment target = this.target;
    // A second unbind() lands here and throws, so callers must pair each binding with exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the destroyed view tree; code in the
    // fragment that touches these fields after unbind sees null.
    target.AnalysisDataRecyclerView = null;
    target.weekHotRecycler = null;
    target.userProblemRecycler = null;
    target.areaRecycler = null;
    target.lineChart = null;
    target.classification = null;
    target.moreReport = null;
    target.reportRecyclerView = null;
    target.moreWarning = null;
    target.warningRecyclerView = null;
    target.complainData = null;
    target.searchEd = null;
    target.searchLayout = null;
    target.leaderBoard = null;
    target.userNum = null;
    target.rater = null;
    target.money = null;
    target.analysisWarning = null;
    target.analysisReport = null;
    target.hotMore = null;
    target.userProblemMore = null;
    target.areaMore = null;
    target.hotText = null;
    target.classificationMore = null;
    target.analysisSwipeRefreshLayout = null;
  }
}
