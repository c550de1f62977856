/*
 * Lists Hytj articles with a title, the time elapsed since adding and an optional thumbnail.
 * Tapping the row root opens ArticleDetailActivity with the article id. The Hytj is kept as the
 * root view's tag so onClick can read it.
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
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.mvp.model.entity.Hytj;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

import java.util.List;

public class IndustryAdapter extends BaseQuickAdapter<Hytj, BaseViewHolder> implements View.OnClickListener{
    private Context context;
    public IndustryAdapter(Context context,int layoutResId, List<Hytj> data) {
        super(layoutResId, data);
        this.context= context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Hytj item) {
        helper.setText(R.id.title,item.getTitle());
        helper.setOnClickListener(R.id.hytj_root,this);
        helper.getView(R.id.hytj_root).setTag(item);
        // The add time is shown as elapsed time, computed by TimeUtils.getTimeElapse, in the click
        // view.
        helper.setText(R.id.click,TimeUtils.getTimeElapse(item.getAdd_time()));
        // A null or empty thumbnail clears the image, so a recycled row shows no picture from the
        // item it held before.
        if(item.getThumb()!=null&&!"".equals(item.getThumb())){
            GlideUtils.GlideLoad(context,item.getThumb(),0,(ImageView) helper.getView(R.id.hytj_img));
        }else{
            ((ImageView) helper.getView(R.id.hytj_img)).setImageDrawable(null);
        }
    }

    @Override
    public void onClick(View v) {
        Hytj hytj = (Hytj) v.getTag();
        Intent intent=new Intent(context,ArticleDetailActivity.class);
        // The article id is passed as a string.
        intent.putExtra("id",hytj.getId()+"");
        context.startActivity(intent);
    }
}
