/*
 * Renders one refund progress step per row: an optional date, a fixed prefix and an optional
 * reason, with the reason made bold. A star check marks the step flagged as first, and the dotted
 * connector is hidden on the step flagged as last.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.KeywordUtil;
import com.brisario.brisario.mvp.model.entity.Refund;

import java.util.List;

public class RefundAdapter extends BaseQuickAdapter<Refund, BaseViewHolder> {

    public RefundAdapter(Context context,int layoutResId, List<Refund> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Refund item) {
        // A reason or time equal to "0", or empty, becomes "". This keeps a literal 0 out of the
        // text; the bold match still runs with an empty reason.
        String reason="0".equals(item.getReason())||TextUtils.isEmpty(item.getReason())?"":item.getReason();
        String datatime="0".equals(item.getCreated_at())||TextUtils.isEmpty(item.getCreated_at())?"":item.getCreated_at();
        helper.setText(R.id.refund_content, KeywordUtil.matcherBoldTitle(datatime+ item.getReason_before()+reason,reason));
        helper.setChecked(R.id.is_star,item.isOne());
        helper.setGone(R.id.dotted_line_shape,!item.isLast());
    }


}
