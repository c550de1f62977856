/*
 * Lists integral records with add time, type name and an integral value with a sign in front.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.TheIntegralSubsidiary;

import java.util.List;

public class TheIntegralSubsidiaryAdapter extends BaseQuickAdapter<TheIntegralSubsidiary.TheIntegralSubsidiaryList, BaseViewHolder> {
    private Context context;

    public TheIntegralSubsidiaryAdapter(Context context, int layoutResId, List<TheIntegralSubsidiary.TheIntegralSubsidiaryList> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TheIntegralSubsidiary.TheIntegralSubsidiaryList item) {
        helper.setText(R.id.draw_time_tv, item.getAdd_time());
        helper.setText(R.id.type_tv, item.getType_name());
        // Only action 1 is shown as a gain, and any other action value, such as 0 or 2, gets a
        // minus. For example, integral 20 gives "+20" for action 1 and "-20" otherwise.
        if (item.getAction() == 1) {
            helper.setText(R.id.grade_tv, "+" + item.getIntegral());
        } else {
            helper.setText(R.id.grade_tv, "-" + item.getIntegral());
        }
    }
}
