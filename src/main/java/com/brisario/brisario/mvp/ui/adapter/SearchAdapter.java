/*
 * Binds search results for articles and complaints, highlighting the search term in title and
 * content. Each row shows a brand, a date, elapsed time, an optional picture and a status badge.
 * Tapping a row opens the article or complaint detail screen chosen by resources_type; unlike the
 * feed adapter, no ownership flag is sent.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.KeywordUtil;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.mvp.model.entity.Recommend;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

import java.util.List;

public class SearchAdapter  extends BaseQuickAdapter<Recommend, BaseViewHolder> implements View.OnClickListener {

    /**
     * resources_type value that routes a tap to the article screen; all other values open
     * complaint details.
     */
    public static final int TYPE = 1;
    private Context context;

    public SearchAdapter(Context context,int layoutResId,List<Recommend> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Recommend item) {
        // Brand falls back in order: complaint keyword name, then brand name, then the "nothing"
        // string, so the label is never left empty from a missing object.
        String brand="";
        if(item.getTousukeyword()!=null){
            brand=item.getTousukeyword().getName();
        }else if(item.getBrand()!=null){
            brand = item.getBrand().getName();
        }else {
            brand=context.getString(R.string.nothing);
        }
        // Title and content are both passed with the item's search term so KeywordUtil can colour
        // matches with top_text_color.
        holder.setText(R.id.recommend_text,KeywordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.top_text_color), item.getTitle(), item.getSearch()));
        holder.setText(R.id.content,KeywordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.top_text_color), item.getContent(), item.getSearch()));
        holder.setText(R.id.brand,brand);
        holder.setOnClickListener(R.id.search_recommend_root, this);
        holder.setText(R.id.symbol2,item.getDate_time());
        holder.setTag(R.id.search_recommend_root,item);
        holder.setText(R.id.number, TimeUtils.getTimeElapse(item.getAdd_time()));
        // The image is shown only when both default_pic and its pic are non-null; otherwise it is
        // hidden so a recycled row does not show an old picture.
        if(item.getDefault_pic()!=null&&item.getDefault_pic().getPic()!=null){

                holder.setGone(R.id.recommend_img,true);
                GlideUtils.GlideLoad(context,item.getDefault_pic().getPic(),0,(ImageView) holder.getView(R.id.recommend_img));

        }else {
            holder.setGone(R.id.recommend_img,false);
        }

        // Status 0 to 3 each set label, text colour and background drawable; 2 and 3 share colour
        // and drawable. Other values set none of them.
        int status = item.getStatus();
        switch (status) {
            case 0:
                holder.setText(R.id.state,context.getString(R.string.acceptance));
                holder.setTextColor(R.id.state,context.getResources().getColor(R.color.shouli));
                holder.setBackgroundRes(R.id.state, R.drawable.shouli);
                break;
            case 1:
                //处理中
                holder.setText(R.id.state,context.getString(R.string.enterprise_processing));
                holder.setTextColor(R.id.state,context.getResources().getColor(R.color.chuli));
                holder.setBackgroundRes(R.id.state,R.drawable.chuli);
                break;
            case 2:
                //结果审核
                holder.setText(R.id.state,context.getString(R.string.Results_audit));
                holder.setTextColor(R.id.state,context.getResources().getColor(R.color.wancheng));
                holder.setBackgroundRes(R.id.state,R.drawable.wancheng);
                break;
            case 3:
                //已完成
                holder.setText(R.id.state,context.getString(R.string.completion));
                holder.setTextColor(R.id.state,context.getResources().getColor(R.color.wancheng));
                holder.setBackgroundRes(R.id.state,R.drawable.wancheng);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Reads back the Recommend stored as the root's tag in convert.
        Recommend item = (Recommend) v.getTag();
        if (item.getResources_type() == TYPE) {
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("id", item.getId() + "");
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, ComplaintsDetailsActivity.class);
            // Only the id is sent here, with no ISMY extra, unlike the feed adapter.
            intent.putExtra("id", item.getId() + "");
            context.startActivity(intent);
        }
    }
}
