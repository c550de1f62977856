/*
 * Binds selectable category chips: a chosen category gets white text on green_bg_text, any other
 * the topic_top_n colour on gray_text_shape.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Category;

import java.util.List;

public class ComplainTypeListAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {
    private Context context;
    private View.OnClickListener onClickListener;
    private List<Category> data;
    public ComplainTypeListAdapter(Context context, int layoutResId, List<Category> data,View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.context=context;
        this.data=data;
        this.onClickListener=onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Category category) {
        Log.d("isChoose",category.isChoose()+"");
        baseViewHolder.setText(R.id.type_name, category.getType_name());
        // Colour and background are both set on every bind, so a recycled chip never keeps the
        // look of a previous selection.
        baseViewHolder.setTextColor(R.id.type_name, category.isChoose()? context.getResources().getColor(R.color.white):context.getResources().getColor(R.color.topic_top_n));
        baseViewHolder.setBackgroundRes(R.id.type_name, category.isChoose()?R.drawable.green_bg_text:R.drawable.gray_text_shape);
        // All chips share the caller's listener; the Category stored as the chip's tag is how the
        // listener tells which one was tapped.
        baseViewHolder.setOnClickListener(R.id.type_name, onClickListener);
        baseViewHolder.setTag(R.id.type_name, category);
    }
}
