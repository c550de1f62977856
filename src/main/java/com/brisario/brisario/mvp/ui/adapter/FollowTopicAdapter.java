/*
 * Lists followed topics with their title and formatted read, comment and like counts. Tapping a
 * row opens one of two screens, chosen by topic type, with the Topic attached as the DATA extra.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.ui.activity.list.CommentListActivity;
import com.brisario.brisario.mvp.ui.activity.topic.AskSuccessActivity;

import java.util.List;

public class FollowTopicAdapter extends BaseQuickAdapter<Topic, BaseViewHolder> implements View.OnClickListener {
    private Context context;

    public FollowTopicAdapter(Context context, int layoutResId, List<Topic> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Topic item) {
        holder.setText(R.id.warning_title, item.getTitle());
        // Each count fills its string resource's format, so that resource's format specifier must
        // suit the count's type.
        holder.setText(R.id.browse_num, String.format(context.getString(R.string.read), item.getPageviews()));
        holder.setText(R.id.comment_num, String.format(context.getString(R.string.comment_str), item.getComment_num()));
        holder.setText(R.id.zan_num, String.format(context.getString(R.string.like), item.getZan_num()));
        holder.getView(R.id.collect_root).setOnClickListener(this);
        holder.getView(R.id.collect_root).setTag(item);

    }

    @Override
    public void onClick(View view) {
        Topic topic = (Topic) view.getTag();
        if (topic != null) {
            // Type 1 opens the comment list in topic-detail mode; any other type opens
            // AskSuccessActivity.
            if (topic.getType() == 1) {
                Intent intent = new Intent(context, CommentListActivity.class);
                // Here the id goes as a String, but the other branch sends it as a number, so each
                // receiving screen must read it with the matching type.
                intent.putExtra("id", topic.getId() + "");
                intent.putExtra("COMMENT_TYPE", "topic");
                // putExtra accepts the Topic object only because Topic is Serializable or
                // Parcelable.
                intent.putExtra("DATA", topic);
                intent.putExtra("TYPE", CommentListActivity.TOPIC_DETAIL);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, AskSuccessActivity.class);
                intent.putExtra("id", topic.getId());
                intent.putExtra("DATA", topic);
                context.startActivity(intent);
            }
        }
    }
}
