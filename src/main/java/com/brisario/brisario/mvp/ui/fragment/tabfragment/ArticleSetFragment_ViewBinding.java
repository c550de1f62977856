/*
 * Binds ArticleSetFragment's toolbar, indicator and pager fields to views inside a given root,
 * then clears them on unbind. The constructor must receive the fragment's inflated view, because
 * each lookup throws if its id is absent.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ArticleSetFragment_ViewBinding implements Unbinder {
  private ArticleSetFragment target;

  @UiThread
  public ArticleSetFragment_ViewBinding(ArticleSetFragment target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another type fails with an exception
    // whose message names the quoted field.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.articleIndicator = Utils.findRequiredViewAsType(source, R.id.article_indicator, "field 'articleIndicator'", MagicIndicator.class);
    target.articlePager = Utils.findRequiredViewAsType(source, R.id.article_pager, "field 'articlePager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleSetFragment target = this.target;
    // target is nulled before the fields, so a second unbind hits this check and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views. Reads after this return
    // null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.articleIndicator = null;
    target.articlePager = null;
  }
}
