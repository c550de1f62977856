/*
 * Binds each of SearchActivity's thirteen @BindView fields to the view with the matching id under
 * a source view, and sets them back to null on unbind. The one-argument constructor uses the
 * activity window's decor view as the source.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.LoadingView;
import com.brisario.brisario.mvp.ui.widget.flowtag.FlowTagLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the field when the id is missing or the view
    // has another type, so a layout that drops one of these ids breaks binding as soon as it runs.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicator_layout, "field 'indicatorLayout'", LinearLayout.class);
    target.searchPager = Utils.findRequiredViewAsType(source, R.id.search_pager, "field 'searchPager'", ViewPager.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingView.class);
    target.tousuHot = Utils.findRequiredViewAsType(source, R.id.tousu_hot, "field 'tousuHot'", FlowTagLayout.class);
    target.hotKeyLayout = Utils.findRequiredViewAsType(source, R.id.hot_key_layout, "field 'hotKeyLayout'", LinearLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", AutoCompleteTextView.class);
    target.clean = Utils.findRequiredViewAsType(source, R.id.clean, "field 'clean'", TextView.class);
    target.searchTop = Utils.findRequiredViewAsType(source, R.id.search_top, "field 'searchTop'", RelativeLayout.class);
    target.deleteAll = Utils.findRequiredViewAsType(source, R.id.delete_all, "field 'deleteAll'", ImageView.class);
    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", FlowTagLayout.class);
    target.searchNull = Utils.findRequiredViewAsType(source, R.id.search_null, "field 'searchNull'", ImageView.class);
    target.historyBelowLayout = Utils.findRequiredViewAsType(source, R.id.history_below_layout, "field 'historyBelowLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity's delayed runnables see searchEd as null and stop
    // early.
    target.indicator = null;
    target.indicatorLayout = null;
    target.searchPager = null;
    target.loading = null;
    target.tousuHot = null;
    target.hotKeyLayout = null;
    target.searchEd = null;
    target.clean = null;
    target.searchTop = null;
    target.deleteAll = null;
    target.history = null;
    target.searchNull = null;
    target.historyBelowLayout = null;
  }
}
