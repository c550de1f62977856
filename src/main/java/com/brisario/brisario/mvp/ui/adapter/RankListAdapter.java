/*
 * Lists ranking rows showing a rank number, a user label built from the mobile number, an order
 * count and an amount.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.TodayRankItem;

import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<TodayRankItem,BaseViewHolder> {
    private Context context;

    public RankListAdapter(Context context, int layoutResId, List<TodayRankItem> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayRankItem item) {
        // The addition runs before the concatenation, so position 0 shows rank 1.
        helper.setText(R.id.num_tv,helper.getPosition()+1+"");
        helper.setText(R.id.user_phone_tv,"用户"+item.getMobile());
        helper.setText(R.id.order_num,item.getNum()+"单");
        helper.setText(R.id.money_tv,item.getAmount()/100L+"");
    }
}
