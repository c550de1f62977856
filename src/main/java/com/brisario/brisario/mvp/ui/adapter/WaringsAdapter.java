/*
 * Binds each Waring item to a list row and opens its article when the row is tapped. convert fills
 * the thumbnail, title, shortened time, type name, click count and comment count. It then makes
 * the adapter the row root's click listener and stores the item as that root's tag. onClick reads
 * the tag back, logs an analytics event and starts ArticleDetailActivity with the item id as a
 * string extra.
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

public class WaringsAdapter extends BaseQuickAdapter<Waring, BaseViewHolder> implements View.OnClickListener {
    private Context context;

    public WaringsAdapter(Context context, int layoutResId, List<Waring> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Waring item) {
        // The image view's visibility follows whether a thumbnail URL is present, and Glide is
        // asked to load only when there is one.
        if (!TextUtils.isEmpty(item.getThumb())) {
            helper.setGone(R.id.warning_img, true);
            GlideUtils.GlideRoundedLoad(context, item.getThumb(), 0, (ImageView) helper.getView(R.id.warning_img));
        } else {
            helper.setGone(R.id.warning_img, false);
        }

        helper.setText(R.id.warning_title, item.getTitle());

        // Keeps only the text before the first space, so a value such as "day time" shows "day".
        // Null values and values without a space pass through unchanged.
        if (item.getAdd_time_human() != null && item.getAdd_time_human().contains(" ")) {
            helper.setText(R.id.add_time, item.getAdd_time_human().split(" ")[0]);
        } else {
            helper.setText(R.id.add_time, item.getAdd_time_human());
        }
        // onClick casts this same tag back to Waring, so the listener and the tag must be set
        // together on the same view.
        helper.getView(R.id.warning_root).setOnClickListener(this);
        helper.getView(R.id.warning_root).setTag(item);

        helper.setText(R.id.type, item.getType().getName());

        helper.setText(R.id.view_text, item.getClicks() + "");

        helper.setText(R.id.comment_num, item.getComments() + "");

    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(mContext, "A0704");
        Waring p = (Waring) view.getTag();
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("id", p.getId() + "");
        context.startActivity(intent);
    }
}
