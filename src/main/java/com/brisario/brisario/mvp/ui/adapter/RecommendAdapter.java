/*
 * Binds a mixed feed of article and complaint records from a list of Recommend items into rows,
 * and opens the matching detail screen when a row is tapped. Each row first has its layout chosen
 * by resources_type: articles show either one thumbnail or a strip of three images, while
 * complaints show a title, an optional default picture and a status label. A second pass fills the
 * complaint-only text fields. The row root is tagged with its item so the single shared click
 * listener can tell which record was tapped. The stored user is read once at construction and is
 * used only to decide the ISMY flag for complaint details.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.mvp.model.entity.Recommend;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

import java.util.List;

import org.litepal.crud.DataSupport;

public class RecommendAdapter extends BaseQuickAdapter<Recommend, BaseViewHolder> implements View.OnClickListener {

    /**
     * Value of resources_type that marks an article; every other value is handled as a complaint,
     * both when binding and when clicking.
     */
    public static final int TYPE = 1;
    private Context context;
    /**
     * First UserLite row from the local LitePal store, read once in the constructor; it is null
     * when no user is stored, and later changes to the stored user are not seen by this adapter.
     */
    UserLite user;
    public RecommendAdapter(Context context, int layoutResId, List<Recommend> data) {
        super(layoutResId, data);
        this.context = context;
        user= DataSupport.findFirst(UserLite.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, Recommend item) {
        // The item is stored as the view's tag because this adapter is the one listener for every
        // row, and onClick recovers the record from the tag.
        helper.getView(R.id.recommend_root).setTag(item);
        helper.getView(R.id.recommend_root).setOnClickListener(this);
        ImageView imageView= (ImageView) helper.getView(R.id.recommend_img);
        // Article layout: the large title is shown and the complaint text, number and status views
        // are hidden before the picture count decides the rest.
        if(item.getResources_type()==TYPE){
            helper.setGone(R.id.article_title,true);
            helper.setGone(R.id.recommend_text,false);
            helper.setText(R.id.number, "");
            helper.setGone(R.id.brand,false);
            helper.setGone(R.id.number,false);
            helper.getView(R.id.state).setVisibility(View.GONE);
            helper.setText(R.id.article_title,item.getTitle());
            // No picture list, or an empty one, falls back to the single thumb image with the
            // elapsed-time text in the brand view, which is the same layout as the final else for
            // one or two pictures.
            if(item.getPic()==null||item.getPic().size()==0){
                helper.setGone(R.id.brand,true);
                helper.setText(R.id.brand, TimeUtils.getTimeElapse(item.getAdd_time()));
                helper.setGone(R.id.waring_imgs,false);
                helper.setGone(R.id.recommend_img,true);
                GlideUtils.GlideLoad(context,item.getThumb(),0,(ImageView) helper.getView(R.id.recommend_img));
                // Pins the brand label to the bottom edge of the single image, with raw pixel
                // margins of 30 left and 40 top.
                RelativeLayout.LayoutParams relativeParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relativeParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.recommend_img);
                relativeParams.setMargins(30,40,0,0);
                helper.getView(R.id.brand).setLayoutParams(relativeParams);
            }else if(item.getPic().size()>=3){
                helper.setGone(R.id.waring_imgs,true);
                helper.setGone(R.id.recommend_img,false);
                for (int i = 0; i < item.getPic().size(); i++) {
                    switch (i){
                        case 0:
                            GlideUtils.GlideLoad(context,item.getPic().get(i).getPic(),0,(ImageView) helper.getView(R.id.waring_img1));
                            break;
                        case 1:
                            GlideUtils.GlideLoad(context,item.getPic().get(i).getPic(),0,(ImageView) helper.getView(R.id.waring_img2));
                            break;
                        case 2:
                            GlideUtils.GlideLoad(context,item.getPic().get(i).getPic(),0,(ImageView) helper.getView(R.id.waring_img3));
                            break;
                    }
                }
            }else {
                // One or two pictures: the thumb field is used rather than the pictures
                // themselves, and the layout matches the empty-list case.
                helper.setGone(R.id.brand,true);
                helper.setText(R.id.brand, TimeUtils.getTimeElapse(item.getAdd_time()));
                helper.setGone(R.id.waring_imgs,false);
                helper.setGone(R.id.recommend_img,true);
                GlideUtils.GlideLoad(context,item.getThumb(),0,(ImageView) helper.getView(R.id.recommend_img));
                RelativeLayout.LayoutParams relativeParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relativeParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.recommend_img);
                relativeParams.setMargins(30,40,0,0);
                helper.getView(R.id.brand).setLayoutParams(relativeParams);
            }
        }else {

            // Complaint layout: the title goes into recommend_text instead of article_title, and
            // the number, brand and status views are made visible.
            helper.setText(R.id.recommend_text,item.getTitle());
            helper.setGone(R.id.article_title,false);
            helper.setGone(R.id.recommend_text,true);
            helper.setGone(R.id.waring_imgs,false);
            helper.setGone(R.id.number,true);
            helper.setGone(R.id.brand,true);
            helper.getView(R.id.state).setVisibility(View.VISIBLE);
            TextView brandTv= (TextView) helper.getView(R.id.brand);
            // With a default picture, the image is shown and the brand label is aligned to its
            // bottom. Without one, the image is hidden and the label is placed below the text with
            // a 30 px bottom margin, so the row does not end tight against the label.
            if(item.getDefault_pic()!=null){
                GlideUtils.GlideLoad(context,item.getDefault_pic().getPic(),0,(ImageView) helper.getView(R.id.recommend_img));
                imageView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams relativeParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relativeParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.recommend_img);
                relativeParams.setMargins(30,40,0,0);
                brandTv.setLayoutParams(relativeParams);
            }else {
                imageView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams relativeParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relativeParams.addRule(RelativeLayout.BELOW, R.id.recommend_text);
                relativeParams.setMargins(30,40,0,30);
                brandTv.setLayoutParams(relativeParams);
            }
        }
        // Second pass for complaints only; articles keep the text set in the layout pass above.
        if(item.getResources_type()!=TYPE){
            // Both status paths clear the two symbol fields, show the complaint keyword name
            // passed through Utils.ToDBC (or the "other" string when no keyword exists) in brand,
            // and show the elapsed time in number.
            if(item.getStatus()!=0){
                helper.setText(R.id.symbol1,context.getString(R.string.str_null));
                helper.setText(R.id.symbol2,context.getString(R.string.str_null));
                if(item.getTousukeyword()!=null){
                    helper.setText(R.id.brand, Utils.ToDBC(item.getTousukeyword().getName()));
                }else {
                    helper.setText(R.id.brand,context.getString(R.string.other));
                }
                if(item.getStatus()!=0){
                    helper.setText(R.id.comment,context.getString(R.string.str_null));
                    helper.setText(R.id.number, TimeUtils.getTimeElapse(item.getAdd_time()));
                   }
            }else {
                helper.setText(R.id.symbol1,context.getString(R.string.str_null));
                helper.setText(R.id.symbol2,context.getString(R.string.str_null));
                helper.setText(R.id.comment,context.getString(R.string.str_null));
                helper.setText(R.id.number, TimeUtils.getTimeElapse(item.getAdd_time()));
                if(item.getTousukeyword()!=null){
                    helper.setText(R.id.brand, Utils.ToDBC(item.getTousukeyword().getName()));
                }else {
                    helper.setText(R.id.brand,context.getString(R.string.other));
                }
            }

            // Maps status 0 to 3 to a label and colour; 2 and 3 share the same colour. Any other
            // value changes neither the text nor the colour here.
            int status = item.getStatus();
            switch (status) {
                case 0:
                    helper.setText(R.id.com_status,context.getString(R.string.acceptance));
                    helper.setTextColor(R.id.com_status,context.getResources().getColor(R.color.shouli));

                    break;
                case 1:
                    //处理中
                    helper.setText(R.id.com_status,context.getString(R.string.enterprise_processing));
                    helper.setTextColor(R.id.com_status,context.getResources().getColor(R.color.chuli));
                    break;
                case 2:
                    //结果审核
                    helper.setText(R.id.com_status,context.getString(R.string.Results_audit));
                    helper.setTextColor(R.id.com_status,context.getResources().getColor(R.color.wancheng));
                    break;
                case 3:
                    //已完成
                    helper.setText(R.id.com_status,context.getString(R.string.completion));
                    helper.setTextColor(R.id.com_status,context.getResources().getColor(R.color.wancheng));

                    break;
            }

           }
    }
    @Override
    public void onClick(View v) {
        // Reads back the Recommend that convert stored as this view's tag.
        Recommend object = (Recommend) v.getTag();
        if (object.getResources_type() == TYPE) {
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            // The id is sent as a String built from the numeric id, not as a number extra.
            intent.putExtra("id", object.getId() + "");
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, ComplaintsDetailsActivity.class);
            intent.putExtra("id", object.getId() + "");
            // ISMY is 1 only when a stored user exists and its user id equals the complaint's
            // member_id; for example, user 42 tapping a complaint by member 42 gets 1, and any
            // other member id, or no stored user, gives 0.
            intent.putExtra("ISMY",user==null?0:user.getUserId()==object.getMember_id()?1:0);
            context.startActivity(intent);
        }
    }
}
