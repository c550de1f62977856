/*
 * Binds answers into rows: the author's name and avatar, the body text extracted from HTML, up to
 * three picture thumbnails with a count of any extra pictures, and the agree, comment and time
 * labels. convert lays out the picture grid by visiting the three slots in order, and imgLoad both
 * shows a slot and loads its image. setDatas swaps the backing list.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.HtmlUtils;
import com.brisario.brisario.mvp.model.entity.Answer;

import java.util.List;

public class AskAdapter extends BaseQuickAdapter<Answer,BaseViewHolder> {
    private Context context;

    public AskAdapter(Context context, int layoutResId, List<Answer> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Answer item) {
        if (item.getMember() != null){
            // The name falls back to the mobile number when the member's name is empty.
            helper.setText(R.id.user_name,TextUtils.isEmpty(item.getMember().getName()) ? item.getMember().getMobile() : item.getMember().getName());
            GlideUtils.GlideRoundedLoad(context, item.getMember().getAvatar(), 0, (ImageView) helper.getView(R.id.user_head));
        }else {
            // Without a member, the avatar view is cleared so a recycled row shows no stale picture.
            helper.setText(R.id.user_name,context.getString(R.string.been_logged_out));
            helper.setImageDrawable(R.id.user_head, null);
        }
        helper.setText(R.id.content, HtmlUtils.extractDiv(item.getContent()));

        if (item.getPic() != null && item.getPic().size() > 0){
            helper.setGone(R.id.ask_img_layout,true);
            // Slot 0 always has a picture here because the list is non-empty. Slots 1 and 2 are
            // hidden when pictures run out, and last_layout follows slot 2. E.g. with 2 pictures,
            // slots 0 and 1 load, while slot 2 and last_layout are hidden.
            for (int i = 0; i < 3; i++) {
                boolean show = i < item.getPic().size();
                switch (i) {
                    case 0:
                        if (show) {
                            imgLoad(helper, item.getPic().get(0).getPic(), R.id.ask_img1);
                        }
                        break;
                    case 1:
                        if (show) {
                            imgLoad(helper, item.getPic().get(1).getPic(), R.id.ask_img2);
                        } else {
                            helper.setGone(R.id.ask_img2, false);
                        }
                        break;

                    case 2:
                        if (show) {
                            imgLoad(helper, item.getPic().get(2).getPic(), R.id.ask_img3);
                            helper.setGone(R.id.last_layout, true);
                        } else {
                            helper.setGone(R.id.ask_img3, false);
                            helper.setGone(R.id.last_layout, false);
                        }
                        break;
                }
            }

            // With fewer than four pictures this number is zero or negative, but more_img_num is
            // then hidden. With 5 pictures it shows 2.
            int size = item.getPic().size() - 3;
            helper.setGone(R.id.more_img_num,item.getPic().size() > 3);
            helper.setText(R.id.more_img_num,String.format(context.getString(R.string.plus),size));

        }else {
            // With no pictures the whole grid is hidden, so the slot views keep whatever they
            // showed before.
            helper.setGone(R.id.ask_img_layout,false);
        }

        helper.setText(R.id.followers,String.format(context.getString(R.string.agree),item.getZan_num()));
        helper.setText(R.id.comment_num,String.format(context.getString(R.string.comment_number),item.getComment_num()));
        helper.setText(R.id.time, item.getTime_convert());
    }

    /**
     * Makes the view visible before loading it, which undoes a hide left by an earlier bind of a
     * recycled row.
     */
    public void imgLoad(BaseViewHolder helper,String url,int id){
        helper.setGone(id,true);
        GlideUtils.GlideRoundedLoad(context, url, 0,(ImageView) helper.getView(id));

    }

    /**
     * Replaces mData directly without notifying, so the caller must refresh the list afterwards.
     */
    public void setDatas(List<Answer> data){
        this.mData = data;
    }
}
