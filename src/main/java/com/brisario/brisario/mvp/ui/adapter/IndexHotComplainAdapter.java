/*
 * Lists hot complaints with a title, the member's avatar and name, a publish date line and a
 * status icon picked from a fixed list.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.mvp.model.entity.IndexHotComplain;

import java.util.Arrays;
import java.util.List;

public class IndexHotComplainAdapter extends BaseQuickAdapter<IndexHotComplain, BaseViewHolder> {
    private Context context;
    /**
     * The index in this list is the complaint status, so status 0 shows the audit icon and status
     * 3 the completion icon.
     */
    private List<Integer> imgIcon= Arrays.asList(R.mipmap.results_audit_icon,
            R.mipmap.enterprise_processing_icon,
            R.mipmap.en_reply_icon,
            R.mipmap.completion_icon);
    public IndexHotComplainAdapter(Context context,int layoutResId, List<IndexHotComplain> data) {
        super(layoutResId, data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexHotComplain item) {
        helper.setText(R.id.title,item.getTitle());
        GlideUtils.GlideLoad(context,item.getMember_avatar(), R.mipmap.user_d_head,(ImageView) helper.getView(R.id.user_head_img));
        helper.setText(R.id.user_name,item.getMember_name());
        // The publish time is formatted by TimeUtils.getTimeYYMMDD and placed after a fixed label.
        helper.setText(R.id.time,"发布于 "+ TimeUtils.getTimeYYMMDD(item.getPublish_time()));
        // Status must be 0 to 3; any other value makes get throw IndexOutOfBoundsException.
        helper.setImageResource(R.id.status_img,imgIcon.get(item.getStatus()));
    }
}
