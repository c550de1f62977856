/*
 * Shows express tracking records as rows of time and description text, colouring the row at layout
 * position 0 differently from every later row.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.ExpressRecord;

import java.util.List;

public class LogisticsInfoAdapter extends BaseQuickAdapter<ExpressRecord, BaseViewHolder> {

    private Context context;

    public LogisticsInfoAdapter(Context context, int layoutResId, List<ExpressRecord> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpressRecord item) {
        // Both branches set both text colours, so a reused view that once showed row 0 has its
        // colours reset when it shows another record.
        if (holder.getLayoutPosition() == 0) {
            holder.setTextColor(R.id.tv_time, Color.parseColor("#ff0d0d"));
            holder.setTextColor(R.id.tv_address, Color.parseColor("#ff0d0d"));
        } else {
            holder.setTextColor(R.id.tv_time, Color.parseColor("#999999"));
            holder.setTextColor(R.id.tv_address, Color.parseColor("#000000"));
        }
        holder.setText(R.id.tv_time, item.getTime());
        // The description text comes from the record's getContext, not from the adapter's Context
        // field.
        holder.setText(R.id.tv_address, item.getContext());
    }
}
