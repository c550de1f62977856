/*
 * Binds coupons to rows showing an amount title and a spending-threshold tip, in one of two modes
 * chosen by setMyList. In "my list" mode each row shows a go-to-use button that opens the repair
 * list for cleaning. Otherwise each row shows a checkbox whose checked state mirrors the coupon,
 * and its clicks go to the caller's listener with the coupon as the view's tag.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Coupon;
import com.brisario.brisario.mvp.ui.activity.service.RepairListActivity;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> implements View.OnClickListener {
    private Context context;
    private boolean isMyList;
    private View.OnClickListener onClickListener;
    public CouponListAdapter(Context context, int layoutResId, List<Coupon> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    /**
     * Only rows bound afterwards change, so call this before the list is shown or refresh the
     * adapter after changing it.
     */
    public void setMyList(boolean myList) {
        isMyList = myList;
    }

    @Override
    protected void convert(BaseViewHolder holder, Coupon item) {

        holder.setText(R.id.coupon_text,String.format("%s元无门槛立减券",item.getCou_money()/100));

        // The threshold is the money-by-100 quotient with ".01" appended as text, so a quotient of
        // 5 shows as 5.01.
        holder.setText(R.id.coupon_tip,String.format("线上支付订单满%s元可用",item.getCou_money()/100 + ".01"));

        if (isMyList) {
            holder.setOnClickListener(R.id.go_to_use, this);
        }
        holder.setGone(R.id.go_to_use, isMyList);
        holder.setGone(R.id.is_check_coupon, !isMyList);
        // Stored as the checkbox's plain tag so the caller's listener can tell which coupon was
        // tapped.
        holder.setTag(R.id.is_check_coupon, item);
        if (onClickListener != null) {
            holder.setOnClickListener(R.id.is_check_coupon, onClickListener);
        }
        holder.setChecked(R.id.is_check_coupon, item.isIs_checked());
    }

    @Override
    public void onClick(View view) {
        // Every coupon opens the same screen; the tapped view is not read.
        Intent intent = new Intent(context, RepairListActivity.class);
        intent.putExtra("CLEANING", true);
        context.startActivity(intent);
    }
}
