// Stand-in for UMeng share's ShareAction, written from this app's calls. No share service is present here, so a
// share ends as a dismissed one does: onStart, then onCancel.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) { }

    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }

    public ShareAction setCallback(UMShareListener callback) { this.callback = callback; return this; }

    public ShareAction withText(String text) { return this; }

    public ShareAction withMedia(Object media) { return this; }

    public void share() {
        if (callback == null) return;
        UMShareListener l = callback;
        l.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> l.onCancel(platform));
    }
}
