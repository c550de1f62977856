/*
 * Shows each enterprise's name and logo with no click handling, passing R.mipmap.en_d_img to
 * GlideUtils.GlideLoad where the other adapters here pass 0.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.HomeEnterprise;

import java.util.List;

public class EnterpriseListAdapter extends BaseQuickAdapter<HomeEnterprise, BaseViewHolder> {
    private Context context;

    public EnterpriseListAdapter(Context context, int layoutResId, List<HomeEnterprise> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeEnterprise item) {
        holder.setText(R.id.en_name, item.getEnterprise_name());
        GlideUtils.GlideLoad(context, item.getLogo(), R.mipmap.en_d_img, (ImageView) holder.getView(R.id.en_logo));
    }
}
