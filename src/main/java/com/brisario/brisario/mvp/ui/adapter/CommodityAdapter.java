/*
 * Shows a list of DetailsPic images, loading each entry's URL into the row's commodity_img view
 * through GlideUtils.GlideLoad with 0 passed as the placeholder argument.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.DetailsPic;

import java.util.List;

public class CommodityAdapter extends BaseQuickAdapter<DetailsPic, BaseViewHolder> {
    private Context context;

    public CommodityAdapter(Context context, int layoutResId, List<DetailsPic> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DetailsPic item) {
        GlideUtils.GlideLoad(context,item.getUrl(),0,(ImageView) holder.getView(R.id.commodity_img));
    }
}
