/*
 * Connects VideoIndexActivity's @BindView fields to the views in its layout and clears them again.
 * The one-argument constructor searches the activity's decor view, while the two-argument one
 * searches any given root, assigning each field by id and type. unbind sets the same fields to
 * null, so the activity no longer refers to its views.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.qingyc.fixedanimatedradiobutton.FixedAnimatedRadioButton;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoIndexActivity_ViewBinding implements Unbinder {
  private VideoIndexActivity target;

  public VideoIndexActivity_ViewBinding(VideoIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoIndexActivity_ViewBinding(VideoIndexActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must contain all ten ids.
    target.adView = Utils.findRequiredViewAsType(source, R.id.video_ad, "field 'adView'", ConvenientBanner.class);
    target.videoIndicator = Utils.findRequiredViewAsType(source, R.id.video_indicator, "field 'videoIndicator'", MagicIndicator.class);
    target.videoListPager = Utils.findRequiredViewAsType(source, R.id.video_list_pager, "field 'videoListPager'", ViewPager.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // topLine is declared as a plain View, so it is found without a type check.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.biK = Utils.findRequiredViewAsType(source, R.id.bi_k, "field 'biK'", FixedAnimatedRadioButton.class);
    target.productIn = Utils.findRequiredViewAsType(source, R.id.product_in, "field 'productIn'", FixedAnimatedRadioButton.class);
  }

  @Override
  public void unbind() {
    VideoIndexActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.videoIndicator = null;
    target.videoListPager = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.topLine = null;
    target.toolbar = null;
    target.biK = null;
    target.productIn = null;
  }
}
