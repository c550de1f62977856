/*
 * Binds the category screen's tab strip, pager, toolbar views and banner from a root view into the
 * activity's fields, and clears them on unbind. The single-argument constructor searches the
 * window's decor view. Every lookup is required, so a missing id or a view of the wrong class
 * throws during construction.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QualityLifeSetActivity_ViewBinding implements Unbinder {
  private QualityLifeSetActivity target;

  @UiThread
  public QualityLifeSetActivity_ViewBinding(QualityLifeSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityLifeSetActivity_ViewBinding(QualityLifeSetActivity target, View source) {
    this.target = target;

    target.articleIndicator = Utils.findRequiredViewAsType(source, R.id.article_indicator, "field 'articleIndicator'", MagicIndicator.class);
    target.articlePager = Utils.findRequiredViewAsType(source, R.id.article_pager, "field 'articlePager'", ViewPager.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The banner field is bound to the ad_view id, so its layout entry and class must match
    // ConvenientBanner.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityLifeSetActivity target = this.target;
    // A second unbind throws. The reference is dropped before the fields are nulled, so the spent
    // state is recorded first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleIndicator = null;
    target.articlePager = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.convenientBanner = null;
  }
}
