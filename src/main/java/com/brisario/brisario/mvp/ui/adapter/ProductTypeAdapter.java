/*
 * Renders each ProductEntryType as a selectable tile with a logo and a name, with its checked
 * state following isPick.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.ProductEntryType;

import java.util.List;

public class ProductTypeAdapter extends BaseQuickAdapter<ProductEntryType, BaseViewHolder> {
    public ProductTypeAdapter(int layoutResId, List<ProductEntryType> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEntryType item) {
        // mContext is the context that BaseQuickAdapter keeps for its rows.
        GlideUtils.GlideLoad(mContext, item.getLogo(),0, (ImageView) helper.getView(R.id.type_img));
        helper.setText(R.id.name, item.getName());
        // Background, marker and name are checked together, so selecting a type means updating
        // isPick on the item and then rebinding its row.
        helper.setChecked(R.id.is_pick_bg, item.isPick());
        helper.setChecked(R.id.is_pick, item.isPick());
        helper.setChecked(R.id.name, item.isPick());
    }
}
