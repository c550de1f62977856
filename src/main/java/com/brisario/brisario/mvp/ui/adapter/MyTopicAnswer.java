/*
 * Binds topic rows with a title plus read, comment and like counts, each count formatted into its
 * own string resource; a flag set through isMyList controls whether the counts appear.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Topic;

import java.util.List;

public class MyTopicAnswer extends BaseQuickAdapter<Topic, BaseViewHolder> {

    private Context context;
    private boolean isMyList;

    public MyTopicAnswer(Context context, int layoutResId, List<Topic> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public void isMyList(boolean isMyList){
        this.isMyList = isMyList;
    }

    @Override
    protected void convert(BaseViewHolder helper, Topic item) {
        helper.setText(R.id.topic_title, item.getTitle())
                .setText(R.id.view_num,String.format(context.getString(R.string.read), item.getPageviews()))
                .setText(R.id.comment_num,String.format(context.getString(R.string.comment_str), item.getComment_num()))
                .setText(R.id.zan_num,String.format(context.getString(R.string.like), item.getZan_num()));
        // setGone shows each count when isMyList is true and sets it GONE when false; the flag is
        // read on each bind, so rows already on screen change only when they are rebound.
        helper.setGone(R.id.view_num,isMyList);
        helper.setGone(R.id.comment_num,isMyList);
        helper.setGone(R.id.zan_num,isMyList);
    }


}
