/*
 * Binds points-mall goods, rendering the price line as a SpannableString whose shape depends on
 * the payment method: 0 is points only, 1 is money only, 2 is points plus money. Parts of each
 * line are shrunk to 70% size by character offsets computed from the formatted strings, so those
 * offsets depend on the exact layout of the string resources. Market price, stock and name are set
 * for every item.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.PointsGood;

import java.util.List;

public class PointsMallAdapter extends BaseQuickAdapter<PointsGood, BaseViewHolder> {

    private Context context;

    public PointsMallAdapter(Context context, int layoutResId, List<PointsGood> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, PointsGood item) {
        GlideUtils.GlideRoundedLoad(context,item.getThumb(),0, (ImageView) helper.getView(R.id.points));
        // Offsets count from the integral's digits: with integral 120, score has length 3, so
        // characters 3–5 and 5–8 shrink, and 5–8 also turn black.
        if (item.getPayment_method() == 2) {
            String integralToRmb = String.format(context.getString(R.string.integral_plus_rmb), item.getIntegral(), item.getPrice());
            SpannableString spannableString = new SpannableString(integralToRmb);
            String score = "" + item.getIntegral();
            String integralPlus = String.format(context.getString(R.string.integral_plus), item.getIntegral(), item.getPrice());
            spannableString.setSpan(new RelativeSizeSpan(0.7f), score.length(), score.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This span starts three characters before the end of the integral_plus text, measured
            // against integral_plus_rmb, and runs to the end of it.
            spannableString.setSpan(new RelativeSizeSpan(0.7f), integralPlus.length() - 3, integralToRmb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.7f), score.length() + 2, score.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), score.length() + 2, score.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.points_integral, spannableString);
        }
        if (item.getPayment_method() == 0) {
            String integral = String.format(context.getString(R.string.points), (item.getIntegral()));
            SpannableString points = new SpannableString(integral);
            String score = "" + item.getIntegral();
            // Same trace as above: an integral of 120 gives a 70% span over the two characters at
            // offsets 3 and 4.
            points.setSpan(new RelativeSizeSpan(0.7f), score.length(), score.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.points_integral, points);
        }
        if (item.getPayment_method() == 1) {
            String money = String.format(context.getString(R.string.money), (item.getPrice()));
            SpannableString points = new SpannableString(money);
            // Shrinks the final three characters of the formatted money text; the string must be
            // at least three characters long.
            points.setSpan(new RelativeSizeSpan(0.7f), money.length() - 3, money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.points_integral, points);
        }
        helper.setText(R.id.market_price, String.format(context.getString(R.string.market_price), item.getMarket_price()))
                .setText(R.id.stock, String.format(context.getString(R.string.limited), item.getInventory()))
                .setText(R.id.points_name, item.getName());
    }


}
