/*
 * Binds points goods for a membership gift with an image, a name and a points price. It opens the
 * good's detail page when the exchange button is tapped. convert stores the good as the button's
 * tag, and onClick, implemented by the adapter itself, reads it back.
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
import com.brisario.brisario.mvp.model.entity.PointsGood;
import com.brisario.brisario.mvp.ui.activity.mall.CommodityDetailsActivity;

import java.util.List;

/**
 * 会员礼包积分
 */

public class VipIntegralAdapter  extends BaseQuickAdapter<PointsGood, BaseViewHolder> implements View.OnClickListener{

    private Context context;

    public VipIntegralAdapter(Context context, int layoutResId, List<PointsGood> data) {
        super(layoutResId, data);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, PointsGood item) {
        GlideUtils.GlideLoad(context,item.getThumb(),0,(ImageView) helper.getView(R.id.goods_img));
        helper.setText(R.id.goods_name,item.getName());
        // The points number is followed by the points unit text, making a string rather than a
        // resource id.
        helper.setText(R.id.integral_text,item.getIntegral()+"积分");
        helper.setOnClickListener(R.id.exchange,this);
        helper.setTag(R.id.exchange,item);
    }

    @Override
    public void onClick(View view) {
        PointsGood pointsGood = (PointsGood)view.getTag();
        Intent intent = new Intent(context, CommodityDetailsActivity.class);
        // The id is passed as a String extra.
        intent.putExtra("id", pointsGood.getId()+"");
        context.startActivity(intent);
    }


}
