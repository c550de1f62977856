/*
 * Lists brands as tappable rows inside a selection activity, and tapping a row returns that brand
 * to the caller and closes the activity. convert stores each Brand in its view's tag and onClick
 * reads it back, so the tag must be set for every bound row.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Brand;
import com.brisario.brisario.mvp.ui.activity.ComplaintBrandSelector;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<Brand,BaseViewHolder> implements View.OnClickListener{
    private Activity activity;
    public BrandAdapter(Activity activity, int layoutResId, List<Brand> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Brand item) {
        helper.setText(R.id.brand_type,item.getName());
        helper.setOnClickListener(R.id.brand_type,this);
        helper.setTag(R.id.brand_type,item);
    }

    @Override
    public void onClick(View v) {
        Brand brand = (Brand)v.getTag();
        Intent intent = new Intent();
        intent.putExtra("name",brand.getName());
        intent.putExtra("type_id","" + brand.getSubtype_id());
        intent.putExtra("brand_id","" + brand.getId());
        // The ids are sent as strings. The result is set before finish so the caller receives it
        // with the ComplaintBrandSelector.BRAND code.
        activity.setResult(ComplaintBrandSelector.BRAND,intent);
        activity.finish();
    }
}
