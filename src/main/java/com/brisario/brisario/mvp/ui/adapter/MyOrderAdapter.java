/*
 * Binds each Order to a row showing the first goods entry of the first trade snapshot (thumbnail,
 * name and price), and toggles the pay, cancel, delete and action buttons by order_status. Status
 * 0 shows pay and cancel, 1 shows a remind-shipment button, 2 shows view logistics, and 3 shows a
 * cancelled marker and delete. Every button tap goes to the listener supplied by the caller, and
 * each button carries the Order as its tag.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.Order;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    private Context context;
    private View.OnClickListener onClickListener;

    public MyOrderAdapter(Context context, int layoutResId, List<Order> dataList, View.OnClickListener onClickListener) {
        super(layoutResId, dataList);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        // Only index 0 of the trade snapshot list and of its goods list is ever read, so both
        // lists must be non-empty for every order.
        GlideUtils.GlideLoad(context, item.getTrade_snapshot().get(0).getGoods_info().get(0).getThumb(), 0, (ImageView) helper.getView(R.id.points_img));
        helper.setText(R.id.commodity_name, item.getTrade_snapshot().get(0).getGoods_info().get(0).getName());
        // INVISIBLE keeps item_btn's space in the layout for unpaid orders, unlike GONE.
        helper.getView(R.id.item_btn).setVisibility(item.getOrder_status() != 0 ? View.VISIBLE : View.INVISIBLE);
        helper.setGone(R.id.pay, item.getOrder_status() == 0);
        helper.setGone(R.id.cancel, item.getOrder_status() == 0);
        String price = null;
        // Payment method 0 formats points only, 2 formats points plus money, and any other value
        // formats money only.
        if (item.getPayment_method() == 0) {
            price = String.format(context.getResources().getString(R.string.my_order_money_integral), item.getTrade_snapshot().get(0).getGoods_info().get(0).getIntegral());
        } else if (item.getPayment_method() == 2) {
            price = String.format(context.getResources().getString(R.string.my_order_money), item.getTrade_snapshot().get(0).getGoods_info().get(0).getIntegral(), item.getTrade_snapshot().get(0).getGoods_info().get(0).getPrice());
        } else {
            price = String.format(context.getResources().getString(R.string.my_order_only_money), item.getTrade_snapshot().get(0).getGoods_info().get(0).getPrice());
        }

        SpannableString spannableString = new SpannableString(price);
        // The first five characters are grey and the rest black, so the formatted price must be at
        // least five characters long or setSpan throws. For a 12-character string, characters 0–4
        // are grey and 5–11 are black.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#bdbdbd")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 5, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.money, spannableString);
        helper.setOnClickListener(R.id.cancel, onClickListener);
        helper.setTag(R.id.cancel, item);
        TextView itemBtn = (TextView) helper.getView(R.id.item_btn);
        //查看物流
        if (item.getOrder_status() == 2) {
            itemBtn.setClickable(true);
            itemBtn.setEnabled(true);
            itemBtn.setText(R.string.view_logistics);
            itemBtn.setBackground(context.getResources().getDrawable(R.drawable.look_ex_shape_n));
            itemBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        } else if (item.getOrder_status() == 1) { //提醒发货
            // An order already reminded is disabled as well as relabelled, so the listener never
            // receives a second remind tap for it.
            if (item.getIsRem() == 1) {
                itemBtn.setText(R.string.reminded);
                itemBtn.setBackground(context.getResources().getDrawable(R.drawable.commodity_g_btn));
                itemBtn.setClickable(false);
                itemBtn.setEnabled(false);
                itemBtn.setTextColor(context.getResources().getColor(R.color.white));

            } else {
                itemBtn.setText(R.string.remind_shipment);
                itemBtn.setClickable(true);
                itemBtn.setEnabled(true);
                itemBtn.setBackground(context.getResources().getDrawable(R.drawable.comm_details_btn));
                itemBtn.setTextColor(context.getResources().getColor(R.color.white));
            }
        }
        // Status 3 shows the cancelled marker and delete button and then hides pay, cancel and
        // item_btn, whatever the earlier steps set.
        helper.setGone(R.id.order_is_cancel, item.getOrder_status() == 3);
        helper.setGone(R.id.delete_order, item.getOrder_status() == 3);
        if (item.getOrder_status() == 3) {
            helper.setGone(R.id.cancel, false);
            helper.setGone(R.id.pay, false);
            helper.getView(R.id.item_btn).setVisibility(View.INVISIBLE);
        }
        helper.setOnClickListener(R.id.item_btn, onClickListener);
        helper.setTag(R.id.item_btn, item);
        itemBtn.setTag(item);
        itemBtn.setOnClickListener(onClickListener);
        // Delete and pay share the same listener and the same Order tag, so that listener has to
        // tell the buttons apart by the tapped view.
        helper.setOnClickListener(R.id.delete_order, onClickListener);
        helper.setTag(R.id.delete_order, item);
        helper.setOnClickListener(R.id.pay, onClickListener);
        helper.setTag(R.id.pay, item);
    }
}
