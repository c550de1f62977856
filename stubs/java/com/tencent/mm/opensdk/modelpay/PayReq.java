// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written from this app's calls: the served SDK fails
// verification under Robolectric. No WeChat app is here, so a request is never handed on and no result (paid,
// cancelled) ever comes back: a payment stays unpaid.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign;
}
