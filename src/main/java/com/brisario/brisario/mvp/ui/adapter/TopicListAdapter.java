/*
 * Binds topics into list rows with a title, text extracted from HTML, an optional first picture,
 * counters and up to three tags. Line counts are only known after layout, so convert posts a
 * runnable to the title view, and that runnable posts another to the content view. The second
 * runnable reads the content's line count and anchors the divider below the picture or below the
 * tag row. The two count fields are shared by every row and are reset at the start of each bind.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.HtmlUtils;
import com.brisario.brisario.mvp.model.entity.Topic;

import java.util.List;

/**
 * 话题列表
 */

public class TopicListAdapter extends BaseQuickAdapter<Topic, BaseViewHolder> implements View.OnClickListener{


    private Context  context;

    /**
     * Shared by all rows; each bind resets them, and the posted runnable reads contentLineCount
     * right after writing it.
     */
    int titleLineCount = 1;
    int contentLineCount = 1;

    public TopicListAdapter(Context context, int layoutResId, List<Topic> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Topic topic) {
        titleLineCount = 1;
        contentLineCount = 0;
        View lineView = helper.getView(R.id.line);
        helper.setText(R.id.topic_title, topic.getTitle());
        helper.setText(R.id.topic_content, HtmlUtils.extractDiv(topic.getContent()));
        // Only the first picture is loaded, and the image view is hidden when the picture list is
        // empty.
        if (topic.getPic().size()>0){
            GlideUtils.GlideRoundedLoad(context, topic.getPic().get(0).getPic(),0, (ImageView) helper.getView(R.id.topic_img));
        }
        helper.setGone(R.id.topic_img,topic.getPic().size()>0);
        TextView title =  helper.getView(R.id.topic_title);
        TextView content =  helper.getView(R.id.topic_content);
        // Posting defers the reads until the views have been laid out; before that a TextView has
        // no text layout and getLineCount returns 0.
        title.post(new Runnable() {
            @Override
            public void run() {
                titleLineCount = title.getLineCount();
                content.post(new Runnable() {
                    @Override
                    public void run() {
                        contentLineCount = content.getLineCount();
                        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) lineView.getLayoutParams();
                        // Example: a topic with a picture and one line of content puts the divider
                        // under the picture. With three lines, or with no picture, the divider
                        // goes under the tag row.
                        if (topic.getPic().size() > 0 && contentLineCount < 2)
                            layoutParams.addRule(RelativeLayout.BELOW, R.id.topic_img);
                        else
                            layoutParams.addRule(RelativeLayout.BELOW, R.id.tag_layout);
                        lineView.setLayoutParams(layoutParams);
                    }
                });
            }
        });
        // Type 1 never shows content; other types show it only when the extracted text is
        // non-empty.
        if (topic.getType() == 1){
            helper.setGone(R.id.topic_content,false);
        }else {
            helper.setGone(R.id.topic_content, !TextUtils.isEmpty(HtmlUtils.extractDiv(topic.getContent())));
        }

        helper.setText(R.id.endorsed,String.format(context.getString(R.string.agree),topic.getZan_num()));
        helper.setText(R.id.comment_num,String.format(context.getString(R.string.comment_number),topic.getComment_num()));
        helper.setText(R.id.read_num,String.format(context.getString(R.string.read_num),topic.getPageviews()));

        // Shows up to 3 tags; tag1 is hidden when there are none, and tag2 and tag3 are hidden when unused.
        helper.setGone(R.id.topic_tag1, topic.getTag().size() > 0);
        if (topic.getTag().size() == 1){
            helper.setText(R.id.topic_tag1,topic.getTag().get(0).getTag_name());
            helper.setGone(R.id.topic_tag2,false);
            helper.setGone(R.id.topic_tag3,false);
        }else if (topic.getTag().size() == 2){
            helper.setText(R.id.topic_tag1,topic.getTag().get(0).getTag_name());
            helper.setText(R.id.topic_tag2,topic.getTag().get(1).getTag_name());
            helper.setGone(R.id.topic_tag2,true);
            helper.setGone(R.id.topic_tag3,false);
        }else if (topic.getTag().size() >= 3){
            // With more than three tags, only the first three are shown.
            helper.setText(R.id.topic_tag1,topic.getTag().get(0).getTag_name());
            helper.setText(R.id.topic_tag2,topic.getTag().get(1).getTag_name());
            helper.setText(R.id.topic_tag3,topic.getTag().get(2).getTag_name());
            helper.setGone(R.id.topic_tag2,true);
            helper.setGone(R.id.topic_tag3,true);
        }else {
            // No tags: tag1 was already hidden above, so all three are gone.
            helper.setGone(R.id.topic_tag2,false);
            helper.setGone(R.id.topic_tag3,false);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
