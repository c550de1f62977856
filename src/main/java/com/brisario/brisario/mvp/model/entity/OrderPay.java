/*
 * Pairs an out_trade_no string with a WechatOrder held as pay_params; both are read-only.
 */
package com.brisario.brisario.mvp.model.entity;

public class OrderPay {
    private String out_trade_no;
    private WechatOrder pay_params;

    public String getOut_trade_no() { return out_trade_no; }
    public WechatOrder getPay_params() { return pay_params; }
}
