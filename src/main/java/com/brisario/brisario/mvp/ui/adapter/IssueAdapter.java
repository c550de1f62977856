/*
 * Binds a list of Issue items to the given row layout but fills in nothing, so each row shows the
 * layout exactly as inflated.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.mvp.model.entity.Issue;

import java.util.List;

public class IssueAdapter extends BaseQuickAdapter<Issue, BaseViewHolder> {
    private Context context;
    public IssueAdapter(Context context, int layoutResId, List<Issue> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * convert is empty, so item data never reaches the row views.
     */
    @Override
    protected void convert(BaseViewHolder helper, Issue item) {
    }
}
