/*
 * Binds the activity's view fields to layout ids and wires its two click methods, then undoes both
 * in unbind. The constructor looks each id up under the source view, fails on any missing view,
 * and casts it to the field's type. The two clickable views are also kept in their own fields so
 * unbind can detach their listeners after the activity's fields are cleared. unbind works once; a
 * second call throws because target is cleared first.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;

public class VipServiceActivity_ViewBinding implements Unbinder {
  private VipServiceActivity target;

  private View view7f090482;

  private View view7f090448;

  /**
   * Searches from the window's decor view, so the content view must already be set when this runs.
   */
  @UiThread
  public VipServiceActivity_ViewBinding(VipServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipServiceActivity_ViewBinding(final VipServiceActivity target, View source) {
    this.target = target;

    View view;
    target.TrialListRecyclerView = Utils.findRequiredViewAsType(source, R.id.TrialList_recyclerView, "field 'TrialListRecyclerView'", RecyclerView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.vipToolbar = Utils.findRequiredViewAsType(source, R.id.vip_toolbar, "field 'vipToolbar'", Toolbar.class);
    target.integralRecyclerView = Utils.findRequiredViewAsType(source, R.id.integral_recyclerView, "field 'integralRecyclerView'", RecyclerView.class);
    target.joinVipText = Utils.findRequiredViewAsType(source, R.id.join_vip_text, "field 'joinVipText'", TextView.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.vipStatusTime = Utils.findRequiredViewAsType(source, R.id.vip_status_time, "field 'vipStatusTime'", TextView.class);
    target.tryText = Utils.findRequiredViewAsType(source, R.id.try_text, "field 'tryText'", TextView.class);
    // The message names both the field and the method, so a missing view reports both uses; its
    // clicks then reach onViewClicked through a debouncing listener, which drops a click that
    // comes right after another.
    view = Utils.findRequiredView(source, R.id.join_privilege, "field 'joinPrivilege' and method 'onViewClicked'");
    target.joinPrivilege = Utils.castView(view, R.id.join_privilege, "field 'joinPrivilege'", TextView.class);
    view7f090482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_shopping, "field 'integralShopping' and method 'onIntegralViewClicked'");
    target.integralShopping = Utils.castView(view, R.id.integral_shopping, "field 'integralShopping'", TextView.class);
    view7f090448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntegralViewClicked();
      }
    });
    target.topBgImg = Utils.findRequiredViewAsType(source, R.id.top_bg_img, "field 'topBgImg'", ImageView.class);
    target.vipYearBg = Utils.findRequiredViewAsType(source, R.id.vip_year_bg, "field 'vipYearBg'", CheckBox.class);
    target.vipMonthBg = Utils.findRequiredViewAsType(source, R.id.vip_month_bg, "field 'vipMonthBg'", CheckBox.class);
    target.sixPower1 = Utils.findRequiredViewAsType(source, R.id.six_power_7, "field 'sixPower1'", TextView.class);
    target.sixPower2 = Utils.findRequiredViewAsType(source, R.id.six_power_8, "field 'sixPower2'", TextView.class);
    target.sixPower3 = Utils.findRequiredViewAsType(source, R.id.six_power_9, "field 'sixPower3'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    // Every lookup is required, so all four entries are present; each must be a CheckBox or the
    // cast fails, and vip_year_bg is fetched again, so the list's first element is the same view
    // as vipYearBg.
    target.vipYeasList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.vip_year_bg, "field 'vipYeasList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.vip_year_text, "field 'vipYeasList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.nine_text, "field 'vipYeasList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.vip_year_icon, "field 'vipYeasList'", CheckBox.class));
    target.vipMonthList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.vip_month_bg, "field 'vipMonthList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.vip_month_text, "field 'vipMonthList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.six_text, "field 'vipMonthList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.vip_month_icon, "field 'vipMonthList'", CheckBox.class));
  }

  /**
   * target is cleared before the fields are nulled, so a repeated call fails at the
   * IllegalStateException instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TrialListRecyclerView = null;
    target.topView = null;
    target.vipToolbar = null;
    target.integralRecyclerView = null;
    target.joinVipText = null;
    target.userHead = null;
    target.userName = null;
    target.vipStatusTime = null;
    target.tryText = null;
    target.joinPrivilege = null;
    target.integralShopping = null;
    target.topBgImg = null;
    target.vipYearBg = null;
    target.vipMonthBg = null;
    target.sixPower1 = null;
    target.sixPower2 = null;
    target.sixPower3 = null;
    target.line = null;
    target.textTip = null;
    target.vipYeasList = null;
    target.vipMonthList = null;

    // Uses the stored view references because the activity's fields are already null at this
    // point.
    view7f090482.setOnClickListener(null);
    view7f090482 = null;
    view7f090448.setOnClickListener(null);
    view7f090448 = null;
  }
}
