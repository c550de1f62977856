/*
 * Record of one order: trade numbers, times, status and payment codes, a list of ExpressBean
 * shipments and a list of TradeSnapshot entries. Only isRem and order_status have setters, so
 * those two are the only fields callers can change after the object is built.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class Order {
    /**
     * The getters return the same list references the object holds, so changes made through a
     * getter's result also change this order.
     */
    private List<ExpressBean> express;
    private int id;
    private int isRem;
    private int order_status;
    private String pay_time;
    private int payment_method;
    private String shipments_time;
    private String trade_no;
    private List<TradeSnapshot> trade_snapshot;
    private String trade_time;
    private String wx_trade_no;

    public List<ExpressBean> getExpress() { return express; }
    public int getId() { return id; }
    public int getIsRem() { return isRem; }
    public int getOrder_status() { return order_status; }
    public String getPay_time() { return pay_time; }
    public int getPayment_method() { return payment_method; }
    public String getShipments_time() { return shipments_time; }
    public String getTrade_no() { return trade_no; }
    public List<TradeSnapshot> getTrade_snapshot() { return trade_snapshot; }
    public String getTrade_time() { return trade_time; }
    public String getWx_trade_no() { return wx_trade_no; }
    public void setIsRem(int isRem) { this.isRem = isRem; }
    public void setOrder_status(int order_status) { this.order_status = order_status; }

    /**
     * Static nested shipment record holding express_name, an express_number string and the
     * ExpressRecord list for that shipment.
     */
    public static class ExpressBean {
        private String express_name;
        private String express_number;
        private List<ExpressRecord> express_record;

        public String getExpress_name() { return express_name; }
        public String getExpress_number() { return express_number; }
        public List<ExpressRecord> getExpress_record() { return express_record; }
    }
}
