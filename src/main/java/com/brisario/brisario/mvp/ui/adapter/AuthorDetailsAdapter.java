/*
 * Lists life articles with a title, a cover image, the author's head image and, when an author tag
 * exists, the author's nickname. convert is the only binding step, and both images are loaded
 * through GlideUtils.GlideRoundedLoad.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.LifeArticle;

import java.util.List;

public class AuthorDetailsAdapter extends BaseQuickAdapter<LifeArticle, BaseViewHolder> {

    private Context context;

    public AuthorDetailsAdapter(Context context, int layoutResId, List<LifeArticle> data) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeArticle item) {
        helper.setText(R.id.article_title, item.getTitle());
        // The nickname is written only when an author tag exists. Otherwise the view is cleared
        // so a recycled row's text does not remain.
        if (item.getAuthor_tag() != null){
            helper.setText(R.id.author_item_name,item.getAuthor_nick_name());
        } else {
            helper.setText(R.id.author_item_name, "");
        }
        // Both images load on every bind whatever the author tag, so a recycled row's pictures are
        // always replaced.
        GlideUtils.GlideRoundedLoad(context, item.getArticle_thumb(), 0, (ImageView) helper.getView(R.id.article_img));
        GlideUtils.GlideRoundedLoad(context, item.getAuthor_headimgurl(), 0, (ImageView) helper.getView(R.id.author_item_head));
    }
}
