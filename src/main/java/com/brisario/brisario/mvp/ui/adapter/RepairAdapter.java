/*
 * Binds service listings in one of two modes fixed at construction. Cleaning mode shows goods
 * name, provider, sales, a sized price text and an optional voucher. The other mode shows name,
 * sales and tags, and hides price and voucher. In both modes the praise label opens the service
 * comment screen, passing the item id and a type that reflects the mode.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.NumberUtils;
import com.brisario.brisario.mvp.model.entity.Repair;
import com.brisario.brisario.mvp.ui.activity.service.ServiceCommentActivity;

import java.util.List;

public class RepairAdapter extends BaseQuickAdapter<Repair, BaseViewHolder>implements View.OnClickListener {

    /**
     * Chosen once in the constructor; it selects the bind branch and the "type" extra, so both
     * always agree for a given adapter.
     */
    private boolean isCleanIng=false;
    private Context context;
    public RepairAdapter(Context context,int layoutResId, List<Repair> data,boolean isCleanIng) {
        super(layoutResId, data);
        this.context=context;
        this.isCleanIng=isCleanIng;
    }

    @Override
    protected void convert(BaseViewHolder helper, Repair item) {
        if (isCleanIng){
            helper.setText(R.id.repair_name_tv,item.getGoods_name());
            helper.setText(R.id.repair_msg_tv,String.format("由%s提供服务",item.getThirdparty().getName()));
            GlideUtils.GlideLoad(context,item.getGoods_thumb(),0,(ImageView) helper.getView(R.id.repair_img));
            // Overwrites the provider text set two lines above, so the quoted form is what is
            // shown.
            helper.setText(R.id.repair_msg_tv,String.format("由\"%s\"提供服务",item.getThirdparty().getName()));
            // min_price is parsed as a String and divided by 100, so "1990" becomes 19.9 before
            // formatting. Text that is not a number makes parseDouble throw.
            Double d = Double.parseDouble(item.getMin_price()) / 100.0d;
            String moneyStr = NumberUtils.DecimalPoint(d).format(d);
            helper.setText(R.id.sold_tv,"已售："+item.getSales_volume());
            SpannableStringBuilder builder = new SpannableStringBuilder("到手价"+moneyStr+"元起");
            // Spans use absolute pixel sizes: the three-character prefix at 40, the price digits
            // at 55, and the two-character suffix at 40. With a formatted price of length L, the
            // ranges are 0–3, 3–(3+L) and (3+L)–(5+L).
            builder.setSpan(new AbsoluteSizeSpan(40),0,3, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(55),3,3+moneyStr.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(40),3+moneyStr.length(),5+moneyStr.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.price_tv,builder);
            if (item.getActivity_desc() != null) {
                helper.setText(R.id.voucher, item.getActivity_desc());
            }
            // The voucher view is shown only when the activity description is non-empty, so a null
            // or blank description hides it.
            helper.setGone(R.id.voucher,!TextUtils.isEmpty(item.getActivity_desc()));

        }else {
            helper.setText(R.id.repair_name_tv,item.getName());
            helper.setText(R.id.sold_tv,"已售:"+item.getSales());
            GlideUtils.GlideLoad(context,item.getThumb(),0,(ImageView) helper.getView(R.id.repair_img));
            helper.setText(R.id.repair_msg_tv,String.format("由%s",item.getTags()));
            helper.setGone(R.id.price_tv,false);
            helper.setGone(R.id.voucher,false);
        }


        // The recommend badge is visible only when is_recommend is exactly 1.
        helper.setGone(R.id.recommend_tv,item.getIs_recommend()==1);
        helper.setText(R.id.praise_tv,"好评"+item.getPraise_ratio());
        helper.setOnClickListener(R.id.praise_tv, this);
        helper.setTag(R.id.praise_tv,item);
    }

    @Override
    public void onClick(View v) {
        Repair repair = (Repair) v.getTag();
        Intent intent = new Intent(context, ServiceCommentActivity.class);
        intent.putExtra("id", "" + repair.getId());
        // "1" for cleaning mode and "2" otherwise, matching the branch used in convert.
        intent.putExtra("type", isCleanIng?"1":"2");
        context.startActivity(intent);
    }
}
