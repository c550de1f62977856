/*
 * Binds the five views that QualityLifeSetFragment uses into its fields and clears them again on
 * unbind. The constructor must run on the UI thread before the fragment reads the fields, and
 * unbind may be called only once.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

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

public class QualityLifeSetFragment_ViewBinding implements Unbinder {
  private QualityLifeSetFragment target;

  @UiThread
  public QualityLifeSetFragment_ViewBinding(QualityLifeSetFragment target, View source) {
    this.target = target;

    // A missing view or a wrong type for any id throws, naming the quoted field.
    target.articleIndicator = Utils.findRequiredViewAsType(source, R.id.article_indicator, "field 'articleIndicator'", MagicIndicator.class);
    target.articlePager = Utils.findRequiredViewAsType(source, R.id.article_pager, "field 'articlePager'", ViewPager.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The field name differs from the id: the view with id ad_view goes into convenientBanner.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityLifeSetFragment target = this.target;
    // A second unbind throws here, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that runs after unbind must not use
    // them.
    target.articleIndicator = null;
    target.articlePager = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.convenientBanner = null;
  }
}
