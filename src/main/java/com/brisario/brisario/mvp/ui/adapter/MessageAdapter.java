package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.KeywordUtil;
import com.brisario.brisario.mvp.model.entity.Message;

import java.util.List;

/**
 * Clicks and long presses on a row go to listeners the caller passes in. They read the Message
 * from the tag on the root view.
 */
public class MessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    private Context context;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener onLongClickListener;

    public MessageAdapter(Context context, int layoutResId, List<Message> data, View.OnClickListener listener, View.OnLongClickListener onLongClickListener) {
        super(layoutResId, data);
        this.context = context;
        clickListener = listener;
        this.onLongClickListener = onLongClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        // The volunteer avatar, or the system icon if there is none, is loaded first. A non-empty
        // sender avatar loaded below replaces it.
        if (!TextUtils.isEmpty(item.getVolunteer_avatar())) {
            GlideUtils.GlideRoundedLoad(context, item.getVolunteer_avatar(), 0, (ImageView) helper.getView(R.id.simpleDraweeView));
        } else {
            GlideUtils.GliedDrawable(context, R.mipmap.system_icon, (ImageView) helper.getView(R.id.simpleDraweeView));
        }
        String content = item.getContent();
        // Complaint comments and collects with no sender name are shown under the default name.
        if (TextUtils.isEmpty(item.getFrom_member_name()) &&
                ("tousu_comments".equals(item.getMessage_type()) ||
                        "tousu_collects".equals(item.getMessage_type()))) {
            content = context.getString(R.string.xfb_default_name) + content;
        }
        // When there is a parent id, "TS" followed by that id is highlighted in the content, so
        // parent id 42 highlights "TS42". A later branch may still replace this text.
        if (item.getParent_id() != 0) {
            String code = "TS" + item.getParent_id();
            helper.setText(R.id.msy_content, KeywordUtil.matcherSearchTitle(context.getResources().getColor(R.color.top_text_color), content, code));
        }
        if (!TextUtils.isEmpty(item.getFrom_member_avatar())) {
            GlideUtils.GlideRoundedLoad(context, item.getFrom_member_avatar(), 0, (ImageView) helper.getView(R.id.simpleDraweeView));
        }
        // The red marker is checked and shown only while the message is unread, meaning readed is
        // anything other than 1.
        helper.setChecked(R.id.is_red, item.getReaded() != 1);
        helper.setGone(R.id.is_red, item.getReaded() != 1);
        if ("".equals(item.getMessage_type())) {//系统消息
            helper.setText(R.id.msg_type, R.string.system_msg);
            helper.setVisible(R.id.details, false);
        } else if ("lawyer".equals(item.getMessage_type())) {
            // A lawyer or reporter message with no content is labelled as a system message and
            // shows a fixed submission tip.
            if (item.getContent() == null || "".equals(item.getContent())) {
                helper.setText(R.id.msg_type, R.string.system_msg);
                helper.setText(R.id.msy_content, R.string.submitted_lawyer_tip);
            } else {
                helper.setText(R.id.msg_type, R.string.lawyer_reply);
            }
        } else if ("reporter".equals(item.getMessage_type())) {
            if (item.getContent() == null || "".equals(item.getContent())) {
                helper.setText(R.id.msg_type, R.string.system_msg);
                helper.setText(R.id.msy_content, R.string.submitted_report_tip);
            } else {
                helper.setText(R.id.msg_type, R.string.reporter_reply);
            }
        } else if ("consult".equals(item.getMessage_type())) {
            helper.setText(R.id.msg_type, R.string.service_reply);
            helper.setVisible(R.id.details, false);
        } else if ("tousu".equals(item.getMessage_type())) {

        } else if ("topics_comments".equals(item.getMessage_type())) {
            // These rows put the sender name in front of the raw content, not the content built
            // above.
            helper.setText(R.id.msy_content, item.getFrom_member_name() + item.getContent());
        } else if ("answer_comments".equals(item.getMessage_type())) {
            helper.setText(R.id.msy_content, item.getFrom_member_name() + item.getContent());
        }
        helper.setText(R.id.time, item.getAdd_time());
        helper.getView(R.id.msg_root).setOnClickListener(clickListener);
        helper.setOnLongClickListener(R.id.msg_root, onLongClickListener);
        helper.getView(R.id.msg_root).setTag(item);
    }
}
