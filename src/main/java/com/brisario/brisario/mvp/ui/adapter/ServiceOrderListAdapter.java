/*
 * Binds service order entries to rows showing the brand logo, product name, submit time, a fixed
 * category label and a status label. It also sets an action button whose text and visibility
 * depend on the status. Status codes index directly into the product_order_status string array.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.OrderItem;

import java.util.List;

public class ServiceOrderListAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {
    private Context context;

    public ServiceOrderListAdapter(Context context, int layoutResId, List<OrderItem> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItem item) {
        // getProduct and getBrand must both return non-null, or this chain throws
        // NullPointerException.
        String brand_img = item.getProduct().getBrand().getBrand_logo();
        GlideUtils.GlideLoad(context, brand_img, R.mipmap.brand_d_img, (ImageView) helper.getView(R.id.brand_img));
        helper.setText(R.id.product_name, item.getProduct().getProduct_name());
        helper.setText(R.id.submit_time, "提交时间：" + item.getCreated_at());
        helper.setText(R.id.order_type, "服务类别：保修/报修");
        String[] statusList = context.getResources().getStringArray(R.array.product_order_status);
        // The status must be a valid index into the array; for example, status 2 shows the third
        // entry, and a value past the end throws ArrayIndexOutOfBoundsException.
        helper.setText(R.id.order_status, statusList[item.getStatus()]);
        // The cancel view shows "服务评价" (service evaluation) for status 1, and for status 2 only
        // while grade is 0. It shows "取消" (cancel) for status 0 and is hidden for status 3 or a
        // graded status 2. Any other status leaves the view as this recycled row last had it.
        if(item.getStatus() == 1){
            helper.setText(R.id.cancel, "服务评价");
            helper.setGone(R.id.cancel, true);
        }else if(item.getStatus() == 2){
            if(item.getGrade()==0){
                helper.setText(R.id.cancel, "服务评价");
                helper.setGone(R.id.cancel, true);
            }else{
                helper.setGone(R.id.cancel, false);
            }
        }else if(item.getStatus() == 0){
            helper.setText(R.id.cancel, "取消");
            helper.setGone(R.id.cancel, true);
        }else if(item.getStatus() == 3){
            helper.setGone(R.id.cancel, false);
            helper.setText(R.id.cancel, "服务评价");
        }
    }
}
