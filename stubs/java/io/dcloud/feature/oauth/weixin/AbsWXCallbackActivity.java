// Stand-in for DCloud's AbsWXCallbackActivity (WeChat sign-in callback page), written from this app's calls. No
// WeChat sign-in service is present here: the page has nothing to receive and closes.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
