/*
 * Binds service comment rows: avatar and name, with defaults when the member or its fields are
 * missing, plus time, text, an end marker and up to three images loaded through the Glide helper.
 * Each shown image gets its URL as tag and this adapter as click listener, so a tap opens the
 * image viewer activity with that URL.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.ServiceComment;
import com.brisario.brisario.mvp.ui.activity.ImageViewActivity;

import java.util.List;

public class GoodsCommentAdapter extends BaseQuickAdapter<ServiceComment, BaseViewHolder> implements View.OnClickListener {
    private Context context;


    public GoodsCommentAdapter(Context context, int layoutResId, List<ServiceComment> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceComment item) {
        // With no member or an empty avatar, the default head image is shown; otherwise the avatar
        // URL is loaded into the head view.
        if (item.getMember()==null||TextUtils.isEmpty(item.getMember().getAvatar())) {
            helper.setImageResource(R.id.user_head_item, R.mipmap.user_d_head);
        }else {
            GlideUtils.GlideLoad(context, item.getMember().getAvatar(),0, (ImageView) helper.getView(R.id.user_head_item));
        }

        String text= context.getString(R.string.xfb_default_name);

        // The name falls back to a default string resource under the same conditions as the
        // avatar.
        if (item.getMember()==null||TextUtils.isEmpty(item.getMember().getName())) {
            helper.setText(R.id.user_name,text);
        }else {
            helper.setText(R.id.user_name,item.getMember().getName());
        }

        // In this library, setGone(id, true) makes the view visible and false hides it with GONE,
        // so the end marker shows only for items flagged as end.
        helper.setGone(R.id.tv_end, item.isEnd());
        helper.setText(R.id.time_tv,item.getCreated_at());
        helper.setText(R.id.comment_content,item.getContent());

        // The image row shows whenever an image list exists, even an empty one. Each of the three
        // slots turns INVISIBLE rather than GONE when there are too few images, so the slots keep
        // their layout space. For example, with 2 images, img1 and img2 load and img3 is
        // invisible.
        helper.setGone(R.id.img_layout,item.getImages()!=null);

        if (item.getImages()!=null) {

            if (item.getImages().size()>0) {
                helper.setVisible(R.id.img1, true);
                GlideUtils.GlideLoad(context, item.getImages().get(0), 0, (ImageView) helper.getView(R.id.img1));
                // The tag holds the URL that onClick passes on.
                helper.setOnClickListener(R.id.img1, this);
                helper.setTag(R.id.img1,item.getImages().get(0));
            }else {
                helper.getView(R.id.img1).setVisibility(View.INVISIBLE);
            }

            if (item.getImages().size()>1) {
                helper.setVisible(R.id.img2, true);
              GlideUtils.GlideLoad(context,item.getImages().get(1),0, (ImageView) helper.getView(R.id.img2));
                helper.setOnClickListener(R.id.img2,this);
                helper.setTag(R.id.img2,item.getImages().get(1));
            }else {
                helper.getView(R.id.img2).setVisibility(View.INVISIBLE);
            }

            if (item.getImages().size()>2) {
                helper.setVisible(R.id.img3, true);
                helper.setOnClickListener(R.id.img3,this);
                GlideUtils.GlideLoad(context,item.getImages().get(2),0, (ImageView) helper.getView(R.id.img3));
                helper.setTag(R.id.img3,item.getImages().get(2));
            }else {

                helper.getView(R.id.img3).setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The tag is the image URL set during binding. The viewer also gets the ishead flag set to
        // true.
        String url= (String) v.getTag();
       Intent intent=new Intent(context, ImageViewActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("ishead",true);
        context.startActivity(intent);
    }
}
