/*
 * Binds similar complaints to rows with title, content, first visible picture, a brand or keyword
 * label, date and status label, and opens ComplaintsDetailsActivity on tap. Each row's item_layout
 * carries its Recommend as the tag, so onClick reads the item from the tapped view rather than by
 * position.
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
import com.brisario.brisario.mvp.model.entity.Pic;
import com.brisario.brisario.mvp.model.entity.Recommend;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;

import java.util.List;

public class SimilarComplainAdapter extends BaseQuickAdapter<Recommend, BaseViewHolder> implements View.OnClickListener {
    private Context context;

    public SimilarComplainAdapter(Context context, int layoutResId, List<Recommend> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Recommend item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setTag(R.id.item_layout, item);
        helper.setOnClickListener(R.id.item_layout, SimilarComplainAdapter.this);
        // A null content repeats the title in the content line.
        if (item.getContent() == null) {
            helper.setText(R.id.content, item.getTitle());
        } else {
            helper.setText(R.id.content, item.getContent());
        }
        // getPic must return a non-null list. The image shows only when some picture has is_show
        // equal to 1, and the loop takes the first such picture. If none qualifies, the view is
        // hidden again after being made visible.
        if (item.getPic().size() == 0) {
            helper.setGone(R.id.com_img, false);
        } else {
            helper.setGone(R.id.com_img, true);
            String url = null;
            for (Pic pic : item.getPic()) {
                if (pic.getIs_show() == 1) {
                    url = pic.getPic();
                    break;
                }
            }
            if (url != null) {
                GlideUtils.GlideLoad(context, url, 0, (ImageView) helper.getView(R.id.com_img));
            } else {
                helper.setGone(R.id.com_img, false);
            }
        }
        // A null or empty keyword list falls back to the brand name; otherwise the first keyword's
        // name is shown. The brand is read only in the fallback cases, so it may be null whenever
        // a keyword exists.
        helper.setText(R.id.brand, item.getKeyword() == null ? (item.getBrand().getName()) : (item.getKeyword().size() > 0 ? item.getKeyword().get(0).getName() : item.getBrand().getName()));
        helper.setText(R.id.time, item.getDate_time());
        // Statuses outside 0–3 match no case and keep the status text from the row's previous
        // binding.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.status, context.getString(R.string.acceptance));
                break;
            case 1:
                helper.setText(R.id.status, context.getString(R.string.enterprise_processing));
                break;
            case 2:
                helper.setText(R.id.status, context.getString(R.string.Results_audit));
                break;
            case 3:
                helper.setText(R.id.status, context.getString(R.string.completed));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        Recommend item = (Recommend) view.getTag();
        Intent intent = new Intent(context, ComplaintsDetailsActivity.class);
        // The id is passed as a string built by concatenation.
        intent.putExtra("id", item.getId() + "");
        context.startActivity(intent);
    }
}
