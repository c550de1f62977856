/*
 * Binds a mixed home feed of complaint rows (type 0) and article rows (type 1), choosing the
 * layout by each Recommend's item type. Complaint rows show author, brand, content, counts and a
 * status icon; article rows show title, source type, time and an optional thumbnail. Both kinds
 * tag their clickable views with the item and route taps to this adapter, which opens the
 * complaint detail screen, the complaint list or the warning list. Opening the complaint list also
 * bumps the tapped item's click count and refreshes its row through the position saved during
 * binding.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.Recommend;
import com.brisario.brisario.mvp.ui.activity.ComplainListActivity;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.list.WaringListActivity;

import java.util.List;

public class IndexAdapter extends BaseMultiItemQuickAdapter<Recommend, BaseViewHolder> implements View.OnClickListener {

    private Context context;
    private boolean isShow=true;
    private View.OnClickListener clickListener;
    private int UserId;
    private String behavior;
    public IndexAdapter(Context context,  List<Recommend> data,View.OnClickListener clickListener,String behavior) {
        super(data);
        // Type 0 maps to the complaint layout and type 1 to the article layout; each Recommend's
        // item type picks one.
        addItemType(0, R.layout.index_complain_item);
        addItemType(1, R.layout.index_article_item);
        this.context=context;
        this.clickListener=clickListener;
        this.behavior=behavior;
    }

    public void isIndexShow(boolean isShow){
        this.isShow=isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, Recommend item) {
        switch (helper.getItemViewType()){
            case 0:
                helper.getView(R.id.complain_root_layout).setOnClickListener(this);
                helper.getView(R.id.complain_root_layout).setTag(item);
                // Only the last complaint gets a listener and tag on its more row.
                if (item.isLast()){
                    helper.setOnClickListener(R.id.more_layout,this);
                    helper.setTag(R.id.more_layout, item);
                }
                helper.setText(R.id.location, item.getAddress());
                // Here setGone(id, true) shows the view, so the location appears only when the
                // address is non-empty.
                helper.setGone(R.id.location,!TextUtils.isEmpty(item.getAddress()));
                helper.setText(R.id.user_msg_text,item.getName());
                if (item.getMember()!=null) {
                    GlideUtils.GlideLoad(mContext, item.getMember().getAvatar(), R.mipmap.user_d_head, (ImageView) helper.getView(R.id.user_head));
                }
                helper.setText(R.id.add_time,item.getDate_time());
                // Saves the row's position on the item so that onClick can refresh this row with
                // notifyItemChanged after bumping its clicks.
                item.setPosition(helper.getLayoutPosition());
                helper.setText(R.id.obj,item.getTitle());
                helper.setText(R.id.content,item.getContent());
                if (item.getBrand()!=null) {
                    helper.setText(R.id.brand, item.getBrand().getName());
                }
                ImageView imageView=helper.getView(R.id.com_status);
                GradientDrawable drawable= (GradientDrawable) imageView.getBackground();
                // Status 0 to 3 each pick an icon; any other value leaves the image as the
                // recycled view had it.
                switch (item.getStatus()){
                    case 0:
                        imageView.setImageResource(R.mipmap.results_audit_icon);
                        break;
                    case 1:
                        imageView.setImageResource(R.mipmap.enterprise_processing_icon);
                        break;
                    case 2:
                        imageView.setImageResource(R.mipmap.en_reply_icon);
                        break;
                    case 3:
                        imageView.setImageResource(R.mipmap.completion_icon);
                        break;
                }
                helper.setText(R.id.zan_num,item.getHelp_num()+"");
                helper.setText(R.id.comment_num,item.getComment_num()+"");
                helper.setText(R.id.view_text,item.getClicks()+"");
                break;
            case 1:
                // The more row shows only under the last article, while its listener and tag are
                // set on every article row.
                helper.setGone(R.id.more_layout, item.isLast());
                helper.setOnClickListener(R.id.more_layout,this);
                helper.setTag(R.id.more_layout, item);
                helper.setText(R.id.title, item.getTitle());
                helper.setText(R.id.form, item.getType().getName());
                helper.setText(R.id.time, item.getAdd_time_human());
                // An empty thumbnail hides the image view; otherwise the image is shown and
                // loaded.
                if (!TextUtils.isEmpty(item.getThumb())) {
                    helper.setGone(R.id.article_img,true);
                    GlideUtils.GlideLoad(mContext, item.getThumb(),0, (ImageView) helper.getView(R.id.article_img));
                } else {
                    helper.setGone(R.id.article_img,false);
                }
                break;
        }
    }


    /**
     * This id is compared with an item's member id when opening the complaint list; it stays 0
     * until set.
     */
    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getUserId() {
        return UserId;
    }

    @Override
    public void onClick(View v) {
        Intent intent=null;
        Recommend item=null;
        // Both clickable views share this listener, so the view id decides the action, and the
        // item comes from that view's tag.
        switch (v.getId()){
            case R.id.more_layout:
                 item=(Recommend) v.getTag();
                // The more row of an article opens the warning list with type "11".
                if (item.getItemType() == 1) {
                    intent = new Intent(mContext, WaringListActivity.class);
                    intent.putExtra("type", "11");
                    mContext.startActivity(intent);
                } else {
                    // Logs the analytics event named by the constructor's behavior string and adds
                    // one to the item's clicks. It then passes ISMY as 1 when the user id equals
                    // the item's member id, and 0 otherwise; for example, user 7 and member 7 give
                    // 1.
                    MobclickAgent.onEvent(mContext, behavior);
                    intent = new Intent(mContext, ComplainListActivity.class);
                    item.setClicks(item.getClicks()+1);
                    intent.putExtra("ISMY",UserId==item.getMember_id()?1:0);
                    mContext.startActivity(intent);
                    // Redraws the row at the position saved during binding, so the view count
                    // shows the new click total.
                    notifyItemChanged(item.getPosition());
                }
                break;
            case R.id.complain_root_layout:
                item=(Recommend) v.getTag();
                // Only complaint items open the detail screen, and their id is passed as a string.
                if (item.getItemType()!=1) {
                    intent = new Intent(mContext, ComplaintsDetailsActivity.class);
                    intent.putExtra("id", item.getId() + "");
                    context.startActivity(intent);
                }
                break;
        }
    }
}
