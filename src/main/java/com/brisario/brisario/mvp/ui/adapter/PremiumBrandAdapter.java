/*
 * Binds premium brand rows with the name, the logo (falling back to a placeholder image) and a
 * star rating derived from the brand's average grade.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.PremiumBrand;
import com.brisario.brisario.mvp.ui.widget.XfbRatingBar;

import java.util.List;

public class PremiumBrandAdapter extends BaseQuickAdapter<PremiumBrand, BaseViewHolder> {

    private Context context;

    public PremiumBrandAdapter(Context context, int layoutResId, List<PremiumBrand> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, PremiumBrand item) {
        helper.setText(R.id.brand_name, item.getName());
        GlideUtils.GlideLoad(context,item.getBrand_logo(), R.mipmap.brand_d_logo, (ImageView) helper.getView(R.id.brand_logo));
        XfbRatingBar ratingBar = helper.getView(R.id.xfb_rating_bar);
        // The average grade is formatted with the float_0 resource and parsed back, so the
        // formatted text must be a plain integer; anything else makes parseInt throw
        // NumberFormatException.
        ratingBar.setCountSelected(Integer.parseInt(String.format(context.getResources().getString(R.string.float_0),item.getAvg_grade())));
    }


}
