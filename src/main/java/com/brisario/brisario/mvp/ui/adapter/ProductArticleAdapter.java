/*
 * Shows each ProductArticle as a row with a rounded thumbnail and a title, and opens
 * CechoiceWebView for the tapped article. convert stores the article as the root view's tag and
 * registers this adapter as that view's click listener. onClick reads the tag back and passes the
 * article id and title to the web screen as intent extras.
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
import com.brisario.brisario.mvp.model.entity.ProductArticle;
import com.brisario.brisario.mvp.ui.activity.CechoiceWebView;

import java.util.List;

public class ProductArticleAdapter extends BaseQuickAdapter<ProductArticle, BaseViewHolder> implements View.OnClickListener {
    private Context context;
    public ProductArticleAdapter(Context context, int layoutResId, List<ProductArticle> list){
        super(layoutResId,list);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductArticle item) {
        // With a null thumb, pro_img is cleared so it does not keep whatever it last displayed.
        if(item.getThumb()!=null){
            GlideUtils.GlideRoundedLoad(context,item.getThumb(),0, (ImageView) helper.getView(R.id.pro_img));
        }else{
            helper.setImageDrawable(R.id.pro_img,null);
        }
        helper.setText(R.id.pro_name,item.getTitle());
        helper.setTag(R.id.product_article_root,item);
        helper.setOnClickListener(R.id.product_article_root,this);
    }

    @Override
    public void onClick(View v) {
        // convert sets this listener on product_article_root together with its tag, which is why
        // the cast to ProductArticle holds for clicks from rows.
        ProductArticle productArticle= (ProductArticle) v.getTag();
        Intent intent=new Intent(context, CechoiceWebView.class);
        intent.putExtra("id",productArticle.getArticle_id());
        intent.putExtra("title",productArticle.getTitle());
        context.startActivity(intent);
    }
}
