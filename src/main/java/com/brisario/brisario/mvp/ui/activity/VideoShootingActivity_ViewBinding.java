/*
 * Binds the single flow camera view of VideoShootingActivity into its field, by default looking it
 * up under the decor view, and nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.brisario.brisario.R;

public class VideoShootingActivity_ViewBinding implements Unbinder {
  private VideoShootingActivity target;

  public VideoShootingActivity_ViewBinding(VideoShootingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoShootingActivity_ViewBinding(VideoShootingActivity target, View source) {
    this.target = target;

    // Throws if R.id.flowCamera is missing under source or is not a CustomCameraView.
    target.flowCamera = Utils.findRequiredViewAsType(source, R.id.flowCamera, "field 'flowCamera'", CustomCameraView.class);
  }

  @Override
  public void unbind() {
    VideoShootingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowCamera = null;
  }
}
