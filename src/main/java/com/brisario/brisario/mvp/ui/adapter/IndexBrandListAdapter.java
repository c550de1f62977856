/*
 * Shows a list of IndexBrand entries, each with its logo, name and a star rating taken from the
 * average grade; rows use the layout id passed to the constructor.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.IndexBrand;
import com.brisario.brisario.mvp.ui.widget.XfbRatingBar;

import java.util.List;

public class IndexBrandListAdapter extends BaseQuickAdapter<IndexBrand, BaseViewHolder> {
    private Context context;
    public IndexBrandListAdapter(Context context,int layoutResId, List<IndexBrand> data) {
        super(layoutResId, data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexBrand item) {
        // R.mipmap.brand_d_img is given to GlideLoad as the default image for the logo.
        GlideUtils.GlideLoad(context,item.getBrand_logo(), R.mipmap.brand_d_img,(ImageView) helper.getView(R.id.brand_logo));
        helper.setText(R.id.brand_name,item.getName());
        XfbRatingBar xfb_rating_bar = helper.getView(R.id.xfb_rating_bar);
        // The cast drops the fraction, so an average grade of 4.7 selects 4 stars.
        xfb_rating_bar.setCountSelected((int)item.getAvg_grade());
    }
}
