/*
 * Binds LongImageViewActivity's img field to its LargeImageView by ID and clears it on unbind.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.largeimage.LargeImageView;
import com.brisario.brisario.R;

public class LongImageViewActivity_ViewBinding implements Unbinder {
  private LongImageViewActivity target;

  @UiThread
  public LongImageViewActivity_ViewBinding(LongImageViewActivity target) {
    // The search root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongImageViewActivity_ViewBinding(LongImageViewActivity target, View source) {
    this.target = target;

    // Throws if R.id.imageView is missing or is not a LargeImageView, with a message naming field
    // 'img'.
    target.img = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'img'", LargeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongImageViewActivity target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
