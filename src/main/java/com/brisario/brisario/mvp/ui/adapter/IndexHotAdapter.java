/*
 * Lists popular articles with a title, a rounded thumbnail and the time since publishing. Tapping
 * the thumbnail logs an analytics event and opens the article detail screen. convert stores each
 * Popular on its image under the R.id.activity_tag key, and onClick reads it back from the tapped
 * view.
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
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.mvp.model.entity.Popular;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

import java.util.List;

public class IndexHotAdapter extends BaseQuickAdapter<Popular, BaseViewHolder> implements View.OnClickListener {
    private Context context;
    public IndexHotAdapter(Context context,int layoutResId, List<Popular> data) {
        super(layoutResId, data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Popular item) {
            helper.setText(R.id.title,item.getTitle());
            GlideUtils.GlideRoundedLoad(context,item.getThumb(),0,(ImageView) helper.getView(R.id.hot_img));
            // A keyed tag leaves the view's plain tag free; onClick must read it with the same
            // key.
            helper.getView(R.id.hot_img).setTag(R.id.activity_tag,item);
            helper.getView(R.id.hot_img).setOnClickListener(this);
            helper.setText(R.id.now_time,TimeUtils.getGANGTimeElapse(item.getPublish_time()));
        }

    @Override
    public void onClick(View v) {
        // The event is logged on every thumbnail tap, before the screen opens.
        MobclickAgent.onEvent(context,"A0115");//首页最热文章
        Popular item = (Popular) v.getTag(R.id.activity_tag);
        Intent intent=new Intent(context,ArticleDetailActivity.class);
        // The article id is passed as a string.
        intent.putExtra("id",item.getId()+"");
        context.startActivity(intent);
    }
}
