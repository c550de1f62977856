/*
 * Shows each coupon as its amount in yuan.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Coupon;

import java.util.List;

public class ServicePaySuccessAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {
    private Context context;

    public ServicePaySuccessAdapter(Context context, int layoutResId, List<Coupon> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        // The amount is divided by 100 before 元 is appended. If getCou_money returns an integer
        // type, the division truncates, so 1550 becomes "15元".
        helper.setText(R.id.money_tv,item.getCou_money()/100+"元");
    }
}
