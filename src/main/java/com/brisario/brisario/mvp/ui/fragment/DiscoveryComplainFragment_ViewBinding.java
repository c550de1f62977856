/*
 * Wires DiscoveryComplainFragment's three bound view fields. The constructor looks up
 * issue_view_page, indicator and all_text under the given root and casts each one, failing with a
 * message that names the field if a view is missing or has the wrong type.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingyc.fixedanimatedradiobutton.FixedAnimatedRadioButton;
import com.brisario.brisario.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiscoveryComplainFragment_ViewBinding implements Unbinder {
  private DiscoveryComplainFragment target;

  @UiThread
  public DiscoveryComplainFragment_ViewBinding(DiscoveryComplainFragment target, View source) {
    this.target = target;

    target.issueViewPage = Utils.findRequiredViewAsType(source, R.id.issue_view_page, "field 'issueViewPage'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.allText = Utils.findRequiredViewAsType(source, R.id.all_text, "field 'allText'", FixedAnimatedRadioButton.class);
  }

  @Override
  public void unbind() {
    DiscoveryComplainFragment target = this.target;
    // The first unbind clears target and nulls the three fields, so any later call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.issueViewPage = null;
    target.indicator = null;
    target.allText = null;
  }
}
