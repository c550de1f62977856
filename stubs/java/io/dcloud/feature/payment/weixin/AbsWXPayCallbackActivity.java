// Stand-in for DCloud's AbsWXPayCallbackActivity (WeChat payment callback page), written from this app's calls. No
// payment service is present here, so nothing is ever paid: the page reports nothing and closes.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXPayCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
