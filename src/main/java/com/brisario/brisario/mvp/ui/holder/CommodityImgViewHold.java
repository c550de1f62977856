/*
 * Shows one product detail picture per page of a looping pager: createView inflates a plain
 * ImageView and keeps the context, and UpdateUI then loads the DetailsPic URL into that view with
 * Glide.
 */
package com.brisario.brisario.mvp.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.DetailsPic;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.Holder;

public class CommodityImgViewHold implements Holder<DetailsPic>, View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    private ImageView simpleDraweeView;
    private Context mContext;

    @Override
    public View createView(Context context) {
        this.mContext = context;
        simpleDraweeView = (ImageView) LayoutInflater.from(context).inflate(R.layout.commodity_img_item, null);
        return simpleDraweeView;
    }

    @Override
    public void UpdateUI(Context context, int position, DetailsPic data) {
        Glide.with(mContext)
                .load(data.getUrl())
                .into(simpleDraweeView);//加载图片的ImageView控件
        // The item is stored under the index_f_img tag key, the same key the other pager holders
        // here read back when a page is tapped.
        simpleDraweeView.setTag(R.id.index_f_img, data);
        simpleDraweeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onGlobalLayout() {

    }
}
