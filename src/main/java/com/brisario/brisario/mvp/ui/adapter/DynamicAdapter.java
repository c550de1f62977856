/*
 * Lists complaint updates: each row shows a title, an optional picture, the time since it was
 * added, and a result line whose colour and content depend on the update kind. Type "0" rows show
 * the processing result, and other rows show a netizen reply. setResultText and setEcho build the
 * same layout: a coloured label, two spaces, then the message in the body colour. Tapping a row
 * opens the complaint details by id, with the item passed from binding to onClick as the root
 * view's tag.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.mvp.model.entity.Dynamic;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;

import java.util.List;

public class DynamicAdapter extends BaseQuickAdapter<Dynamic, BaseViewHolder> implements View.OnClickListener {
    private Context context;

    public DynamicAdapter(Context context, int layoutResId, List<Dynamic> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Dynamic item) {


        if ("0".equals(item.getResources_type())) {//工单处理
            holder.setTextColor(R.id.result_item, context.getResources().getColor(R.color.chuli));
            // The result line is hidden when there is no result.
            if (item.getComplaint_result() != null) {
                // The helper also makes the line visible again, which matters when a recycled
                // holder hid it for an item without a result.
                setResultText(context.getString(R.string.process_result_colon), item.getComplaint_result().getContent(), (TextView) holder.getView(R.id.result_item));
            } else {
                // With false, setGone sets the view to GONE, so the row leaves no blank gap.
                holder.setGone(R.id.result_item, false);
            }
        } else {//回复信息
            if (item.getComplaint_comment() != null) {
                holder.setTextColor(R.id.result_item, context.getResources().getColor(R.color.wancheng));
                setEcho(context.getString(R.string.netizen_echo), item.getComplaint_comment().getContent(), (TextView) holder.getView(R.id.result_item));
            } else {
                holder.setGone(R.id.result_item, false);
            }

        }

        holder.setText(R.id.result_title, item.getTitle());
        //图片不为空则展示图片
        if (item.getDefault_pic() != null) {
            // The image is shown again first because a recycled holder may have hidden it.
            holder.setGone(R.id.result_img, true);
            GlideUtils.GlideLoad(context, item.getDefault_pic().getPic(), 0, (ImageView) holder.getView(R.id.result_img));
        } else {
            holder.setGone(R.id.result_img, false);
        }


        // add_time goes through TimeUtils.getTimeElapse to give relative time text.
        holder.setText(R.id.result_time, TimeUtils.getTimeElapse(item.getAdd_time()));

        //监听
        holder.setOnClickListener(R.id.home_result_root, this);
        holder.setTag(R.id.home_result_root, item);
    }

    /**
     * 处理结果：标题与内容分别着色
     */
    public void setResultText(String value, String Msg, TextView textView) {
        // Example: a 5-character label and a 10-character message make a 17-character string. The
        // label colour covers 0 to 5, and the body colour covers 5 to 17, including the two
        // spaces.
        String res = value + "  " + Msg;
        SpannableStringBuilder builder = new SpannableStringBuilder(res);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.chuli));
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.chuli_text));
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted later at a span's end takes that span's
        // colour.
        builder.setSpan(redSpan, 0, value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(whiteSpan, value.length(), res.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(builder);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * 网友回复：标题与内容分别着色
     */
    public void setEcho(String value, String Msg, TextView textView) {
        // Same layout as setResultText; only the label colour differs.
        String res = value + "  " + Msg;
        SpannableStringBuilder builder = new SpannableStringBuilder(res);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.wancheng));
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.chuli_text));
        builder.setSpan(greenSpan, 0, value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(whiteSpan, value.length(), res.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(builder);
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The plain tag set in convert holds the Dynamic; the id is sent as a String extra.
        Dynamic item = (Dynamic) view.getTag();
        Intent intent;
        intent = new Intent(context, ComplaintsDetailsActivity.class);
        intent.putExtra("id", item.getId() + "");
        context.startActivity(intent);
    }
}
