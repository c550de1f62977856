/*
 * Binds article rows (thumbnail, title, time, comment and click counts) and, on a tap, records an
 * analytics event named by the constructor's behavior string before opening ArticleDetailActivity
 * for that article.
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
import com.brisario.brisario.mvp.model.entity.Waring;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

import java.util.List;

public class ConsumptionAdapter extends BaseQuickAdapter<Waring, BaseViewHolder> implements View.OnClickListener {
    private Context context;
    private String behavior;

    public ConsumptionAdapter(Context context, int layoutResId, List<Waring> datas, String behavior) {
        super(layoutResId, datas);

        this.context = context;
        this.behavior = behavior;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Waring waring) {
        // A null thumb skips the load, and a null or empty thumb hides the image view.
        if (waring.getThumb() != null) {
            GlideUtils.GlideRoundedLoad(context, waring.getThumb(), 0, (ImageView) baseViewHolder.getView(R.id.report_img));
        }
        baseViewHolder.setGone(R.id.report_img, !TextUtils.isEmpty(waring.getThumb()));

        baseViewHolder.setText(R.id.report_title, waring.getTitle());
        baseViewHolder.setText(R.id.time, waring.getAdd_time_human());
        // Counts are turned into strings because setText with an int argument treats it as a
        // string resource id.
        baseViewHolder.setText(R.id.comment, waring.getComments() + "");
        baseViewHolder.setText(R.id.view_num, waring.getClicks() + "");


        // The row's Waring is kept as its tag so the shared onClick knows which article to open.
        baseViewHolder.setOnClickListener(R.id.report_layout, this);
        baseViewHolder.setTag(R.id.report_layout, waring);
    }

    @Override
    public void onClick(View v) {
        // Every tap on every row is logged under the same event id, before navigation.
        MobclickAgent.onEvent(context, behavior);
        Waring value = (Waring) v.getTag();

        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("id", value.getId() + "");
        context.startActivity(intent);


    }
}
