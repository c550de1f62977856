/*
 * Binds selectable refund reasons, each showing its text and a check box. Every check box shares
 * the listener given by the caller and carries its item as a tag, so the caller decides how
 * selection changes.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.RefundTypeItem;

import java.util.List;

public class RefundTypeAdapter extends BaseQuickAdapter<RefundTypeItem, BaseViewHolder> {
    private View.OnClickListener onClickListener;

    public RefundTypeAdapter(int layoutResId, List<RefundTypeItem> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener=onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundTypeItem item) {
        // Records the row's current adapter position on the item at every bind, so the caller can
        // find the row from the tagged item.
        item.setRefund_choose(helper.getPosition());
        helper.setText(R.id.reason_tv,item.getContent());
        helper.setChecked(R.id.reason_check,item.isCheck());
        helper.setOnClickListener(R.id.reason_check,onClickListener);
        // The item is tagged onto the check box so the shared external listener can find which
        // reason was tapped.
        helper.setTag(R.id.reason_check,item);
    }
}
