/*
 * Binds trial goods as rows with an image, a name and a rounded background that marks whether the
 * good is chosen. The two background drawables are built once in the constructor and handed to
 * every row, and convert only switches between them.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.PointsGood;

import java.util.List;

/**
 * 商品列表试用商品适配器
 */
public class TrialAdapter extends BaseQuickAdapter<PointsGood, BaseViewHolder> {

    private Context context;
    private GradientDrawable godLineShape;
    private GradientDrawable backLineShape;


    /**
     * color and backLineColor are color resource ids resolved through the resources. Each shape
     * uses its color for both a 5 pixel stroke and the fill, with a corner radius of 10 pixels.
     */
    public TrialAdapter(Context context, int layoutResId, List<PointsGood> data,int color,int backLineColor) {
        super(layoutResId, data);
        this.context=context;
        godLineShape = new GradientDrawable();//创建drawable
        backLineShape = new GradientDrawable();
        godLineShape.setCornerRadius(10);
        godLineShape.setStroke(5, context.getResources().getColor(color));
        godLineShape.setColor(context.getResources().getColor(color));
        backLineShape.setCornerRadius(10);
        backLineShape.setStroke(5, context.getResources().getColor(backLineColor));
        backLineShape.setColor(context.getResources().getColor(backLineColor));
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsGood item) {
        GlideUtils.GlideLoad(context,item.getThumb(),0, (ImageView) helper.getView(R.id.goods_img));
        helper.setText(R.id.goods_name_text,item.getName());
        // Chosen goods get the color shape; others get the backLineColor shape.
        if (item.isChoose()){
            helper.getView(R.id.shape_root_layout).setBackground(godLineShape);
        }else {
            helper.getView(R.id.shape_root_layout).setBackground(backLineShape);
        }
    }
}
