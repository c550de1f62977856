/*
 * Binds videos as rows with a title and a rounded thumbnail, and opens the player when the
 * thumbnail is tapped. The adapter is itself the click listener: convert stores the video under
 * the video_id tag key, and onClick reads it back with the same key.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.Video;
import com.brisario.brisario.mvp.ui.activity.VideoPlayerActivity;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<Video, BaseViewHolder> implements View.OnClickListener{

    private Context context;

    public VideoAdapter(Context context,int layoutResId, List<Video> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        helper.setText(R.id.video_name,item.getTitle());
        GlideUtils.GlideRoundedLoad(context,item.getThumb(),0,(ImageView) helper.getView(R.id.video_img));
        helper.setOnClickListener(R.id.video_img,this);
        helper.setTag(R.id.video_img,R.id.video_id,item);
    }

    @Override
    public void onClick(View view) {
        //友盟统计
        MobclickAgent.onEvent(context, "A0113");
        // A plain getTag() would not find the video, because it was stored under the video_id key.
        Video video = (Video)view.getTag(R.id.video_id);
        Intent intent = new Intent(context,VideoPlayerActivity.class);
        // Passes the stream address, id, title and type id to VideoPlayerActivity.
        intent.putExtra("url",video.getVideo());
        intent.putExtra("id",video.getId());
        intent.putExtra("title",video.getTitle());
        intent.putExtra("video_type", video.getType_id());
        context.startActivity(intent);
    }
}
