/*
 * Copies views from an inflated layout into fields of a UserCenterFragment and later clears those
 * fields again. The constructor looks up each view by id under the given root and assigns it to
 * the matching fragment field. unbind then sets the same fields to null and drops the fragment
 * reference, so a second unbind call fails. Construction must come first, and unbind at most once
 * per binding object.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.UserManageView;

/**
 * Acts as the Unbinder for one fragment instance and keeps that instance only between construction
 * and unbind.
 */
public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that the bindings have already
   * been cleared.
   */
  private UserCenterFragment target;

  /**
   * source must be the root of the fragment's inflated layout, because every lookup is a required
   * one. If a single id is missing, or its view is not of the requested class, construction throws
   * and the fields assigned before it stay set.
   */
  public UserCenterFragment_ViewBinding(UserCenterFragment target, View source) {
    this.target = target;

    // The quoted description appears only in the exception message, so a failed lookup names the
    // field that could not be bound.
    target.msgHintText = Utils.findRequiredViewAsType(source, R.id.msg_hint_text, "field 'msgHintText'", TextView.class);
    target.edUserMsg = Utils.findRequiredViewAsType(source, R.id.ed_user_msg, "field 'edUserMsg'", TextView.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundedImageView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'userNameText'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.checkIn = Utils.findRequiredViewAsType(source, R.id.check_in, "field 'checkIn'", TextView.class);
    target.userLoginLayout = Utils.findRequiredViewAsType(source, R.id.user_login_layout, "field 'userLoginLayout'", RelativeLayout.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.myComplain = Utils.findRequiredViewAsType(source, R.id.my_complain, "field 'myComplain'", TextView.class);
    // Several entries request UserManageView, so the layout must declare these ids with that
    // widget class; a plain TextView there would fail the type check.
    target.myCollectionLayout = Utils.findRequiredViewAsType(source, R.id.my_collection_layout, "field 'myCollectionLayout'", UserManageView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.myPostLayout = Utils.findRequiredViewAsType(source, R.id.my_post_layout, "field 'myPostLayout'", UserManageView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", UserManageView.class);
    target.userMsgLayout = Utils.findRequiredViewAsType(source, R.id.user_msg_layout, "field 'userMsgLayout'", UserManageView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", UserManageView.class);
    target.myTopic = Utils.findRequiredViewAsType(source, R.id.my_topic, "field 'myTopic'", UserManageView.class);
    target.answer_userview = Utils.findRequiredViewAsType(source, R.id.answer_userview, "field 'answer_userview'", UserManageView.class);
    target.answerGo = Utils.findRequiredViewAsType(source, R.id.answer_go, "field 'answerGo'", UserManageView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", UserManageView.class);
    // The field name and the resource id differ here, so renaming either one means editing this
    // line by hand.
    target.service = Utils.findRequiredViewAsType(source, R.id.service_user, "field 'service'", TextView.class);
    target.activityUser = Utils.findRequiredViewAsType(source, R.id.activity_user, "field 'activityUser'", UserManageView.class);
    target.insuranceLayout = Utils.findRequiredViewAsType(source, R.id.insurance_layout, "field 'insuranceLayout'", UserManageView.class);
    target.userVipLayout = Utils.findRequiredViewAsType(source, R.id.user_vip_layout, "field 'userVipLayout'", RelativeLayout.class);
    target.setImg = Utils.findRequiredViewAsType(source, R.id.set_img, "field 'setImg'", ImageView.class);
    target.maintainText = Utils.findRequiredViewAsType(source, R.id.maintain_text, "field 'maintainText'", TextView.class);
    target.billText = Utils.findRequiredViewAsType(source, R.id.bill_text, "field 'billText'", TextView.class);
    // The layout must declare this id as a RelativeLayout; declaring it as a TextView would make
    // the lookup throw.
    target.mogulText = Utils.findRequiredViewAsType(source, R.id.mogul_text, "field 'mogulText'", RelativeLayout.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
    target.edMsgImg = Utils.findRequiredViewAsType(source, R.id.ed_msg_img, "field 'edMsgImg'", ImageView.class);
    target.imgV2 = Utils.findRequiredViewAsType(source, R.id.img_v2, "field 'imgV2'", ImageView.class);
    target.vipText2 = Utils.findRequiredViewAsType(source, R.id.vip_text2, "field 'vipText2'", TextView.class);
    target.tipThree = Utils.findRequiredViewAsType(source, R.id.tip_three, "field 'tipThree'", TextView.class);
    target.imgV3 = Utils.findRequiredViewAsType(source, R.id.img_v3, "field 'imgV3'", ImageView.class);
    target.promoteLayout = Utils.findRequiredViewAsType(source, R.id.promote_layout, "field 'promoteLayout'", RelativeLayout.class);
    target.overseasLayout = Utils.findRequiredViewAsType(source, R.id.overseas_layout, "field 'overseasLayout'", RelativeLayout.class);
    target.mall = Utils.findRequiredViewAsType(source, R.id.mall, "field 'mall'", UserManageView.class);
  }

  @Override
  public void unbind() {
    // The reference goes into a local so the field can be nulled first while the view fields are
    // still reachable for clearing.
    UserCenterFragment target = this.target;
    // A repeated unbind hits this check, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here also lets this binding object stop keeping the fragment alive.
    this.target = null;

    // Each view field bound in the constructor is set back to null, so the fragment stops
    // referencing the view hierarchy; fragment code that reads these fields afterwards will get
    // null.
    target.msgHintText = null;
    target.edUserMsg = null;
    target.userHead = null;
    target.userNameText = null;
    target.integral = null;
    target.checkIn = null;
    target.userLoginLayout = null;
    target.loginBtn = null;
    target.myComplain = null;
    target.myCollectionLayout = null;
    target.version = null;
    target.myPostLayout = null;
    target.recommend = null;
    target.userMsgLayout = null;
    target.about = null;
    target.myTopic = null;
    target.answer_userview = null;
    target.answerGo = null;
    target.report = null;
    target.service = null;
    target.activityUser = null;
    target.insuranceLayout = null;
    target.userVipLayout = null;
    target.setImg = null;
    target.maintainText = null;
    target.billText = null;
    target.mogulText = null;
    target.vipIcon = null;
    target.edMsgImg = null;
    target.imgV2 = null;
    target.vipText2 = null;
    target.tipThree = null;
    target.imgV3 = null;
    target.promoteLayout = null;
    target.overseasLayout = null;
    // This is the final field, and the list mirrors the constructor, so any view added above needs
    // a matching null assignment here.
    target.mall = null;
  }
}
