/*
 * Binds brand categories, each row nesting a list of its subtypes, and turns a tap on a subtype
 * into the screen's result. Clicking a subtype's name or checkbox first unchecks every subtype of
 * the same category. setResult then checks the chosen subtype, refreshes the list, returns it
 * under the TYPE extra with the INDUSTRY_SELESET result code and finishes the activity. The
 * context must therefore be an Activity.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.ClassificationItem;
import com.brisario.brisario.mvp.model.entity.SubType;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.CompalinListView;
import com.brisario.brisario.mvp.ui.activity.ComplaintBrandSelector;

import java.util.List;

/**
 * 品牌分类信息
 */

public class TypesAdapter  extends BaseQuickAdapter<ClassificationItem, BaseViewHolder> {

    private Context context;

    public TypesAdapter(Context context,int layoutResId, List<ClassificationItem> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationItem brand) {
        helper.setText(R.id.brand_type, brand.getName());
        // A null or empty subtype list clears the nested adapter, so a recycled row does not keep
        // another category's items.
        if (brand.getSub_type() != null && brand.getSub_type().size() > 0) {
            CompalinListView brandListView=helper.getView(R.id.brand_list_view);
            brandListView.setAdapter(new CommonViewAdapter<SubType>(context, R.layout.problem_item, brand.getSub_type()) {
                @Override
                public void convert(ViewHolder holder, SubType problemsBean, int position) {
                    //设置问题是否选中
                    holder.setChecked(R.id.is_choose, problemsBean.isChecked());
                    // The bean is stored as the view tag on both clickable views, and both
                    // listeners read it back from the clicked view.
                    holder.setTag(R.id.is_choose, problemsBean);
                    holder.setOnClickListener(R.id.problem_name, v -> {
                        // Only this category's subtypes are cleared; checks in other categories
                        // are left as they are.
                        for (SubType subType : brand.getSub_type()) {
                            subType.setChecked(false);
                        }
                        SubType problem=(SubType)v.getTag();
                        TypesAdapter.this.setResult(problem);
                    });
                    holder.setOnClickListener(R.id.is_choose, v -> {
                        for (SubType subType : brand.getSub_type()) {
                            subType.setChecked(false);
                        }
                        SubType problem=(SubType)v.getTag();
                        TypesAdapter.this.setResult(problem);
                    });
                    // The title view is hidden in every nested row.
                    holder.setVisible(R.id.title,false);
                    holder.setText(R.id.problem_name, problemsBean.getName());
                    holder.setTag(R.id.problem_name, problemsBean);
                }

            });
        } else {
            CompalinListView brandListView=helper.getView(R.id.brand_list_view);
            brandListView.setAdapter(null);
        }
    }


    private void setResult(SubType subType){
        subType.setChecked(true);
        // Refreshes the rows before finishing so the new check state is bound.
        notifyDataSetChanged();
        Intent intent=new Intent();
        intent.putExtra("TYPE", subType);
        ((Activity)context).setResult(ComplaintBrandSelector.INDUSTRY_SELESET, intent);
        ((Activity)context).finish();
    }

}
