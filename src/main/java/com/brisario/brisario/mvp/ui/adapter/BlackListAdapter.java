/*
 * Shows one Proclamation per row as four text fields: the name as brand, the product name, the
 * model number and the product time, with no click handling.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Proclamation;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<Proclamation,BaseViewHolder>{
        private Context context;
        public BlackListAdapter(Context context,int layoutResId,List<Proclamation> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, Proclamation item) {
            // All four fields are written on every bind, so a recycled row shows nothing from the
            // item it held before.
            helper.setText(R.id.brand,item.getName());
            helper.setText(R.id.brand_name,item.getProduct_name());
            helper.setText(R.id.specification,item.getModel_number());
            helper.setText(R.id.time,item.getProduct_time());
        }
    }
