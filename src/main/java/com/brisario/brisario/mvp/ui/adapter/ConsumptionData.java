/*
 * Binds weekly ranking rows with a name, the complaint count, the solved count and the solved
 * percentage.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.WeekHot;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ConsumptionData extends BaseQuickAdapter<WeekHot, BaseViewHolder> {
    private Context context;
    public ConsumptionData(Context context, int layoutResId, List<WeekHot> datas) {
        super(layoutResId, datas);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WeekHot weekHot) {
        // The ratio is scaled to percent and rounded half-up to a whole number, e.g. 0.4567 gives
        // 45.67 and shows 46%, and 0.125 gives 12.5 and shows 13%.
        int solveRate=new BigDecimal(weekHot.getSolve_precent()*100.0).setScale( 0,RoundingMode.HALF_UP).intValue();
        // Rows with a null brand name show the type name instead.
        baseViewHolder.setText(R.id.brand_name, weekHot.getBrand_name()==null?weekHot.getType_name(): weekHot.getBrand_name());
        // Concatenating with "" keeps the int from being read as a string resource id.
        baseViewHolder.setText(R.id.complain_num, ""+ weekHot.getAll_num());
        baseViewHolder.setText(R.id.solve_num, ""+weekHot.getSolve_num());
        baseViewHolder.setText(R.id.solve_rate, solveRate + "%");
    }
}
