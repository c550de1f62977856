/*
 * Shows one WorthBuying item per row as a single image and opens CechoiceWebView for that item
 * when the image is tapped, passing its id as a string extra.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.WorthBuying;
import com.brisario.brisario.mvp.ui.activity.CechoiceWebView;

import java.util.List;

public class WorthBuyAdapter extends BaseQuickAdapter<WorthBuying, BaseViewHolder> implements View.OnClickListener {
    private Context context;

    public WorthBuyAdapter(Context context, int layoutResId, List<WorthBuying> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorthBuying item) {
        // A null thumb skips loading, while an empty string still reaches Glide.
        if (item.getThumb()!=null){
            GlideUtils.GlideLoad(context, item.getThumb(), 0, (ImageView) helper.getView(R.id.worth_buying_img));

        }
        helper.setOnClickListener(R.id.worth_buying_img,this);
        // The item is stored under the R.id.activity_tag key rather than the plain tag, so onClick
        // must read it back with the same key.
        helper.getView(R.id.worth_buying_img).setTag(R.id.activity_tag,item);
    }

    @Override
    public void onClick(View view) {
        WorthBuying item= (WorthBuying) view.getTag(R.id.activity_tag);
        Intent intent = new Intent(context, CechoiceWebView.class);
        intent.putExtra("id", item.getId() + "");
        context.startActivity(intent);
    }
}
