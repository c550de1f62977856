/*
 * Looks up the activity's four bound views by id, assigns them to its fields, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails when a view is missing or has the wrong type, and names the field
 * in its message.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ComplainDataActivity_ViewBinding implements Unbinder {
  private ComplainDataActivity target;

  public ComplainDataActivity_ViewBinding(ComplainDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplainDataActivity_ViewBinding(ComplainDataActivity target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.discoveryPager = Utils.findRequiredViewAsType(source, R.id.discovery_pager, "field 'discoveryPager'", ViewPager.class);
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.questionText = Utils.findRequiredViewAsType(source, R.id.question_text, "field 'questionText'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainDataActivity target = this.target;
    // unbind works only once. The target reference is cleared first, so a second call throws
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.discoveryPager = null;
    target.searchImg = null;
    target.questionText = null;
  }
}
