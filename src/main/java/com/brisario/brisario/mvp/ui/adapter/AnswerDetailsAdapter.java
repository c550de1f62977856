/*
 * Renders an answer's body as a mix of image rows and text rows, picking each row's layout from
 * its item type. Type 1 loads the item's content into answer_img as an image, and type 2 shows the
 * content as text.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.AnswerDetailsItem;

import java.util.List;

public class AnswerDetailsAdapter extends BaseMultiItemQuickAdapter<AnswerDetailsItem,BaseViewHolder> {
    private Context context;

    public AnswerDetailsAdapter(Context context,List<AnswerDetailsItem> mDatas) {
        super(mDatas);
        this.context = context;
        // These codes must match getItemType on each item; any other code has no layout registered
        // here.
        addItemType(1, R.layout.answer_item_img);
        addItemType(2, R.layout.answer_item_cotent);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerDetailsItem item) {
        switch (item.getItemType()) {
            case 1:
                // For image items the content field holds the image address passed to Glide.
                GlideUtils.GlideRoundedLoad(context, item.getContent(), 0, (ImageView) helper.getView(R.id.answer_img));
                break;
            case 2:
                helper.setText(R.id.answer_content,item.getContent());
                break;
            default:
                break;
        }
    }
}
