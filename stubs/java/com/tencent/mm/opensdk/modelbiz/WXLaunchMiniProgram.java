// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written from this app's calls: the served SDK fails
// verification under Robolectric. No WeChat app is here, so a request is never handed on and no result (paid,
// cancelled) ever comes back: a payment stays unpaid.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXLaunchMiniProgram {
    private WXLaunchMiniProgram() { }

    public static class Req extends BaseReq {
        public static final int MINIPTOGRAM_TYPE_RELEASE = 0;
        public String userName, path;
        public int miniprogramType;
    }
}
