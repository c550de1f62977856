/*
 * Connects JoinCommitteeActivity's fields to views found by id, and routes clicks on the submit
 * view to onViewClicked. unbind reverses both. Every lookup throws at bind time if the id is
 * missing or the view has the wrong type. The submit view is the only one that also gets a
 * listener, so it is the only view kept in a field of this binding, for removal later.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class JoinCommitteeActivity_ViewBinding implements Unbinder {
  private JoinCommitteeActivity target;

  /**
   * Keeps the submit view beyond construction so that unbind can detach its click listener.
   */
  private View nextOneView;

  @UiThread
  public JoinCommitteeActivity_ViewBinding(JoinCommitteeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinCommitteeActivity_ViewBinding(final JoinCommitteeActivity target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", AutoRelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.userAge = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'userAge'", EditText.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", EditText.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", EditText.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", EditText.class);
    target.brandTypeLayout = Utils.findRequiredViewAsType(source, R.id.brand_type_layout, "field 'brandTypeLayout'", LinearLayout.class);
    target.joinScroll = Utils.findRequiredViewAsType(source, R.id.join_scroll, "field 'joinScroll'", CardView.class);
    target.inputNum = Utils.findRequiredViewAsType(source, R.id.input_num, "field 'inputNum'", TextView.class);
    // The view is looked up untyped first and then cast, because the same instance serves both the
    // nextOne field and the click wiring.
    view = Utils.findRequiredView(source, R.id.next_one, "field 'nextOne' and method 'onViewClicked'");
    target.nextOne = Utils.castView(view, R.id.next_one, "field 'nextOne'", TextView.class);
    nextOneView = view;
    // DebouncingOnClickListener drops clicks that arrive while one is still being handled, which
    // keeps a rapid double tap from sending the application twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.is_agree, "field 'isAgree'", CheckBox.class);
    target.vipPrivacy = Utils.findRequiredViewAsType(source, R.id.vip_privacy, "field 'vipPrivacy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinCommitteeActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.userName = null;
    target.userAge = null;
    target.userSex = null;
    target.userId = null;
    target.userAddress = null;
    target.detail = null;
    target.brandTypeLayout = null;
    target.joinScroll = null;
    target.inputNum = null;
    target.nextOne = null;
    target.toolbarTitle = null;
    target.isAgree = null;
    target.vipPrivacy = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps the
    // finished activity reachable.
    nextOneView.setOnClickListener(null);
    nextOneView = null;
  }
}
