package com.brisario.brisario.app.broadcast;

import android.content.Context;
import android.content.Intent;

import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.mvp.model.ComplaintsDetailsModel;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.simple.eventbus.EventBus;

/**
 * Pushed messages. A tapped notification opens what its extras name: "id" of a complaint, or of an article when
 * "type" is ARTICLE; the screen reads the message from "key_message". A message passed through while the app runs
 * asks the user to rate a handled complaint: it is kept for MainActivity and posted to it.
 */
public class PushReceiver extends PushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        boolean article = ComplaintsDetailsModel.ARTICLE.equals(message.getExtra().get("type"));
        Intent intent = new Intent(context, article ? ArticleDetailActivity.class : ComplaintsDetailsActivity.class);
        intent.putExtra("key_message", message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        XfbApplication.getPushMessages().add(message);
        EventBus.getDefault().post(message, MainActivity.XFBPUSH);
    }
}
