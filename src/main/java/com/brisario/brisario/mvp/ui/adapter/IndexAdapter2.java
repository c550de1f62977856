/*
 * Binds a mixed home feed of Recommend items into two row layouts, complaint cards (type 0) and
 * article rows (type 1), and handles their taps itself. convert fills each row and stores the
 * bound Recommend as the view tag. onClick reads that tag back to pick the screen to open. The
 * user id given through setUserId is compared with an item's member id when the complaint list
 * opens. The layout position saved on each complaint item lets onClick redraw that row after
 * raising its click count.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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

public class IndexAdapter2 extends BaseMultiItemQuickAdapter<Recommend, BaseViewHolder> implements View.OnClickListener {
    /**
     * Current user's id; onClick compares it with the tapped item's member id to set the ISMY
     * extra to 1 or 0.
     */
    private int UserId;
    private Context context;
    private View.OnClickListener clickListener;
    /**
     * Analytics event id sent to MobclickAgent when the more link of a non-article item is tapped.
     */
    private String behavior;
    private boolean isShow = true;

    /**
     * The type code each Recommend reports through getItemType picks which of the two layouts
     * registered here is used for its row.
     */
    public IndexAdapter2(Context context, List<Recommend> data, View.OnClickListener clickListener, String behavior) {
        super(data);
        // item type 0: complaint, 1: article
        addItemType(0, R.layout.index_complain_item2);
        addItemType(1, R.layout.index_article_item);
        this.context = context;
        this.clickListener = clickListener;
        this.behavior = behavior;
    }

    public void isIndexShow(boolean flag) {
        this.isShow = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, Recommend item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 0:
                // The root listener is this adapter, not clickListener, and the tag carries the
                // item so onClick knows which complaint to open.
                helper.getView(R.id.complain_root_layout).setOnClickListener(this);
                helper.getView(R.id.complain_root_layout).setTag(item);
                helper.setText(R.id.user_msg_text, item.getName());
                if(item.getBrand()!=null){
                    GlideUtils.GlideLoad(mContext, item.getBrand().getLogo(), R.mipmap.company_d_logo, (ImageView)helper.getView(R.id.user_head));
                }
                helper.setText(R.id.time_tv, item.getDate_time());
                // Saved on the item so onClick can call notifyItemChanged on this exact row.
                item.setPosition(helper.getLayoutPosition());
                helper.setText(R.id.obj_tv, item.getTitle());
                helper.setText(R.id.contentrs_tv, item.getContent());
                item.getBrand();
                ImageView comStatus = (ImageView) helper.getView(R.id.com_status);
                // Status 0 to 3 each map to one tag image; any other value sets nothing, so the
                // view keeps the image it already had.
                switch (item.getStatus()) {
                    case 0:
                        comStatus.setImageResource(R.mipmap.zhuan_yuan_tag);
                        break;
                    case 1:
                        comStatus.setImageResource(R.mipmap.yi_chu_li_tag);
                        break;
                    case 2:
                        comStatus.setImageResource(R.mipmap.qi_ye_hui_fu_tag);
                        break;
                    case 3:
                        comStatus.setImageResource(R.mipmap.yi_wan_cheng_tag);
                        break;
                }
                break;
            case 1:
                // setGone with true shows the view, so the more link appears only on the item
                // flagged as last.
                helper.setGone(R.id.more_layout, item.isLast());
                helper.setOnClickListener(R.id.more_layout, this);
                helper.setTag(R.id.more_layout, item);
                helper.setText(R.id.title, item.getTitle());
                helper.setText(R.id.form, item.getType().getName());
                helper.setText(R.id.time, item.getAdd_time_human());
                // A row without a thumbnail hides the image view rather than loading an empty
                // address.
                if (!TextUtils.isEmpty(item.getThumb())) {
                    helper.setGone(R.id.article_img, true);
                    GlideUtils.GlideLoad(mContext, item.getThumb(), 0, (ImageView) helper.getView(R.id.article_img));
                } else {
                    helper.setGone(R.id.article_img, false);
                }
                break;
        }
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getUserId() {
        return UserId;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The tag on more_layout was set to the bound item in convert.
            case R.id.more_layout:
                Recommend article = (Recommend) v.getTag();
                // Article items open the list screen with type "11"; any other item logs the
                // event, counts the click and opens the complaint list.
                if (article.getItemType() == 1) {
                    Intent intent = new Intent(mContext, WaringListActivity.class);
                    intent.putExtra("type", "11");
                    mContext.startActivity(intent);
                } else {
                    Log.e("Tag", "投诉1111");
                    MobclickAgent.onEvent(mContext, behavior);
                    //查看更多维权信息
                    Intent intent = new Intent(mContext, ComplainListActivity.class);
                    article.setClicks(article.getClicks() + 1);
                    // Example: UserId 42 and member_id 42 give 1; any other member id gives 0.
                    intent.putExtra("ISMY", UserId == article.getMember_id() ? 1 : 0);
                    mContext.startActivity(intent);
                    // Redraws the row at the position stored in convert so the raised click count
                    // shows.
                    notifyItemChanged(article.getPosition());
                }
                break;
            case R.id.complain_root_layout:
                Recommend tag = (Recommend) v.getTag();
                if (tag.getItemType() != 1) {
                    Intent intent = new Intent(mContext, ComplaintsDetailsActivity.class);
                    intent.putExtra("id", tag.getId() + "");
                    // This branch starts through the context passed to the constructor, while the
                    // other branches use the base adapter's mContext.
                    context.startActivity(intent);
                }
                break;
        }
    }


}
