/*
 * Binds activity cards. Each card has a poster image loaded through the Glide helper, visit and
 * vote counts shown only for ended or ongoing activities, and a checkbox whose text, checked state
 * and background reflect the activity's state. The checkbox background is restored before each
 * state switch, so a recycled view does not carry another card's background. Tapping the poster
 * opens the activity link in the article web view with the vote flag set.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

public class HomeActivityAdapter extends BaseQuickAdapter<ActivityEntity, BaseViewHolder> implements View.OnClickListener {

    private Context mContext;

    public HomeActivityAdapter(Context context, int layoutResId, List<ActivityEntity> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityEntity item) {
        ImageView img_activity = helper.getView(R.id.activity_img);
        // The entity is stored under a keyed tag so that onClick can read it back.
        img_activity.setTag(R.id.img_tag, item);
        img_activity.setOnClickListener(this);
        GlideUtils.GlideLoad(mContext,  item.getPic(), R.mipmap.loading_xfb, img_activity);

        //活动已结束或进行中时才显示统计信息
        helper.setVisible(R.id.history_layout, item.getIs_show() == 1 || item.getIs_show() == 2);

        // Each string resource is a format pattern filled with that count.
        helper.setText(R.id.views, String.format(mContext.getString(R.string.cumulative_visits), item.getAccess_quantity()));
        helper.setText(R.id.votes, String.format(mContext.getString(R.string.cumulative_number_votes), item.getVoting_amount()));

        CheckBox checkBox_history = helper.getView(R.id.is_history);
        // Reset before the switch. Only case 3 sets its own background, so without this reset a
        // recycled view would keep that background for the other states.
        restoreDefaultBackground(checkBox_history);
        // Values outside 1 to 4 leave the text and checked state as the recycled view had them.
        switch (item.getIs_show()) {
            case 1:
                //当前活动已结束
                checkBox_history.setText(R.string.over);
                helper.setChecked(R.id.is_history, true);
                break;
            case 2:
                //当前活动进行中
                checkBox_history.setText(R.string.ongoing);
                helper.setChecked(R.id.is_history, false);
                break;
            case 3:
                //当前活动即将开始
                checkBox_history.setText(R.string.coming_soon);
                helper.setChecked(R.id.is_history, false);
                helper.setBackgroundRes(R.id.is_history, R.mipmap.is_activity_in);
                break;
            case 4:
                //当前活动推荐精彩
                checkBox_history.setText(R.string.featured_recommended);
                helper.setChecked(R.id.is_history, false);
                break;

            default:
                break;
        }

    }

    /**
     * Keeps the layout's own background on first bind and puts it back on later binds.
     */
    private static void restoreDefaultBackground(View view) {
        // The original background is kept in a one-element array under this key. Even a null
        // background then gives a non-null tag, so a first bind can be told apart from later ones.
        Object saved = view.getTag(R.id.is_history);
        if (saved == null) {
            view.setTag(R.id.is_history, new Drawable[]{view.getBackground()});
        } else {
            view.setBackground(((Drawable[]) saved)[0]);
        }
    }

    @Override
    public void onClick(View v) {
        ActivityEntity entity = ((ActivityEntity) v.getTag(R.id.img_tag));
        Intent intent = new Intent(mContext, ArticleDetailActivity.class);
        intent.putExtra("url", entity.getLink());
        // The link is passed with the vote flag, but the activity id is not passed.
        intent.putExtra("isVote", true);
        mContext.startActivity(intent);
    }
}
