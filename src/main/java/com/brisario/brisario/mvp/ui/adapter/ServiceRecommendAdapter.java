/*
 * Binds recommended repair services to cards with name, cover image and a mixed-size price line
 * reading "到手价…元起" (price in hand, from…). The goods subtitle is written into the original_price
 * view.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.NumberUtils;
import com.brisario.brisario.app.utils.SizeUtil;
import com.brisario.brisario.mvp.model.entity.Repair;

import java.util.List;

public class ServiceRecommendAdapter extends BaseQuickAdapter<Repair, BaseViewHolder> {
    private Context context;

    public ServiceRecommendAdapter(Context context, int layoutResId, List<Repair> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Repair item) {
        helper.setText(R.id.goods_name, item.getGoods_name());
        GlideUtils.GlideLoad(context, item.getGoods_cover(), 0, (ImageView) helper.getView(R.id.recommend_img));
        // goods_price is parsed from a string and divided by 100, so "12900" gives 129.0, and
        // parseDouble throws on null or non-numeric text. NumberUtils.DecimalPoint picks the
        // formatter from the value itself.
        Double sum = Double.parseDouble(item.getGoods_price()) / 100;
        String str = NumberUtils.DecimalPoint(sum).format(sum);
        String feat = "到手价";
        String price = str + "元起";
        // Span ranges come from the lengths of the pieces. With str "129", characters 0–3 (到手价)
        // get 13dp, 3–6 (the number) get 18dp and 6–8 (元起) get 13dp, so only the number is
        // enlarged.
        SpannableStringBuilder builder = new SpannableStringBuilder(feat + price);
        AbsoluteSizeSpan subitemSpan = new AbsoluteSizeSpan(SizeUtil.dip2px(context, 13));
        builder.setSpan(subitemSpan, 0, feat.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan money = new AbsoluteSizeSpan(SizeUtil.dip2px(context, 18));
        builder.setSpan(money, feat.length(), feat.length() + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan startPrice = new AbsoluteSizeSpan(SizeUtil.dip2px(context, 13));
        builder.setSpan(startPrice, feat.length() + str.length(), feat.length() + str.length() + "元起".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.price_tv, builder);
        Double sum2 = Double.parseDouble(item.getThirdparty_price()) / 100;
        NumberUtils.DecimalPoint(sum2).format(sum2);
        helper.setText(R.id.original_price, item.getGoods_subtitle());
    }
}
