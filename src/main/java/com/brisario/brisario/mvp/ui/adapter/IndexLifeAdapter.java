/*
 * Shows life articles as a title over a rounded image; tapping the image opens
 * QualityLifeDetailsActivity for that article. The LifeArticle is stored on the image view under
 * R.id.activity_tag during convert and read back in onClick.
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
import com.brisario.brisario.mvp.model.entity.LifeArticle;
import com.brisario.brisario.mvp.ui.activity.QualityLifeDetailsActivity;

import java.util.List;

public class IndexLifeAdapter extends BaseQuickAdapter<LifeArticle, BaseViewHolder> implements View.OnClickListener {
    private Context context;
    public IndexLifeAdapter(Context context,int layoutResId, List<LifeArticle> data) {
        super(layoutResId, data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeArticle item) {
        helper.setText(R.id.popular_name,item.getTitle());
        GlideUtils.GlideRoundedLoad(context,item.getThumb(),0,(ImageView) helper.getView(R.id.popular_img));
        helper.getView(R.id.popular_img).setOnClickListener(this);
        // Each rebind overwrites the tag, so a recycled view always opens the item it currently
        // shows.
        helper.getView(R.id.popular_img).setTag(R.id.activity_tag,item);
    }

    @Override
    public void onClick(View v) {
        LifeArticle item = (LifeArticle) v.getTag(R.id.activity_tag);
        Intent intent=new Intent(context,QualityLifeDetailsActivity.class);
        // The id extra carries the author id, while article_id carries the article's own id; both
        // are passed as strings.
        intent.putExtra("id",item.getAuthor_id()+"");
        intent.putExtra("article_id",item.getId()+"");
        context.startActivity(intent);
    }
}
