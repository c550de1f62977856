/*
 * Connects UserMsgActivity's view fields to the views in its layout and clears them again;
 * ButterKnife.bind in the activity's onCreate is what creates it. Construction looks up each id
 * under the root view and stores the result in the matching field. A view that is missing or has
 * the wrong type fails with an exception naming the field. unbind nulls the same fields and works
 * only once per instance.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.UserManageView;

public class UserMsgActivity_ViewBinding implements Unbinder {
    private UserMsgActivity target;

    @UiThread
    public UserMsgActivity_ViewBinding(UserMsgActivity target) {
        // The decor view spans the whole window, so ids in both the toolbar and the content area
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserMsgActivity_ViewBinding(UserMsgActivity target, View source) {
        this.target = target;

        // The description string is used only in the exception message when the id is absent or
        // the view is not of the given class.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", RoundedImageView.class);
        target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", UserManageView.class);
        target.edNickName = Utils.findRequiredViewAsType(source, R.id.ed_nick_name, "field 'edNickName'", TextView.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", TextView.class);
        target.userViewPhone = Utils.findRequiredViewAsType(source, R.id.user_view_phone, "field 'userViewPhone'", UserManageView.class);
        target.edRealName = Utils.findRequiredViewAsType(source, R.id.ed_real_name, "field 'edRealName'", TextView.class);
        target.userViewRealName = Utils.findRequiredViewAsType(source, R.id.user_view_real_name, "field 'userViewRealName'", UserManageView.class);
        target.edRegion = Utils.findRequiredViewAsType(source, R.id.ed_region, "field 'edRegion'", TextView.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
        target.edIdNum = Utils.findRequiredViewAsType(source, R.id.ed_id_num, "field 'edIdNum'", TextView.class);
        target.userViewIdCard = Utils.findRequiredViewAsType(source, R.id.user_view_id_card, "field 'userViewIdCard'", UserManageView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserMsgActivity target = this.target;
        // target is cleared before the fields, so a second unbind call throws here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code that touches these fields gets null, so it must not run after
        // unbind.
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.userHeadImg = null;
        target.userHead = null;
        target.edNickName = null;
        target.edPhone = null;
        target.userViewPhone = null;
        target.edRealName = null;
        target.userViewRealName = null;
        target.edRegion = null;
        target.sex = null;
        target.edIdNum = null;
        target.userViewIdCard = null;
        target.email = null;
    }
}
