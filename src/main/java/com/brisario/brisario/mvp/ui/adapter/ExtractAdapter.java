/*
 * Shows withdrawal records as an amount, a creation time and a status label coloured by status.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.ExtractItem;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class ExtractAdapter extends BaseQuickAdapter<ExtractItem, BaseViewHolder> {
    private Context context;
    /**
     * Amounts are in hundredths, so 1250 shows as "￥12.5". "#0.0" keeps one decimal and at least
     * one integer digit, so 50 shows as "0.5".
     */
    private DecimalFormat mFormat = new DecimalFormat("#0.0");
    /**
     * Indexed by status: 0 is under review, 1 is withdrawal succeeded, 2 is rejected. colors pairs
     * with this list by index, so status must be 0 to 2 and both lists must stay the same length.
     */
    private List<String> statusList = Arrays.asList("审核中", "提现成功", "驳回");
    private List<Integer> colors = Arrays.asList(0xFFFDA238, 0xFF2CBE9A, 0xFFF54730);

    public ExtractAdapter(Context context, int layoutResId, List<ExtractItem> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExtractItem item) {
        holder.setText(R.id.money_tv, "￥" + mFormat.format(item.getAmount() * 1.0f / 100));
        holder.setText(R.id.time_tv, item.getCreated_at());
        holder.setText(R.id.status_tv, statusList.get(item.getStatus()));
        holder.setTextColor(R.id.status_tv, colors.get(item.getStatus()));
    }
}
