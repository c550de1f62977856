/*
 * Binds search-result Article items into rows and opens the article detail screen when a row is
 * tapped. For each visible row, convert stores the Article as the row root's tag and registers
 * this adapter as that root's click listener. onClick then reads the Article back from the tapped
 * view's tag instead of looking it up by position. Title and content both go through KeywordUtil
 * with the top_text_color colour and the item's search string.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.KeywordUtil;
import com.brisario.brisario.mvp.model.entity.Article;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

import java.util.List;

public class SearchArticleAdapter extends BaseQuickAdapter<Article, BaseViewHolder> implements View.OnClickListener {
    private Context context;

    public SearchArticleAdapter(Context context, int layoutResId, List<Article> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        helper.setOnClickListener(R.id.article_root, SearchArticleAdapter.this);
        helper.setTag(R.id.article_root, item);
        helper.setText(R.id.article_text, KeywordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.top_text_color), item.getTitle(), item.getSearch()));
        helper.setText(R.id.content, KeywordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.top_text_color), item.getContent(), item.getSearch()));

        helper.setText(R.id.brand, item.getType_name());
        helper.setText(R.id.number, item.getAdd_time_human());
        // Only a null thumb hides the image. An empty or other non-null string keeps the view
        // visible and is still handed to GlideUtils.
        if (item.getThumb() != null) {
            helper.setGone(R.id.article_img, true);
            GlideUtils.GlideLoad(context, item.getThumb(), 0, (ImageView) helper.getView(R.id.article_img));
        } else {
            helper.setGone(R.id.article_img, false);
        }
    }

    @Override
    public void onClick(View view) {
        // The tag set in convert supplies the Article, and a null tag skips the launch.
        Article article = (Article) view.getTag();
        if (article != null) {
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            // The id is sent as a string. The constructor's context must be an Activity or the
            // cast throws ClassCastException, and the result comes back under request code 302.
            intent.putExtra("id", "" + article.getId());
            ((Activity) context).startActivityForResult(intent, 302);
        }

    }
}
