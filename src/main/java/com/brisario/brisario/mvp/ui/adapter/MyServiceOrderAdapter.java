/*
 * Binds service orders for one of three categories chosen with setType: 0 cleaning, 1 repair and 2
 * recycling. The type indexes the label, icon and status tables in parallel. Cleaning rows show a
 * signed amount and map order_status through cleanStatus; the other types show "-" and use
 * statusList.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.NumberUtils;
import com.brisario.brisario.mvp.model.entity.MyServiceOrderItem;

import java.util.Arrays;
import java.util.List;

public class MyServiceOrderAdapter extends BaseQuickAdapter<MyServiceOrderItem, BaseViewHolder> {
    private Context context;
    private List<String> statusList = Arrays.asList("已取消", "待处理", "处理中", "已完成");
    private List<String> typeList = Arrays.asList("家电清洗", "维修服务", "回收服务");
    /**
     * cleanStatus is indexed by order_status, with -2 remapped to index 7 and -3 to index 8. Any
     * other negative value, or a status above 8, would throw.
     */
    private List<String> cleanStatus = Arrays.asList("已退款","已取消", "待确认", "待确认", "已完成", "退款中", "已派工", "退款审核中", "退款驳回");
    private List<Integer> greenHomeImg = Arrays.asList(R.mipmap.cleaning, R.mipmap.repair_icon, R.mipmap.recycle_icon);
    /**
     * Defaults to 0 (cleaning). It must stay within 0 to 2 because typeList and greenHomeImg have
     * three entries, and it applies to every row bound after setType.
     */
    private int type;

    public MyServiceOrderAdapter(Context context, int layoutResId, List<MyServiceOrderItem> dataList) {
        super(layoutResId, dataList);
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyServiceOrderItem item) {
        helper.setText(R.id.oder_tv, typeList.get(type));
        // A zero amount clears money_tv for cleaning orders.
        if (type==0 && item.getTotal_amount()!=0) {
            // The amount is divided by 100, so 12345 becomes 123.45 before formatting. It gets "+"
            // when order_status is 0 and "-" otherwise.
            Double amount = item.getTotal_amount()/100.0d;
            String money = NumberUtils.DecimalPoint(amount).format(amount);
            helper.setText(R.id.money_tv, String.format("%s%s", item.getOrder_status() == 0 ? "+" : "-", money));
        } else if (type==0) {
            helper.setText(R.id.money_tv, "");
        }
        helper.setImageResource(R.id.order_type_img, greenHomeImg.get(type));
        helper.setText(R.id.order_time, item.getCreated_at());
        if (type!=0) {
            helper.setText(R.id.money_tv, "-");
        }

        if(type==0){
            int i;
            if (item.getOrder_status()==-2){
                i=7;
            }else if (item.getOrder_status()==-3){
                i = 8;
            }else {
                i = item.getOrder_status();
            }
            Log.d("status", "status--" + i);
            helper.setText(R.id.status_tv, cleanStatus.get(i));

        }else {
            // Non-cleaning statuses index statusList directly, so only 0 to 3 are valid here.
            helper.setText(R.id.status_tv, statusList.get(item.getOrder_status()));
        }
    }
}
