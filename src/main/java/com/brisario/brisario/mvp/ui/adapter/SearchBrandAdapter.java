/*
 * Binds each Brand in a search list to a row by writing only its name into the brand_type text
 * view, with no context, image or click handling.
 */
package com.brisario.brisario.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Brand;

import java.util.List;

public class SearchBrandAdapter extends BaseQuickAdapter<Brand, BaseViewHolder> {
    public SearchBrandAdapter(int layoutResId, List<Brand> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Brand item) {
        helper.setText(R.id.brand_type, item.getName());
    }

}
