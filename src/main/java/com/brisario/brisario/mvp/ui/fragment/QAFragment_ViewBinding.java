/*
 * Looks up the indicator and pager views by id in the inflated layout, assigns them to the
 * fragment's fields, and sets those fields back to null on unbind.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QAFragment_ViewBinding implements Unbinder {
  private QAFragment target;

  public QAFragment_ViewBinding(QAFragment target, View source) {
    this.target = target;

    // Fails if the id is missing or the view has the wrong type, and names the field in the error.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.aqViewPage = Utils.findRequiredViewAsType(source, R.id.aq_view_page, "field 'aqViewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.aqViewPage = null;
  }
}
