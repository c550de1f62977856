/*
 * Binds videos with a thumbnail, title, view and like counts and, in like mode, a label naming the
 * video's kind. A tap on the thumbnail starts VideoPlayerActivity for a result with the
 * VideoListActivity.Refresh request code, so the hosting activity is told when the player returns.
 * The constructor casts the context, so it must be an Activity.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.Video;
import com.brisario.brisario.mvp.ui.activity.VideoPlayerActivity;
import com.brisario.brisario.mvp.ui.activity.list.VideoListActivity;

import java.util.List;

/**
 * 视频列表
 */

public class VideoListAdapter extends BaseQuickAdapter<Video, BaseViewHolder> implements View.OnClickListener{

    private Activity context;

    private boolean isLike;

    public VideoListAdapter(Context context, int layoutResId, List<Video> data) {
        super(layoutResId, data);
        this.context = (Activity) context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        GlideUtils.GlideRoundedLoad(context,item.getThumb(),0, (ImageView) helper.getView(R.id.video_img));
        helper.setText(R.id.video_name,item.getTitle());
        // Prefixing with an empty string passes text rather than an int, which setText would treat
        // as a string resource id.
        helper.setText(R.id.look_num,""+item.getView_num());
        helper.setText(R.id.like_num,""+item.getZan_num());
        // The label is only shown when setLike(true) was called before binding. Type id 1 reads as
        // pit avoidance guide, and any other value as product evaluation.
        if (isLike) {
            helper.setGone(R.id.video_tag,true);
            helper.setText(R.id.video_tag,item.getType_id() == 1? context.getString(R.string.pit_avoidance_guide) : mContext.getString(R.string.product_evaluation));
        }
        // Stored under the video_id key, which onClick reads.
        helper.setTag(R.id.video_img,R.id.video_id,item);
        helper.setOnClickListener(R.id.video_img,this);
    }

    public void setLike(boolean like){
        isLike = like;
    }

    public boolean isLike(){
        return isLike;
    }


    @Override
    public void onClick(View view) {
        Video video = (Video)view.getTag(R.id.video_id);
        Intent intent = new Intent(context,VideoPlayerActivity.class);
        intent.putExtra("url",video.getVideo());
        intent.putExtra("id",video.getId());
        intent.putExtra("title",video.getTitle());
        intent.putExtra("video_type", video.getType_id());
        context.startActivityForResult(intent,VideoListActivity.Refresh);
    }


}
