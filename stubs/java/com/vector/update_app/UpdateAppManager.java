// Stand-in for update_app's UpdateAppManager (app update service), written from this app's calls. No update service
// is present here: update() checks nothing and finds no update, so nothing is shown or downloaded.
package com.vector.update_app;

import android.app.Activity;
import com.vector.update_app.listener.ExceptionHandler;

public class UpdateAppManager {
    private UpdateAppManager() { }

    public void update() { }

    public static class Builder {
        public Builder setActivity(Activity activity) { return this; }

        public Builder setUpdateUrl(String url) { return this; }

        public Builder handleException(ExceptionHandler handler) { return this; }

        public Builder setTopPic(int resId) { return this; }

        public Builder setThemeColor(int color) { return this; }

        public Builder setHttpManager(HttpManager httpManager) { return this; }

        public UpdateAppManager build() { return new UpdateAppManager(); }
    }
}
