/*
 * Pairs a WechatOrder config object with an int order_id, both read-only through getters.
 */
package com.brisario.brisario.mvp.model.entity;

public class SubmitOrderRsp {
    private WechatOrder config;
    private int order_id;

    public WechatOrder getConfig() { return config; }
    public int getOrder_id() { return order_id; }
}
