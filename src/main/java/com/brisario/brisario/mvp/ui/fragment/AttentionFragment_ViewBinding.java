/*
 * ButterKnife binding for AttentionFragment. The constructor looks up the four views by id in the
 * inflated source and writes them into the fragment's fields, and unbind clears those fields
 * again.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  @UiThread
  public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
    this.target = target;

    // These required lookups throw an exception naming the field when an id is absent or, for the
    // typed lookups, belongs to a different view class.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.aqViewPage = Utils.findRequiredViewAsType(source, R.id.aq_view_page, "field 'aqViewPage'", ViewPager.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.noLogin = Utils.findRequiredViewAsType(source, R.id.no_login, "field 'noLogin'", ImageView.class);
  }

  @Override
  public void unbind() {
    AttentionFragment target = this.target;
    // The target is set to null once the check passes, so a second unbind call finds it null and
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.aqViewPage = null;
    target.line = null;
    target.noLogin = null;
  }
}
