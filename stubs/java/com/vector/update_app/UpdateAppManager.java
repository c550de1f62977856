// Stand-in for update_app's UpdateAppManager (the app's self-update check), written from this app's calls. update()
// asks the update URL through the app's HttpManager; the answer's data names the newest version (new_version), its
// package (apk_file_url) and what changed (update_log). When that version is newer than the app's own, a prompt
// offers it, and accepting downloads the package into the cache folder through the HttpManager. Nothing installs it.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import com.vector.update_app.listener.ExceptionHandler;
import java.io.File;
import java.util.HashMap;
import org.json.JSONObject;

public class UpdateAppManager {
    private final Builder b;

    private UpdateAppManager(Builder b) {
        this.b = b;
    }

    public void update() {
        b.http.asyncGet(b.url, new HashMap<>(), new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject data = new JSONObject(result).getJSONObject("data");
                    String own = b.activity.getPackageManager().getPackageInfo(b.activity.getPackageName(), 0).versionName;
                    if (newer(data.getString("new_version"), own)) offer(data);
                } catch (Exception e) {
                    b.handler.onException(e);
                }
            }

            @Override
            public void onError(String error) {
                b.handler.onException(new Exception(error));
            }
        });
    }

    private void offer(JSONObject data) throws Exception {
        String url = data.getString("apk_file_url");
        new AlertDialog.Builder(b.activity)
                .setTitle("发现新版本 " + data.getString("new_version"))
                .setMessage(data.optString("update_log"))
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", (d, w) -> b.http.download(url, b.activity.getCacheDir().getPath(),
                        url.substring(url.lastIndexOf('/') + 1), new HttpManager.FileCallback() {
                            @Override
                            public void onProgress(float progress, long total) { }

                            @Override
                            public void onBefore() { }

                            @Override
                            public void onResponse(File file) { }

                            @Override
                            public void onError(String msg) {
                                b.handler.onException(new Exception(msg));
                            }
                        }))
                .show();
    }

    /** Dotted versions compared number by number: 10.5.0 is newer than 10.4.7. */
    private static boolean newer(String version, String own) {
        String[] a = version.split("\\."), o = own.split("\\.");
        for (int i = 0; i < Math.max(a.length, o.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < o.length ? Integer.parseInt(o[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    public static class Builder {
        private Activity activity;
        private String url;
        private ExceptionHandler handler;
        private HttpManager http;

        public Builder setActivity(Activity activity) { this.activity = activity; return this; }

        public Builder setUpdateUrl(String url) { this.url = url; return this; }

        public Builder handleException(ExceptionHandler handler) { this.handler = handler; return this; }

        public Builder setTopPic(int resId) { return this; }

        public Builder setThemeColor(int color) { return this; }

        public Builder setHttpManager(HttpManager httpManager) { this.http = httpManager; return this; }

        public UpdateAppManager build() { return new UpdateAppManager(this); }
    }
}
