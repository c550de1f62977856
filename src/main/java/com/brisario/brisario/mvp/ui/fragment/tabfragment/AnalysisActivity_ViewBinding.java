/*
 * Connects AnalysisActivity's view fields to views in its layout, then detaches them again. The
 * constructor looks up each field's id under a root view and writes the typed view straight into
 * the activity's field, so those fields cannot be private. unbind reverses this by nulling every
 * field the constructor set. Bind once after the layout is in place, and unbind once when the
 * views are discarded.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.flowtag.FlowTagLayout;

public class AnalysisActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private AnalysisActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs or the lookups fail.
   */
  @UiThread
  public AnalysisActivity_ViewBinding(AnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A view that lacks any of the ids below stops binding
   * with an exception.
   */
  @UiThread
  public AnalysisActivity_ViewBinding(AnalysisActivity target, View source) {
    this.target = target;

    // Each call finds the view by id and casts it to the given class. The quoted text only feeds
    // the exception message, which names the field when the id is missing or the view has another
    // type.
    target.AnalysisDataRecyclerView = Utils.findRequiredViewAsType(source, R.id.AnalysisData_recyclerView, "field 'AnalysisDataRecyclerView'", RecyclerView.class);
    target.weekHotRecycler = Utils.findRequiredViewAsType(source, R.id.week_hot_recycler, "field 'weekHotRecycler'", RecyclerView.class);
    target.userProblemRecycler = Utils.findRequiredViewAsType(source, R.id.user_problem_recycler, "field 'userProblemRecycler'", RecyclerView.class);
    target.areaRecycler = Utils.findRequiredViewAsType(source, R.id.area_recycler, "field 'areaRecycler'", RecyclerView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    // The cast uses FlowTagLayout itself, so the layout view must be that class or a subclass, not
    // just any ViewGroup.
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
    // The swipe-refresh container is bound as a plain field like the others. No listener is
    // attached to it or to any view here.
    target.analysisSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.analysis_swipeRefreshLayout, "field 'analysisSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisActivity target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binder keeps no reference to the activity once it is unbound.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. Code that reads
    // these fields afterwards gets null.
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
    target.backImg = null;
  }
}
