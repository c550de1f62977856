/*
 * Finds every view MainActivity needs in its layout by ID and assigns each one to the matching
 * activity field, then sets all of them back to null in unbind(). By default the constructor runs
 * on the UI thread with the decor view as its root. Every lookup is required, so a missing ID or a
 * wrong view type stops the whole bind at that line. The four bottom tabs are reached twice: once
 * through their own fields and once through the radioButtons list.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingyc.fixedanimatedradiobutton.FixedAnimatedRadioButton;
import com.brisario.brisario.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view spans the whole window, so the search covers the activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the ID is
    // absent or the view is not of the given class. Lookups run in order, so the fields above a
    // failing one are already set when it fails.
    target.homeFragmentLayout = Utils.findRequiredViewAsType(source, R.id.home_fragment_layout, "field 'homeFragmentLayout'", FrameLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.indexTopBar = Utils.findRequiredViewAsType(source, R.id.index_top_bar, "field 'indexTopBar'", RelativeLayout.class);
    target.homeIndicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'homeIndicator'", RadioGroup.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.topMsg = Utils.findRequiredViewAsType(source, R.id.top_msg, "field 'topMsg'", ImageView.class);
    target.msgText = Utils.findRequiredViewAsType(source, R.id.msg_text, "field 'msgText'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.hxAnswer = Utils.findRequiredViewAsType(source, R.id.hx_answer, "field 'hxAnswer'", ImageView.class);
    target.answerPop = Utils.findRequiredViewAsType(source, R.id.answer_pop, "field 'answerPop'", RelativeLayout.class);
    target.answerImg = Utils.findRequiredViewAsType(source, R.id.answer_img, "field 'answerImg'", ImageView.class);
    target.goAnswer = Utils.findRequiredViewAsType(source, R.id.go_answer, "field 'goAnswer'", Button.class);
    target.answerPopClose = Utils.findRequiredViewAsType(source, R.id.answer_pop_close, "field 'answerPopClose'", ImageView.class);
    target.complainTab = Utils.findRequiredViewAsType(source, R.id.complain_tab, "field 'complainTab'", ImageView.class);
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", FixedAnimatedRadioButton.class);
    target.complaintTab = Utils.findRequiredViewAsType(source, R.id.complaint_tab, "field 'complaintTab'", FixedAnimatedRadioButton.class);
    target.informationTab = Utils.findRequiredViewAsType(source, R.id.information_tab, "field 'informationTab'", FixedAnimatedRadioButton.class);
    target.userTab = Utils.findRequiredViewAsType(source, R.id.user_tab, "field 'userTab'", FixedAnimatedRadioButton.class);
    target.msgNotifyText = Utils.findRequiredViewAsType(source, R.id.msg_notify_text, "field 'msgNotifyText'", TextView.class);
    // topView is typed as a plain View, so it uses findRequiredView with no cast.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.complaint_tv = Utils.findRequiredViewAsType(source, R.id.complaint_tv, "field 'complaint_tv'", TextView.class);
    target.closeHxAnswer = Utils.findRequiredViewAsType(source, R.id.close_hx_answer, "field 'closeHxAnswer'", ImageView.class);
    target.activityPopLayout = Utils.findRequiredViewAsType(source, R.id.activity_pop_layout, "field 'activityPopLayout'", RelativeLayout.class);
    // Fills radioButtons with the home, complaint, information and user tabs in that order, so
    // indexes 0 to 3 match those tabs. Each lookup is required, so no entry is null and the list
    // always holds four entries: the same view objects as homeTab through userTab.
    target.radioButtons = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'radioButtons'", FixedAnimatedRadioButton.class), Utils.findRequiredViewAsType(source, R.id.complaint_tab, "field 'radioButtons'", FixedAnimatedRadioButton.class), Utils.findRequiredViewAsType(source, R.id.information_tab, "field 'radioButtons'", FixedAnimatedRadioButton.class), Utils.findRequiredViewAsType(source, R.id.user_tab, "field 'radioButtons'", FixedAnimatedRadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind() throws IllegalStateException
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, so afterwards the activity holds no view
    // references from this binding.
    target.homeFragmentLayout = null;
    target.userIcon = null;
    target.indexTopBar = null;
    target.homeIndicator = null;
    target.userPhone = null;
    target.topMsg = null;
    target.msgText = null;
    target.search = null;
    target.hxAnswer = null;
    target.answerPop = null;
    target.answerImg = null;
    target.goAnswer = null;
    target.answerPopClose = null;
    target.complainTab = null;
    target.homeTab = null;
    target.complaintTab = null;
    target.informationTab = null;
    target.userTab = null;
    target.msgNotifyText = null;
    target.topView = null;
    target.complaint_tv = null;
    target.closeHxAnswer = null;
    target.activityPopLayout = null;
    target.radioButtons = null;
  }
}
