/*
 * Binds one User to a list row. ButterKnife wires the avatar and name views when the holder is
 * built, and setData fills them each time the row is bound. The avatar goes through GlideUtils
 * with the user's avatar value and the user_d_head mipmap.
 */
package com.brisario.brisario.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.User;
import com.jess.arms.base.BaseHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Row of UserAdapter: avatar and name of a user.
 */
public class UserItemHolder extends BaseHolder<User> {
    @BindView(R.id.iv_avatar)
    ImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;

    public UserItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(User data, int position) {
        mName.setText(data.getName());
        GlideUtils.GlideLoad(itemView.getContext(), data.getAvatar(), R.mipmap.user_d_head, mAvatar);
    }
}
