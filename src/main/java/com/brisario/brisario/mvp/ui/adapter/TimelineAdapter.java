/*
 * Binds timeline entries into list rows, each showing a day, a time, a description and a status
 * icon. The connector above the node is made invisible rather than gone, so the row keeps its
 * spacing. The connector below is removed entirely when hidden. The icon is picked by comparing
 * the entry's content with localized strings.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Timeline;

import java.util.List;

/**
 * 时间线适配器
 */
public class TimelineAdapter extends BaseQuickAdapter<Timeline, BaseViewHolder> {

    private Context context;

    public TimelineAdapter(Context context, int layoutResId, List<Timeline> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Timeline item) {
        // setGone shows line2 when isShowDownline is true and sets it to GONE otherwise.
        helper.setGone(R.id.line2, item.isShowDownline());
        if (!item.isShowOnline())
            helper.getView(R.id.line1).setVisibility(View.INVISIBLE);
        else
            helper.getView(R.id.line1).setVisibility(View.VISIBLE);
        // The time is split on spaces: the first piece goes to day and the second to time, so a
        // non-empty time must hold at least one space.
        if (!TextUtils.isEmpty(item.getTime())){
            helper.setText(R.id.day,item.getTime().split(" ")[0]);
            helper.setText(R.id.time,item.getTime().split(" ")[1]);
        }
        helper.setText(R.id.instructions, item.getContent());

        // Content that exactly matches one of the three texts, or that contains the review text,
        // gets the arrow. Content that exactly matches the completion text gets the finished icon.
        // Anything else gets a green circle.
        if (context.getString(R.string.complaint_release).equals(item.getContent()) ||
                context.getString(R.string.complaint_acceptance).equals(item.getContent()) ||
                context.getString(R.string.enterprise_processing).equals(item.getContent()) ||
                item.getContent().contains(context.getString(R.string.results_review))){
            helper.setImageResource(R.id.time_img,R.mipmap.on_arrow);
        }else if (context.getString(R.string.completion).equals(item.getContent())){
            helper.setImageResource(R.id.time_img,R.mipmap.complaint_over);
        }else {
            helper.setImageResource(R.id.time_img, R.mipmap.green_circle);
        }

    }
}
