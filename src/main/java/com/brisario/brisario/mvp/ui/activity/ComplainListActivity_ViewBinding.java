/*
 * Binds the complaint list screen's views by resource id onto the activity's fields and wires the
 * go-to-complain view to the activity's onViewClicked handler. The constructor must run after the
 * activity's layout is in place, because every lookup requires its view to exist. unbind reverses
 * the work, clears the listener and may run only once per binding.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ComplainListActivity_ViewBinding implements Unbinder {
  private ComplainListActivity target;

  /**
   * Holds the go-to-complain view so unbind can detach the click listener set on it.
   */
  private View view7f090398;

  public ComplainListActivity_ViewBinding(ComplainListActivity target) {
    // Uses the window's decor view as the lookup root, which covers every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  public ComplainListActivity_ViewBinding(final ComplainListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // requested class.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", ViewPager.class);
    target.timeDay = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'timeDay'", TextView.class);
    target.timeYear = Utils.findRequiredViewAsType(source, R.id.time_year, "field 'timeYear'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // Looked up once as a plain View because it is both the bound field and the click source.
    view = Utils.findRequiredView(source, R.id.go_to_complain, "field 'goToComplain' and method 'onViewClicked'");
    target.goToComplain = Utils.castView(view, R.id.go_to_complain, "field 'goToComplain'", TextView.class);
    view7f090398 = view;
    // The debouncing listener ignores clicks that follow one another too closely, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.type_recycler, "field 'typeRecycler'", RecyclerView.class);
    target.serviceDayTip = Utils.findRequiredViewAsType(source, R.id.service_day_tip, "field 'serviceDayTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainListActivity target = this.target;
    // A second unbind fails here instead of touching an activity this binding no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.homeViewpager = null;
    target.timeDay = null;
    target.timeYear = null;
    target.money = null;
    target.goToComplain = null;
    target.typeRecycler = null;
    target.serviceDayTip = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f090398.setOnClickListener(null);
    view7f090398 = null;
  }
}
