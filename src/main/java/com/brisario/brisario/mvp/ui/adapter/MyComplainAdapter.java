/*
 * Binds each Complain record to a list row, choosing the status icon, labels, badge image and
 * action buttons from the complaint's status, performance_status, grade and assessment fields.
 * convert stores the Complain as the tag of each clickable view and registers the adapter itself
 * as their listener, so onClick gets the record back from the tapped view and opens the matching
 * activity. Four of the tap targets launch with startActivityForResult and pass the row position,
 * so the constructor's context has to be an Activity for those casts to succeed. Sharing goes
 * through ShowSharePop, which keeps its popup in a field so the share callbacks can dismiss it.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.SizeUtil;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.mvp.model.entity.Complain;
import com.brisario.brisario.mvp.ui.activity.ApplyCloseActivity;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.EdTextActivity;
import com.brisario.brisario.mvp.ui.activity.EvaluateActivity;
import com.brisario.brisario.mvp.ui.activity.TimelineActivity;
import com.brisario.brisario.mvp.ui.activity.WithdrawActivity;
import com.brisario.brisario.mvp.ui.widget.SharePopupWindow;

import java.util.List;

/**
 * One listener instance serves every clickable view in every row. The view id selects the action
 * and the view tag carries the row's data.
 */
public class MyComplainAdapter extends BaseQuickAdapter<Complain, BaseViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Holds the most recently opened share popup. The share callbacks read this field when they
     * fire, not when the popup was created.
     */
    SharePopupWindow window;

    public MyComplainAdapter(Context context, int layoutResId, List<Complain> dataList) {
        super(layoutResId, dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Complain item) {
        // The position is stored on the model because the click handlers receive only the view. It
        // is overwritten on each bind, so it follows the row's current layout position and can be
        // forwarded in intent extras.
        item.setPosition(helper.getLayoutPosition());
        if (item.getDefault_pic() != null) {
            helper.getView(R.id.com_item_img).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.com_item_img).setVisibility(View.GONE);
        }
        helper.setText(R.id.item_title, item.getTitle());
        helper.setText(R.id.item_time, String.format(context.getString(R.string.release), item.getDate_time()));
        // onClick casts getTag() back to Complain for each of these views, so every view given
        // this listener also needs the item as its tag.
        helper.getView(R.id.com_item_root).setOnClickListener(this);
        helper.getView(R.id.com_item_root).setTag(item);
        helper.setText(R.id.com_number, String.format(context.getString(R.string.complaint_number), item.getId()));
        // Only statuses 0 to 3 in the switch below assign an icon. Any other status leaves it
        // null, and the status label is then shown with no left drawable.
        Drawable drawable = null;
        helper.getView(R.id.com_status_btn).setOnClickListener(this);
        helper.getView(R.id.share_btn).setOnClickListener(this);
        helper.setOnClickListener(R.id.detailed_progress, this);
        helper.setTag(R.id.detailed_progress, item);
        helper.getView(R.id.share_btn).setTag(item);
        helper.getView(R.id.com_status_btn).setTag(item);
        helper.setOnClickListener(R.id.share_btn, this);
        helper.getView(R.id.share_btn).setTag(item);

        if (item.getPerformance_type() == -1) {
            helper.getView(R.id.agree).setVisibility(View.INVISIBLE);
        }
        if (item.getPerformance_status() == 3) {
            helper.getView(R.id.agree).setVisibility(View.INVISIBLE);
        }
        // Picks the badge image; setGone's second argument means visible. Statuses 4, 5 or 7, or
        // an offline value equal to the R.string.three resource, give has_drop. Statuses 3 or -1
        // give user_no_agree, 6 or -2 give no_performance, 2 gives wait_performance, and anything
        // else (for example 0 or 1) hides the badge. Because the offline check sits in the first
        // test, a status-3 item whose offline value matches still gets has_drop.
        if ((item.getPerformance_status() == 4) || (item.getPerformance_status() == 5) || (item.getPerformance_status() == 7) || (context.getString(R.string.three).equals(item.getRacification_offline_status())))
        {
            helper.setGone(R.id.complain_withdraw, true);
            helper.setImageResource(R.id.complain_withdraw, R.mipmap.has_drop);
        } else if ((item.getPerformance_status() == 3) || (item.getPerformance_status() == -1)) {
            helper.setGone(R.id.complain_withdraw, true);
            helper.setImageResource(R.id.complain_withdraw, R.mipmap.user_no_agree);
        } else if ((item.getPerformance_status() == 6) || (item.getPerformance_status() == -2)) {
            helper.setGone(R.id.complain_withdraw, true);
            helper.setImageResource(R.id.complain_withdraw, R.mipmap.no_performance);
        } else if (item.getPerformance_status() == 2) {
            helper.setGone(R.id.complain_withdraw, true);
            helper.setImageResource(R.id.complain_withdraw, R.mipmap.wait_performance);
        } else {
            helper.setGone(R.id.complain_withdraw, false);
        }

        //投诉完成之后展示服务评价按钮
        if (item.getStatus() == 3 && item.getCan_assessment_append() == 1 && item.getEnterprise_grade() != 0) {
            helper.getView(R.id.com_status_btn).setVisibility(View.INVISIBLE);
            helper.setGone(R.id.satisfaction_survey, true);
            helper.setText(R.id.satisfaction_survey, context.getString(R.string.up_data_service_comment));
            helper.setOnClickListener(R.id.satisfaction_survey, this);
            helper.setTag(R.id.satisfaction_survey, item);
        } else if (item.getStatus() == 3 && item.getEnterprise_grade() == 0) {
            helper.getView(R.id.com_status_btn).setVisibility(View.INVISIBLE);
            helper.setGone(R.id.satisfaction_survey, true);
            helper.setText(R.id.satisfaction_survey, context.getString(R.string.service_comment));
            helper.setOnClickListener(R.id.satisfaction_survey, this);
            helper.setTag(R.id.satisfaction_survey, item);
        }

        helper.getView(R.id.agree).setTag(item);
        helper.getView(R.id.agree).setOnClickListener(this);
        // Together with the next check, status 1 reads settlement_withdrawal_plan and statuses 2,
        // 4, 5, 6, 7 and -2 read view_agreement. Other statuses keep the settlement text but are
        // hidden just below.
        helper.setText(R.id.agree, item.getPerformance_status() == 4 ? context.getString(R.string.view_agreement) : context.getString(R.string.settlement_withdrawal_plan));
        if (item.getPerformance_status() == 2 || item.getPerformance_status() == 4
                || item.getPerformance_status() == 5 || item.getPerformance_status() == 6
                || item.getPerformance_status() == 7 || item.getPerformance_status() == -2) {
            helper.setText(R.id.agree, context.getString(R.string.view_agreement));
        }
        if (item.getPerformance_status() == 1 || item.getPerformance_status() == 2 || item.getPerformance_status() == 4
                || item.getPerformance_status() == 5 || item.getPerformance_status() == 6 || item.getPerformance_status() == 7
                || item.getPerformance_status() == -2) {
            helper.getView(R.id.agree).setVisibility(View.VISIBLE);
            // Right after being made visible, the agreement button is hidden again when the
            // offline status equals the R.string.three resource. An offline-ratified complaint
            // therefore never shows it, whatever its performance status.
            helper.setGone(R.id.agree, !context.getResources().getString(R.string.three).equals(item.getRacification_offline_status()));
        }else {
            helper.getView(R.id.agree).setVisibility(View.GONE);
        }

        // Sets the status label, icon and hint for statuses 0 to 3. Statuses 0 and 1 also style
        // com_status_btn as the supplementary-complaint button, whose taps open EdTextActivity.
        switch (item.getStatus()) {
            //待处理
            case 0:
                helper.setText(R.id.com_status_icon, context.getString(R.string.acceptance));
                drawable = context.getResources().getDrawable(R.mipmap.complaint_list_status_accept);
                ((TextView) (helper.getView(R.id.com_status_btn))).setText(R.string.supplementary_complaint);

                ((TextView) (helper.getView(R.id.com_status_btn))).setTextColor(context.getResources().getColor(R.color.colorAccent));
                helper.setBackgroundRes(R.id.com_status_btn, R.drawable.disagree_shape);
                helper.setText(R.id.com_status_text, R.string.commissioner_following);
                helper.setGone(R.id.satisfaction_survey, false);
                helper.setGone(R.id.com_status_btn, true);
                break;
            case 1:
                drawable = context.getResources().getDrawable(R.mipmap.complaint_list_status_deal);
                helper.setText(R.id.com_status_icon, context.getString(R.string.acceptance));
                helper.setText(R.id.com_status_icon, context.getString(R.string.enterprise_processing));
                ((TextView) (helper.getView(R.id.com_status_btn))).setText(context.getResources().getString(R.string.supplementary_complaint));
                ((TextView) (helper.getView(R.id.com_status_btn))).setTextColor(context.getResources().getColor(R.color.colorAccent));
                helper.setBackgroundRes(R.id.com_status_btn, R.drawable.disagree_shape);
                helper.setText(R.id.com_status_text, R.string.waiting_business);
                helper.setGone(R.id.satisfaction_survey, false);
                helper.setGone(R.id.com_status_btn, true);
                break;
            case 2:
                helper.setText(R.id.com_status_icon, context.getString(R.string.Results_audit));
                drawable = context.getResources().getDrawable(R.mipmap.complaint_list_status_result_audit);
                helper.setText(R.id.com_status_text, R.string.commissioner_reviewing);
                helper.setGone(R.id.satisfaction_survey, false);
                helper.setGone(R.id.com_status_btn, true);
                break;
            case 3:
                drawable = context.getResources().getDrawable(R.mipmap.complaint_list_status_complete);
                helper.setText(R.id.com_status_icon, context.getString(R.string.completion));
                // A non-empty assessment means the first review exists, so both buttons are hidden
                // and satisfaction_survey comes back only when appending is allowed. A null or
                // empty assessment shows satisfaction_survey with its listener and tag, so the
                // first review can be submitted.
                if (!("".equals(item.getAssessment())) && (item.getAssessment() != null)) {
                    helper.setGone(R.id.satisfaction_survey, false);
                    helper.setGone(R.id.com_status_btn, false);
                    // onClick also ignores com_status_btn taps for status 3, so a finished
                    // complaint can't reach the supplement editor from this button.
                    helper.getView(R.id.com_status_btn).setClickable(false);
                    helper.setGone(R.id.satisfaction_survey, (item.getCan_assessment_append() == 1));
                } else {
                    helper.getView(R.id.com_status_btn).setVisibility(View.GONE);
                    helper.setGone(R.id.satisfaction_survey, true);
                    helper.setOnClickListener(R.id.satisfaction_survey, this);
                    helper.setTag(R.id.satisfaction_survey, item);
                }
                helper.setText(R.id.com_status_text, context.getString(R.string.completed));
                break;
        }

        //监听 apply_item_close
        helper.setOnClickListener(R.id.apply_item_close, this);
        helper.setTag(R.id.apply_item_close, item);
        //申请结案按钮：投诉完成后隐藏
        helper.setGone(R.id.apply_item_close, item.getStatus() != 3 ? true : false);
        // A pending close request changes only the label. The button keeps its listener and still
        // opens ApplyCloseActivity when tapped.
        helper.setText(R.id.apply_item_close, item.isUser_apply_finish() ? "结案申请中" : "申请结案");
        TextView com_status_icon = (TextView) (helper.getView(R.id.com_status_icon));

        com_status_icon.setCompoundDrawablePadding(10);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set to
            // its minimum size first; otherwise the icon would have zero size. The null check is
            // needed because calling setBounds on null would throw.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        com_status_icon.setCompoundDrawables(drawable, null, null, null);
        //状态按钮可见时不留右边距
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.consult_layout).getLayoutParams();
        // This reads the visibility set by the branches above, so it has to stay after them.
        if (helper.getView(R.id.com_status_btn).getVisibility() == View.VISIBLE) {
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = SizeUtil.dip2px(mContext, 10);
        }

    }

    /**
     * Request codes 200 (details and agreement), 203 (evaluation) and
     * ApplyCloseActivity.APPLY_CLOSE_SUCCESS let the hosting activity's onActivityResult tell the
     * returns apart.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.com_item_root://item的点击事件
                Complain farm = (Complain) v.getTag();
                Intent intent = new Intent(mContext, ComplaintsDetailsActivity.class);
                // The id travels as a string, so a complaint id of 42 is sent as "42". The
                // performance status and position go as ints.
                intent.putExtra("id", farm.getId() + "");
                intent.putExtra("status", farm.getPerformance_status());
                intent.putExtra("position", farm.getPosition());
                intent.putExtra("ISMY", 1);
                ((Activity) context).startActivityForResult(intent, 200);
                break;
            case R.id.com_status_btn:
                Complain farm2 = (Complain) v.getTag();
                // Only unfinished complaints open the supplement editor. A tap on a status-3 item
                // does nothing.
                if (farm2.getStatus() != 3) {
                    Intent intent1 = new Intent(mContext, EdTextActivity.class);
                    intent1.putExtra("id", farm2.getId() + "");
                    intent1.putExtra("title", farm2.getTitle());
                    mContext.startActivity(intent1);
                }
                break;
            case R.id.satisfaction_survey:    //满意度评价
                Complain farm3 = (Complain) v.getTag();
                Intent intent1 = new Intent(mContext, EvaluateActivity.class);
                intent1.putExtra("type", 1);
                // This reads getBrand().getName(), so the complaint must carry a brand before this
                // button can be tapped.
                intent1.putExtra("brand", farm3.getBrand().getName());
                intent1.putExtra("id", farm3.getId() + "");
                intent1.putExtra("position", farm3.getPosition());
                intent1.putExtra("title", farm3.getTitle());
                ((Activity) mContext).startActivityForResult(intent1, 203);
                break;
            case R.id.apply_item_close:
                Complain farm4 = (Complain) v.getTag();
                Intent intent3 = new Intent(mContext, ApplyCloseActivity.class);
                intent3.putExtra("id", farm4.getId() + "");
                intent3.putExtra("position", farm4.getPosition());
                ((Activity) context).startActivityForResult(intent3, ApplyCloseActivity.APPLY_CLOSE_SUCCESS);
                break;
            // The timeline is opened with plain startActivity and needs only the complaint id, so
            // nothing is sent back to the list.
            case R.id.detailed_progress:
                Complain farm5 = (Complain) v.getTag();
                Intent intent5 = new Intent(context, TimelineActivity.class);
                intent5.putExtra("id", farm5.getId() + "");
                context.startActivity(intent5);
                break;
            case R.id.share_btn:
                Complain share_itemData = (Complain) v.getTag();
                ShowSharePop(v, share_itemData);
                break;
            case R.id.agree:
                Complain item = (Complain) v.getTag();
                Intent intent6 = new Intent(mContext, WithdrawActivity.class);
                // Unlike the other cases, this one sends the result id (getTousu_result_id) rather
                // than the complaint id, together with the complaint number as ts_num.
                intent6.putExtra("id", item.getTousu_result_id() + "");
                intent6.putExtra("status", item.getPerformance_status());
                intent6.putExtra("position", item.getPosition());
                intent6.putExtra("ts_num", item.getTsnumber());
                ((Activity) context).startActivityForResult(intent6, 200);
                break;
        }
    }

    /**
     * The share link is a fixed base address followed by the complaint id, and the complaint
     * content is used as the description. Appending "" to the title turns a null title into the
     * text "null".
     */
    public void ShowSharePop(View view, Complain share_itemData) {
        String url = "http://share.example/qa/complaint/" + share_itemData.getId();
        String content = share_itemData.getContent(); // 简介内容
        String title = share_itemData.getTitle() + "";
        // On result, error and cancel, the callbacks dismiss the popup and show a matching toast.
        // onStart does nothing.
        window = new SharePopupWindow(context, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                window.dismiss();
                T.showShort(context.getString(R.string.share_success));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                window.dismiss();
                T.showShort(context.getString(R.string.share_fail));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                window.dismiss();
                T.showToast(context.getString(R.string.share_cancel));
            }
        }, url, title, "complain", content, null, false);
        // The popup is anchored at the bottom, horizontally centred, in the window that holds the
        // tapped share button.
        window.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
