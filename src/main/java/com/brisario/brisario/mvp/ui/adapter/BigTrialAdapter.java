/*
 * Shows points goods as tiles with an image and a name, and frames the chosen ones in a different
 * colour. The constructor builds two rounded GradientDrawables from colour resource ids, one for
 * chosen tiles and one for the rest. convert then gives each row one of them based on isChoose and
 * sets the name's margins to match.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.SizeUtil;
import com.brisario.brisario.mvp.model.entity.PointsGood;

import java.util.List;

public class BigTrialAdapter extends BaseQuickAdapter<PointsGood, BaseViewHolder> {
    private Context context;
    /**
     * Both drawables are shared by every row, so a change to one shows in all the rows using it.
     */
    private GradientDrawable godLineShape,backLineShape;

    public BigTrialAdapter(Context context, int layoutResId, List<PointsGood> data,int colors,int backColor) {
        super(layoutResId, data);
        this.context = context;

        godLineShape = new GradientDrawable();
        backLineShape = new GradientDrawable();
        // The corner radius of 10 and the stroke width of 5 are in pixels. The stroke and fill use
        // the same colour, so the border blends into the fill.
        godLineShape.setCornerRadius(10);
        godLineShape.setStroke(5, context.getResources().getColor(colors));
        godLineShape.setColor(context.getResources().getColor(colors));

        backLineShape.setCornerRadius(10);
        backLineShape.setStroke(5, context.getResources().getColor(backColor));
        backLineShape.setColor(context.getResources().getColor(backColor));
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsGood item) {
        GlideUtils.GlideLoad(context, item.getThumb(), 0, (ImageView) helper.getView(R.id.goods_img));
        helper.setText(R.id.goods_name_text,item.getName());
        TextView textView = helper.getView(R.id.goods_name_text);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        if (item.isChoose()){
            helper.getView(R.id.shape_root_layout).setBackground(godLineShape);
            // Chosen tiles inset the name by 2dp on the left, right and bottom so the frame shows
            // around it. Other tiles reset the margins to zero, because the layout params object
            // stays with the recycled view.
            layoutParams.setMargins(SizeUtil.dip2px(context, 2), 0, SizeUtil.dip2px(context, 2), SizeUtil.dip2px(context, 2));

        }else {
            helper.getView(R.id.shape_root_layout).setBackground(backLineShape);
            layoutParams.setMargins(0, 0, 0, 0);
        }
        // Reapplying the params makes the changed margins take effect.
        textView.setLayoutParams(layoutParams);
    }
}
