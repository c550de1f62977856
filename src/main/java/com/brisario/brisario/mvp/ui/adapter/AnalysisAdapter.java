/*
 * Connects a list of AnalysisData items to a row layout through BaseQuickAdapter; convert binds no
 * fields, so every row shows the layout's default content.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.mvp.model.entity.AnalysisData;

import java.util.List;

public class AnalysisAdapter extends BaseQuickAdapter<AnalysisData, BaseViewHolder> {
    private Context context;

    public AnalysisAdapter(Context context, int layoutResId, List<AnalysisData> data) {
        super(layoutResId, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, AnalysisData item) {
    }

}
