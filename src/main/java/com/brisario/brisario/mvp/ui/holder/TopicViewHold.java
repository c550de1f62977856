/*
 * Topic pages for a looping pager: createView inflates the banner image layout and keeps the
 * context, UpdateUI loads the topic thumbnail with Glide and tags the view with the Topic, and
 * onClick opens a screen chosen by the topic's type.
 */
package com.brisario.brisario.mvp.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.ui.activity.list.CommentListActivity;
import com.brisario.brisario.mvp.ui.activity.topic.AskSuccessActivity;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.Holder;

public class TopicViewHold implements Holder<Topic>, View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    private ImageView simpleDraweeView;
    private Context mContext;

    @Override
    public View createView(Context context) {
        this.mContext = context;
        simpleDraweeView = (ImageView) LayoutInflater.from(context).inflate(R.layout.ad_imgview, null);
        return simpleDraweeView;
    }

    @Override
    public void UpdateUI(Context context, int position, Topic data) {
        Glide.with(mContext)
                .load(data.getThumb())
                .into(simpleDraweeView);//加载图片的ImageView控件
        simpleDraweeView.setTag(R.id.index_f_img, data);
        simpleDraweeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Topic topic = (Topic) view.getTag(R.id.index_f_img);
        // Type 1 opens the comment list in topic-detail mode with the id sent as a String; any
        // other type opens AskSuccessActivity with the id in its own type, so each receiving
        // screen must read "id" with the matching getter.
        if (topic.getType() == 1) {
            Intent askIntent = new Intent(mContext, CommentListActivity.class);
            askIntent.putExtra("id", topic.getId() + "");
            askIntent.putExtra("COMMENT_TYPE",  "topic");

            askIntent.putExtra("DATA", topic);
            askIntent.putExtra("TYPE", CommentListActivity.TOPIC_DETAIL);
            mContext.startActivity(askIntent);
        } else {
            Intent askIntent = new Intent(mContext, AskSuccessActivity.class);
            askIntent.putExtra("id", topic.getId());
            askIntent.putExtra("DATA", topic);
            mContext.startActivity(askIntent);
        }
    }


    @Override
    public void onGlobalLayout() {

    }
}
