package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * Prompt from a pushed message asking the user to rate how a complaint was handled; "go" opens
 * the complaint (which offers the rating) with the message.
 */
public class EvaluationPop extends BasePop {

    public EvaluationPop(Context context, MiPushMessage message) {
        super(context, false);
        addText(root, "您的投诉商家已处理，请对处理结果进行评价", 0, null);
        LinearLayout row = addRow();
        addText(row, "稍后", 0, v -> dismiss());
        addText(row, "去评价", 0, v -> {
            Intent intent = new Intent(activity, ComplaintsDetailsActivity.class);
            intent.putExtra("key_message", message);
            activity.startActivity(intent);
            dismiss();
        });
    }
}
