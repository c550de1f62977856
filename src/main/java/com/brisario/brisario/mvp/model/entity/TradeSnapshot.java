/*
 * Groups a list of GoodsInfo, one AddressInfo and a trade_no string, all read-only and null unless
 * set from outside.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class TradeSnapshot {
    private List<GoodsInfo> goods_info;
    private AddressInfo address_info;
    private String trade_no;

    public List<GoodsInfo> getGoods_info() { return goods_info; }
    public AddressInfo getAddress_info() { return address_info; }
    public String getTrade_no() { return trade_no; }
}
