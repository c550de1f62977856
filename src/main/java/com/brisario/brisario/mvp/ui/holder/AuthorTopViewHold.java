/*
 * Builds banner pages for IndexHotAd items in a looping pager: createView inflates the rounded
 * image and keeps the context, UpdateUI loads the picture with Glide and tags the view with its
 * item, and onClick opens ArticleDetailActivity for the tagged item. createView has to come first,
 * because UpdateUI relies on the stored context and view.
 */
package com.brisario.brisario.mvp.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.IndexHotAd;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.Holder;

public class AuthorTopViewHold implements Holder<IndexHotAd>, View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    private RoundedImageView simpleDraweeView;
    private Context mContext;

    @Override
    public View createView(Context context) {
        this.mContext = context;
        simpleDraweeView = (RoundedImageView) LayoutInflater.from(context).inflate(R.layout.author_ad_imgview, null);
        return simpleDraweeView;
    }

    @Override
    public void UpdateUI(Context context, int position, IndexHotAd data) {
        Glide.with(mContext)
                .load(data.getPic())
                .into(simpleDraweeView);//加载图片的ImageView控件
        simpleDraweeView.setTag(R.id.index_f_img, data);
        simpleDraweeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        IndexHotAd hotAd = (IndexHotAd) view.getTag(R.id.index_f_img);
        // Display type 1 passes only the URL; every other type also passes the last path segment
        // as "id", e.g. ".../topic/42" gives "42", and a trailing slash changes nothing since
        // split drops trailing empty parts.
        if (hotAd.getDisplay_type() == 1) {
            Intent articleIntent = new Intent(mContext, ArticleDetailActivity.class);
            articleIntent.putExtra("url", hotAd.getUrl());
            mContext.startActivity(articleIntent);
        } else {
            String[] temp = hotAd.getUrl().split("/");
            Intent commentDetail = new Intent(mContext, ArticleDetailActivity.class);
            commentDetail.putExtra("id", temp[temp.length - 1]);
            commentDetail.putExtra("url", hotAd.getUrl());
            mContext.startActivity(commentDetail);
        }
    }


    @Override
    public void onGlobalLayout() {

    }
}
