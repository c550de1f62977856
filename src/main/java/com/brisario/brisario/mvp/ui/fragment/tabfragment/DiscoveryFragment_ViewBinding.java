/*
 * Connects the four views of the discovery layout (title strip, pager, search icon and question
 * text) to a DiscoveryFragment's fields, and clears them on unbind(). Each view must exist with
 * the stated type or the constructor throws. A second unbind() throws because the target reference
 * is already null.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;

  public DiscoveryFragment_ViewBinding(DiscoveryFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.discoveryPager = Utils.findRequiredViewAsType(source, R.id.discovery_pager, "field 'discoveryPager'", ViewPager.class);
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.questionText = Utils.findRequiredViewAsType(source, R.id.question_text, "field 'questionText'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes any later unbind() call fail at the check above.
    this.target = null;

    target.indicator = null;
    target.discoveryPager = null;
    target.searchImg = null;
    target.questionText = null;
  }
}
