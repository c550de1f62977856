/*
 * Builds the link, title, description and thumbnail for sharing a complaint, a topic or a video,
 * then opens SharePopupWindow at the bottom of the given view and dims the host window to half
 * opacity. Complaint links switch between test and production hosts by the DEBUG flag in SPUtils.
 * Topics produce either a topic link or an answer link, and the video flag overrides whatever was
 * set before it. A static progress dialog, created anew on each call, is shown when a share starts
 * and closed when it ends, fails or is cancelled; dismissDialog can also close it from outside.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.mvp.model.entity.ComplainDetail;
import com.brisario.brisario.mvp.model.entity.Pic;
import com.brisario.brisario.mvp.model.entity.Topic;

import java.util.List;

public class ShareUtils {

    /**
     * Shared by all calls; each call replaces it, so dismissDialog and the listener act on the
     * most recent dialog.
     */
    private static MyProgressDialog progressDialog;
    public static final int SHARE_TOPIC=91;
    public static final int SHARE_ANSWER=92;

    public static void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * A complaint without the video flag takes precedence over a topic. With the video flag,
     * complaintDetail must be non-null, since its title is read.
     */
    public static void ShowShareCompalinPopWindows(Context context, ComplainDetail complaintDetail, String Id, View parentView,
                                                   Topic topic, boolean IS_VIDEO) {
        String shareurl = "";
        String shareTitle = "";
        String shareContent = "";
        String imageUrl = "";
        boolean IS_TOPIC = false;
        progressDialog = new MyProgressDialog(context, context.getString(R.string.sharing_please_wait));
        if (complaintDetail != null && !IS_VIDEO) {
            // Defaults to false when the flag was never stored.
            boolean DEBUG = (boolean) SPUtils.get(context, "DEBUG", false);
            //测试环境
            if (DEBUG) {
                shareurl = "http://n.test.share-host.example/qa/complaint/" + Id;
            } else {
                //正式环境
                shareurl = "http://n.share-host.example/qa/complaint/" + Id;
            }
            IS_TOPIC = false;
            shareTitle = complaintDetail.getTousu().getTitle();
            shareContent = complaintDetail.getTousu().getContent();
            if (complaintDetail != null) {
                List<Pic> pics = complaintDetail.getTousu().getPics();
                imageUrl = "";
                if (complaintDetail.getTousu().getPics() != null && complaintDetail.getTousu().getPics().size() > 0) {
                    // Takes the first picture whose is_show is 1. If none matches, imageUrl stays
                    // empty and the window uses its default icon; with no pictures at all, the
                    // "complain" marker picks the same icon.
                    for (Pic pic : pics) {
                        if (pic.getIs_show() == 1) {
                            imageUrl = pic.getPic();
                            break;
                        }
                    }
                } else {
                    imageUrl = "complain";
                }
            }
        } else if (topic != null) {
            IS_TOPIC = true;
            // Type 1 is shared as a topic with like and comment counts; every other type is shared
            // as an answer link.
            if (topic.getType() == 1) {
                shareurl = "http://n.share-host.example/topic/details/" + topic.getId();
                shareContent = String.format(context.getString(R.string.from_the_topic), topic.getZan_num(), topic.getComment_num());
            } else {
                if (TextUtils.isEmpty(topic.getAnswerId())) {
                    // Example: topic id 42 with no answer id ends in answer/details/42/ with a
                    // trailing slash; with answer id 7 it ends in answer/details/42/7.
                    shareurl = "http://n.share-host.example/answer/details/" + topic.getId() + "/";
                } else {
                    shareurl = "http://n.share-host.example/answer/details/" + topic.getId() + "/" + topic.getAnswerId();
                }
                // Without an answer author the description shows the answer count; otherwise it
                // shows that author and their count.
                if (topic.getAnswerUserName() == null) {
                    shareContent = String.format(context.getString(R.string.from_the_topic_num), topic.getAnswer_num());
                } else {
                    shareContent = String.format(context.getString(R.string.topic_praise_num), topic.getAnswerUserName(), topic.getAnswerZenNum());
                }

            }

            shareTitle = topic.getTitle();
            imageUrl = topic.getThumb();
        }
        // Runs after the branches above, so it replaces any complaint or topic values.
        if (IS_VIDEO) {
            shareurl = "http://n.share-host.example/recommendvideo/play?id=" + Id;
            shareTitle = complaintDetail.getTousu().getTitle();
            shareContent = complaintDetail.getTousu().getTitle();
            imageUrl = "complain";
        }
        // No WebView is passed, so the window skips its page callback.
        SharePopupWindow menuWindow = new SharePopupWindow(context, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                progressDialog.show();
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                progressDialog.dismiss();
                T.showShort(context.getString(R.string.share_success));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                T.showShort(context.getString(R.string.share_fail));
                progressDialog.dismiss();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                progressDialog.dismiss();
                T.showToast(context.getString(R.string.share_cancel));
            }
        }, shareurl, shareTitle, imageUrl, shareContent,null,IS_TOPIC);

        //显示窗口
        menuWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
        // Called after showAtLocation; the window's dismiss listener sets the alpha back to 1.
        menuWindow.backgroundAlpha(0.5f);

    }
}
