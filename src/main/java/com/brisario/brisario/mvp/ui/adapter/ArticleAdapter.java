/*
 * Lists articles with their title and read, comment and like counts, and opens the article detail
 * screen on tap. convert tags collect_root with its article, and onClick reads it back. The screen
 * is started with startActivityForResult and request code 302, so the context must be an Activity
 * that handles that result.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Article;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<Article, BaseViewHolder> implements View.OnClickListener{
    private Context context;
    /**
     * Holds the list given to the constructor. setDatas replaces mData but leaves this field
     * unchanged.
     */
    private List<Article> data;

    public ArticleAdapter(Context context, int layoutResId, List<Article> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }
    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        helper.setText(R.id.warning_title, item.getTitle());
        // Each count is formatted into a localized template; e.g. 15 clicks fills the read string
        // with 15.
        helper.setText(R.id.browse_num,String.format(context.getString(R.string.read),item.getClicks()));
        helper.setText(R.id.comment_num,String.format(context.getString(R.string.comment_str),item.getComments()));
        helper.setText(R.id.zan_num,String.format(context.getString(R.string.like),item.getZan_num()));
        helper.getView(R.id.collect_root).setOnClickListener(this);
        helper.getView(R.id.collect_root).setTag(item);
    }

    @Override
    public void onClick(View v) {
        Article article = (Article) v.getTag();
        // A view without an article tag is ignored.
        if (article != null){
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("id", article.getId() + "");
            ((Activity)context).startActivityForResult(intent, 302);
        }
    }
    /**
     * Swaps the backing list without notifying anyone, so rows redraw only after the caller
     * notifies the adapter.
     */
    public void setDatas(List<Article> list){
        this.mData = list;
    }
}
