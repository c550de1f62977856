// Stand-in for UMeng share's UMShareAPI (host sign-in service), written from this app's calls. No sign-in service
// or platform app is present here: no platform counts as installed and every sign-in ends in onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) { return INSTANCE; }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) { return false; }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) { fail(platform, listener); }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) { fail(platform, listener); }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    // Reported after the caller's click handler has finished, as the real service answers later.
    private static void fail(SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(platform, 0, new IllegalStateException("no sign-in service for " + platform)));
    }
}
