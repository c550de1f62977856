/*
 * Wires seven views from VideoPlayerActivity's layout into its fields and clears them again, in
 * ButterKnife's Unbinder style. The two-argument constructor looks up each view under a given root
 * and assigns it directly to the activity's package-visible fields. unbind nulls those same fields
 * along with the stored target, so each binding can be unbound only once.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.videoplayer.GaugeVideo;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the given class. A layout missing any of these seven ids therefore cannot be
    // bound.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", GaugeVideo.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.likeBox = Utils.findRequiredViewAsType(source, R.id.like_box, "field 'likeBox'", CheckBox.class);
    target.shapeBtn = Utils.findRequiredViewAsType(source, R.id.shape_btn, "field 'shapeBtn'", ImageView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'likeNum'", TextView.class);
    target.userTouchLayout = Utils.findRequiredViewAsType(source, R.id.user_touch_layout, "field 'userTouchLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // Because target is cleared right after this check, a second unbind call throws instead of
    // silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
    target.backImg = null;
    target.videoTitle = null;
    target.likeBox = null;
    target.shapeBtn = null;
    target.likeNum = null;
    target.userTouchLayout = null;
  }
}
