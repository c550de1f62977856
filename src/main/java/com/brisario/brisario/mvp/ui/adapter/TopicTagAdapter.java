/*
 * Binds selectable topic tags, each a name with a checkbox reflecting the item's checked state. A
 * caller-supplied click listener, if any, is attached to the name. The tag item is stored on that
 * same view so the listener can recover which tag was tapped.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.TopicTag;

import java.util.List;

/**
 * 话题标签列表
 */

public class TopicTagAdapter  extends BaseQuickAdapter<TopicTag, BaseViewHolder> {

    private Context context;
    private View.OnClickListener onClickListener;

    public TopicTagAdapter(Context context, int layoutResId, List<TopicTag> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicTag item) {
        helper.setText(R.id.tag_name, item.getTag_name());
        CheckBox isCheck = helper.getView(R.id.tag_is_check);
        // Set on every bind because a recycled row would otherwise keep another tag's state.
        isCheck.setChecked(item.isCheck());
        if (onClickListener != null)
        helper.setOnClickListener(R.id.tag_name,onClickListener);
        helper.setTag(R.id.tag_name,item);

    }
}
