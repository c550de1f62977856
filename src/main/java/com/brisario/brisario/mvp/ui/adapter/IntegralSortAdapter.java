/*
 * Lists point records, each with its date and a signed amount.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Integral;

import java.util.List;

public class IntegralSortAdapter extends BaseQuickAdapter<Integral, BaseViewHolder> {
    private Context context;
    public IntegralSortAdapter(Context context,int layoutResId, List<Integral> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integral item) {
        helper.setText(R.id.details_time,item.getAdd_date());
        String prefix="";
        // Action 1 is a gain, so integral 20 shows "＋20"; any other action shows "－20". Both signs
        // are full-width characters.
        if(item.getAction()==1){
            prefix="＋";
        }else{
            prefix="－";
        }
        helper.setText(R.id.details,prefix+item.getIntegral());
    }
}
