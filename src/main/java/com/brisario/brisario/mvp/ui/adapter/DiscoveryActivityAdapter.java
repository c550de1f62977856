/*
 * Shows activities as image cards with a status checkbox label, and opens an activity's link in
 * the article screen with voting enabled when its image is tapped. The entity passes from binding
 * to the click handler as a keyed tag on the image view, which onClick reads back.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.ActivityEntity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

import java.util.List;

public class DiscoveryActivityAdapter extends BaseQuickAdapter<ActivityEntity, BaseViewHolder> implements View.OnClickListener {
    private Context context;

    public DiscoveryActivityAdapter(Context context, int layoutResId, List<ActivityEntity> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityEntity item) {
        // Items without a picture show no image and no status label, and tapping them does nothing.
        if (item.getPic() != null) {
            GlideUtils.GlideLoad(context, item.getPic(), 0, (ImageView) holder.getView(R.id.activity_img));
            holder.setOnClickListener(R.id.activity_img, this);
            holder.getView(R.id.activity_img).setTag(R.id.activity_tag, item);


            CheckBox checkBox = holder.getView(R.id.is_in);
            // Code 1 shows over and is checked; 2, 3 and 4 show ongoing, coming soon and featured,
            // unchecked. Code 3 also swaps the background. Any other code keeps the label from the
            // view's earlier binding.
            switch (item.getIs_show()) {
                case 1:
                    checkBox.setText(R.string.over);
                    holder.setChecked(R.id.is_in, true);
                    break;
                case 2:
                    checkBox.setText(R.string.ongoing);
                    holder.setChecked(R.id.is_in, false);
                    break;
                case 3:
                    checkBox.setText(R.string.coming_soon);
                    holder.setChecked(R.id.is_in, false);
                    holder.setBackgroundRes(R.id.is_in, R.mipmap.is_activity_in);
                    break;
                case 4:
                    checkBox.setText(R.string.featured_recommended);
                    holder.setChecked(R.id.is_in, false);
                    break;
            }
        } else {
            holder.setImageDrawable(R.id.activity_img, null);
            // A recycled view can still carry the click listener from an earlier binding, so
            // clearing the tag is what makes onClick return for this row.
            holder.getView(R.id.activity_img).setTag(R.id.activity_tag, null);
            holder.setText(R.id.is_in, "");
        }
    }

    @Override
    public void onClick(View view) {
        ActivityEntity activityEntity = (ActivityEntity) view.getTag(R.id.activity_tag);
        // An id of 0 counts as a missing entity and opens nothing.
        if (activityEntity == null || activityEntity.getId() == 0)
            return;
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("url", activityEntity.getLink());
        intent.putExtra("isVote", true);
        context.startActivity(intent);
    }
}
