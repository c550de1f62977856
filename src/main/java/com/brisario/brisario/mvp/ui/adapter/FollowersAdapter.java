/*
 * Shows each follower with name, unformatted created_at text and an avatar loaded through
 * GlideUtils.GlideLoad, with no click handling.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.Follower;

import java.util.List;

public class FollowersAdapter extends BaseQuickAdapter<Follower, BaseViewHolder> {
    private Context context;

    public FollowersAdapter(Context context, int layoutResId, List<Follower> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Follower item) {
        holder.setText(R.id.name, item.getMember_name());
        holder.setText(R.id.time, item.getCreated_at());
        // Passes 0 as the third argument, as most adapters here do.
        GlideUtils.GlideLoad(context, item.getMember_avatar(), 0, (ImageView) holder.getView(R.id.head));
    }
}
