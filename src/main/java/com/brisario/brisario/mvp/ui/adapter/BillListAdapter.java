/*
 * Fills each bill row with its title, its creation time and an amount shown as a negative value
 * scaled down by 100.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Bill;

import java.util.List;

public class BillListAdapter extends BaseQuickAdapter<Bill,BaseViewHolder>{

        private Context context;

        public BillListAdapter(Context context,int layoutResId,List<Bill> data) {
            super(layoutResId, data);

            this.context = context;

        }

        @Override
        protected void convert(BaseViewHolder helper, Bill item) {
            helper.setText(R.id.bill_name,item.getTitle());
            helper.setText(R.id.bill_time,item.getCreated_at());
            // The cast comes before the division, so an integer fee of 1234 gives 12.34 rather
            // than 12. The result is formatted through the float_2 string and prefixed with a
            // minus sign.
            float amount = (float)item.getTotal_fee()/100;
            helper.setText(R.id.bill_money,"-" + String.format(context.getString(R.string.float_2),amount));
        }

    }
