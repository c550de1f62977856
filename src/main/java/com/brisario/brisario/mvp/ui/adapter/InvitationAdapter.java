/*
 * Shows invited members with their name and a rounded avatar. Taps on each row's iv_text view go
 * to the listener passed in, which can read the row's inviteMember from that view's tag.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.inviteMember;

import java.util.List;

public class InvitationAdapter extends BaseQuickAdapter<inviteMember, BaseViewHolder>{
    private Context context;
    private View.OnClickListener onClickListener;

    public InvitationAdapter(Context context, int layoutResId, List<inviteMember> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.context=context;
        this.onClickListener=onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, inviteMember item) {
        helper.setText(R.id.iv_name,item.getName());
        helper.setOnClickListener(R.id.iv_text,onClickListener);
        // The tag must be the item so the outside listener knows which member was tapped.
        helper.setTag(R.id.iv_text,item);
        GlideUtils.GlideRoundedLoad(context,item.getAvatar(),0,(ImageView) helper.getView(R.id.inv_user_head));
    }

}
