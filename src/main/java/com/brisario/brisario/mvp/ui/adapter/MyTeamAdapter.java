/*
 * Binds each team member row: the name view shows a fixed prefix before the member's mobile
 * number, and the money view shows the amount divided by 100 with one decimal place.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.TeamItem;

import java.text.DecimalFormat;
import java.util.List;

public class MyTeamAdapter extends BaseQuickAdapter<TeamItem, BaseViewHolder> {

    /**
     * The pattern "#0.0" keeps one decimal and a leading zero, so an amount of 50 becomes "0.5"
     * and 1234 becomes "12.3".
     */
    private DecimalFormat mFormat = new DecimalFormat("#0.0");

    private Context context;

    public MyTeamAdapter(Context context, int layoutResId, List<TeamItem> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, TeamItem item) {
        helper.setText(R.id.name_tv, "用户" + item.getMobile())
                .setText(R.id.money_tv, mFormat.format(item.getAmount() / 100.0f));
    }


}
