/*
 * Lists search-result topics as titles and opens AskSuccessActivity for the tapped one. convert
 * stores each Article as the title view's tag and registers the adapter as its click listener, and
 * onClick reads that tag back to build the intent.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Article;
import com.brisario.brisario.mvp.ui.activity.topic.AskSuccessActivity;

import java.util.List;

public class SearchTopicAdapter extends BaseQuickAdapter<Article, BaseViewHolder> implements View.OnClickListener {
    private Context context;

    public SearchTopicAdapter(Context context, int layoutResId, List<Article> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        helper.setText(R.id.topic_title, item.getTitle());
        helper.setOnClickListener(R.id.topic_title, SearchTopicAdapter.this);
        helper.setTag(R.id.topic_title, item);
    }

    @Override
    public void onClick(View view) {
        // The Article comes from the tag set in convert. The id extra keeps whatever type getId
        // returns rather than being turned into a string, so the receiver must read it with the
        // matching getter.
        Article article = (Article) view.getTag();
        Intent intent = new Intent(context, AskSuccessActivity.class);
        intent.putExtra("id",article.getId());
        context.startActivity(intent);
    }
}
