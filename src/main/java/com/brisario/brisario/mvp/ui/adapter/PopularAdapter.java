/*
 * Shows popular articles as a title plus rounded thumbnail; tapping the thumbnail logs an
 * analytics event and opens the article detail screen with the article id. The adapter itself is
 * the click listener for every thumbnail and finds which article was tapped through a keyed tag
 * set at bind time.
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
import com.brisario.brisario.mvp.model.entity.Popular;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

import java.util.List;

public class PopularAdapter extends BaseQuickAdapter<Popular, BaseViewHolder> implements View.OnClickListener {

    private Context context;

    public PopularAdapter(Context context, int layoutResId, List<Popular> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, Popular item) {
        helper.setText(R.id.popular_name, item.getTitle());
        GlideUtils.GlideRoundedLoad(context, item.getThumb(), 0, (ImageView) helper.getView(R.id.popular_img));
        helper.getView(R.id.popular_img).setOnClickListener(this);
        // A keyed tag stores the item alongside any other tag on the view; it is rebound with the
        // listener on each bind, so recycled views report their current item.
        helper.getView(R.id.popular_img).setTag(R.id.activity_tag, item);
    }


    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(context, "A0115");
        Popular popular = (Popular) v.getTag(R.id.activity_tag);
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("id", popular.getId() + "");
        context.startActivity(intent);


    }
}
