/*
 * Binds article summaries into list rows and opens the article detail screen when a row is tapped.
 * convert fills in the thumbnail, title, time, type name, and view and comment counts, and stores
 * the row's article as the tag of the root view. onClick reads that tag back to find the article
 * id. The adapter is the single click listener for every row, so the tag is what tells the rows
 * apart.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.TheArticleLabel;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

import java.util.List;

public class AccountWasCreatedAdapter extends BaseQuickAdapter<TheArticleLabel.Article, BaseViewHolder> implements View.OnClickListener {
    /**
     * Overwritten on every convert call, so it holds the id of whichever row was bound last;
     * onClick uses it only when the tapped view carries no tag.
     */
    private int articleID;
    private Context context;
    public AccountWasCreatedAdapter(Context context, int layoutResId, List<TheArticleLabel.Article> data) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TheArticleLabel.Article item) {

        // Rows with a thumbnail show the image view and load into it. Rows without one hide it,
        // which also resets a recycled view that showed an image before.
        if (!TextUtils.isEmpty(item.getThumb())){
            helper.setGone(R.id.warning_img,true);
            GlideUtils.GlideRoundedLoad(context, item.getThumb(), 0,(ImageView) helper.getView(R.id.warning_img));
        }else {
            helper.setGone(R.id.warning_img,false);
        }
        articleID = item.getId();
        helper.setText(R.id.warning_title,item.getTitle());
        helper.setText(R.id.add_time,item.getAdd_time_human());
        helper.getView(R.id.warning_root).setOnClickListener(this);
        helper.getView(R.id.warning_root).setTag(item);
        helper.setText(R.id.type, item.getType().getName());
        helper.setText(R.id.view_text,item.getClicks()+"");
        helper.setText(R.id.comment_num,item.getComments()+"");
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(mContext, "A0704");
        // open the article bound to the clicked row
        TheArticleLabel.Article article = (TheArticleLabel.Article) v.getTag();
        // The id comes from the clicked view's own tag, so each row opens its own article rather
        // than the last one bound.
        int id = article != null ? article.getId() : articleID;
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        // The id travels as a string extra, e.g. 42 becomes "42".
        intent.putExtra("id", id + "");
        context.startActivity(intent);
    }
}
