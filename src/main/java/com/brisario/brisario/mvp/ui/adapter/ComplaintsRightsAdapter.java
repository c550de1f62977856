/*
 * Binds complaint cards: title, content, time, brand logo, problem and appeal tag chips, and a
 * status badge. A tap on the card reaches this adapter's onClick, which reads the complaint from
 * the card's tag and opens ComplaintsDetailsActivity with its id as a string. A tap on a chip
 * opens ComplaintsRightsActivity with that chip's text, passing complaintType 1 for problems and 2
 * for appeals.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nex3z.flowlayout.FlowLayout;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.mvp.model.entity.ComplaintsOfDynamic;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.ComplaintsRightsActivity;

import java.util.List;

public class ComplaintsRightsAdapter extends BaseQuickAdapter<ComplaintsOfDynamic.ComplaintsOfDynamicData, BaseViewHolder> implements View.OnClickListener {

    private Context context;
    private boolean isShow = true;
    private int UserId;
    private View.OnClickListener clickListener;
    private String behavior;

    public ComplaintsRightsAdapter(Context context, int layoutResId, List<ComplaintsOfDynamic.ComplaintsOfDynamicData> datas, View.OnClickListener clickListener, String behavior) {
        super(layoutResId, datas);

        this.context = context;
        this.clickListener = clickListener;
        this.behavior = behavior;
    }

    public void isIndexShow(boolean isIndexShow) {
        isShow = isIndexShow;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ComplaintsOfDynamic.ComplaintsOfDynamicData data) {

        // The complaint object is stored on the root so onClick can recover which card was tapped
        // without a list position.
        baseViewHolder.getView(R.id.complain_root_layout).setOnClickListener(this);
        baseViewHolder.getView(R.id.complain_root_layout).setTag(data);

        // Both visibilities are forced on every bind so a recycled holder cannot keep another
        // state.
        baseViewHolder.getView(R.id.user_msg_text).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.complaints_label_ralayout).setVisibility(View.VISIBLE);

        FlowLayout problemLayout = (FlowLayout) baseViewHolder.getView(R.id.problem_content);
        // Cleared first because a recycled holder still holds the previous complaint's chips;
        // getProblems() must not be null, since the loop iterates it directly.
        problemLayout.removeAllViews();
        for (ComplaintsOfDynamic.ComplaintsOfDynamicData.Problems p : data.getProblems()) {
            View agencyTagView = LayoutInflater.from(context).inflate(R.layout.appeal_tag_item2, null);
            TextView tv = agencyTagView.findViewById(R.id.tv_tag);
            tv.setText(p.getName());
            problemLayout.addView(agencyTagView);

            // The listener reads the chip's text at tap time and sends it as "issue"; problem and
            // appeal chips differ only in this complaintType value and their layout.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ComplaintsRightsActivity.class);
                    intent.putExtra("issue", tv.getText().toString());
                    intent.putExtra("complaintType", 1);
                    context.startActivity(intent);
                }
            });
        }

        FlowLayout appealLayout = (FlowLayout) baseViewHolder.getView(R.id.appeal_content);
        appealLayout.removeAllViews();
        // Same pattern as the problem loop, using appeal_tag_item and complaintType 2; getSuqius()
        // must not be null either.
        for (ComplaintsOfDynamic.ComplaintsOfDynamicData.suqius p : data.getSuqius()) {
            View agencyTagView = LayoutInflater.from(context).inflate(R.layout.appeal_tag_item, null);
            TextView tv = agencyTagView.findViewById(R.id.tv_tag);
            Log.e(TAG, "p.getName()" + p.getName());
            tv.setText(p.getName());
            appealLayout.addView(agencyTagView);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ComplaintsRightsActivity.class);
                    intent.putExtra("issue", tv.getText().toString());
                    intent.putExtra("complaintType", 2);
                    context.startActivity(intent);
                }
            });
        }

        // With no brand this load is skipped and the image view is left as it was.
        if (data.getBrand() != null) {
            GlideUtils.GlideLoad(mContext, data.getBrand().getLogo(), R.mipmap.company_d_logo, (ImageView) baseViewHolder.getView(R.id.user_head));
        }
        // An add_time of 0 counts as missing and leaves the time text empty.
        if (data.getAdd_time() != 0) {
            baseViewHolder.setText(R.id.time_tv, TimeUtils.StrToDate(data.getAdd_time()));
        } else {
            baseViewHolder.setText(R.id.time_tv, "");
        }
        baseViewHolder.setText(R.id.obj_tv, data.getTitle());
        baseViewHolder.setText(R.id.contentrs_tv, data.getContent());
        ImageView comStatus = (ImageView) baseViewHolder.getView(R.id.com_status);
        // Only statuses 0 to 3 set a badge. Any other value clears the image in the view.
        switch (data.getStatus()) {
            case 0://待分案
                comStatus.setImageResource(R.mipmap.zhuan_yuan_tag);
                break;
            case 1://已处理
                comStatus.setImageResource(R.mipmap.yi_chu_li_tag);
                break;
            case 2://已回复
                comStatus.setImageResource(R.mipmap.qi_ye_hui_fu_tag);
                break;
            case 3://已完成
                comStatus.setImageResource(R.mipmap.yi_wan_cheng_tag);
                break;
            default:
                comStatus.setImageDrawable(null);
                break;
        }
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getUserId() {
        return UserId;
    }

    @Override
    public void onClick(View view) {
        // Only the card root is handled, and its tag is always the ComplaintsOfDynamicData set in
        // convert, so the cast matches.
        switch (view.getId()) {
            case R.id.complain_root_layout:
                ComplaintsOfDynamic.ComplaintsOfDynamicData value = (ComplaintsOfDynamic.ComplaintsOfDynamicData) view.getTag();
                Intent intent = new Intent(mContext, ComplaintsDetailsActivity.class);
                // The numeric id is sent as a String extra.
                intent.putExtra("id", "" + value.getId());
                context.startActivity(intent);
                break;
        }
    }
}
