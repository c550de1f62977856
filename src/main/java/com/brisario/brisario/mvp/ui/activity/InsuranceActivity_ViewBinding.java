/*
 * ButterKnife binding that looks up twenty views of InsuranceActivity's layout by id, assigns each
 * to the matching activity field, and sets all of them back to null in unbind. The one-argument
 * constructor searches the window's decor view, so it works only once the content view is set.
 * Every lookup is required, so a missing id or a view of another type throws during construction
 * rather than later when the field is used.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class InsuranceActivity_ViewBinding implements Unbinder {
  private InsuranceActivity target;

  @UiThread
  public InsuranceActivity_ViewBinding(InsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceActivity_ViewBinding(InsuranceActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // topLine is bound as a plain View, so this lookup checks only that the id exists and does no
    // type cast.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    // The layout must hold an AutoRelativeLayout under this id, since onCreate later sets its
    // background through this field.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", AutoRelativeLayout.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.pingAn = Utils.findRequiredViewAsType(source, R.id.ping_an, "field 'pingAn'", TextView.class);
    target.line1Layout = Utils.findRequiredViewAsType(source, R.id.line1_layout, "field 'line1Layout'", LinearLayout.class);
    target.pingAnImg = Utils.findRequiredViewAsType(source, R.id.ping_an_img, "field 'pingAnImg'", ImageView.class);
    target.pingAnText = Utils.findRequiredViewAsType(source, R.id.ping_an_text, "field 'pingAnText'", TextView.class);
    target.plan = Utils.findRequiredViewAsType(source, R.id.plan, "field 'plan'", LinearLayout.class);
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.bg_1, "field 'bg1'", ImageView.class);
    // detailText1 and detailText2 receive the click listeners set in onCreate, so they must be
    // bound before that code runs.
    target.detailText1 = Utils.findRequiredViewAsType(source, R.id.detail_text_1, "field 'detailText1'", LinearLayout.class);
    target.huaTai = Utils.findRequiredViewAsType(source, R.id.hua_tai, "field 'huaTai'", TextView.class);
    target.line2Layout = Utils.findRequiredViewAsType(source, R.id.line2_layout, "field 'line2Layout'", LinearLayout.class);
    target.huaTaiImg = Utils.findRequiredViewAsType(source, R.id.hua_tai_img, "field 'huaTaiImg'", ImageView.class);
    target.huaTaiText = Utils.findRequiredViewAsType(source, R.id.hua_tai_text, "field 'huaTaiText'", TextView.class);
    target.plan2 = Utils.findRequiredViewAsType(source, R.id.plan_2, "field 'plan2'", LinearLayout.class);
    target.bg2 = Utils.findRequiredViewAsType(source, R.id.bg_2, "field 'bg2'", ImageView.class);
    target.detailText2 = Utils.findRequiredViewAsType(source, R.id.detail_text_2, "field 'detailText2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws at the check above instead
    // of nulling the fields twice.
    this.target = null;

    // After all twenty fields are nulled, the activity no longer holds the old views, and any
    // later access to them through the activity hits null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.topLine = null;
    target.topBarLayout = null;
    target.topImg = null;
    target.pingAn = null;
    target.line1Layout = null;
    target.pingAnImg = null;
    target.pingAnText = null;
    target.plan = null;
    target.bg1 = null;
    target.detailText1 = null;
    target.huaTai = null;
    target.line2Layout = null;
    target.huaTaiImg = null;
    target.huaTaiText = null;
    target.plan2 = null;
    target.bg2 = null;
    target.detailText2 = null;
  }
}
