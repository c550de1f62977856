package com.brisario.brisario.mvp.model.litepalmodel;

import org.litepal.crud.DataSupport;

public class Reminder extends DataSupport {
    private int orderId;
    private int time;

    public Reminder() {
    }

    public int getOrderId() { return orderId; }
    public int getTime() { return time; }
    public void setOrderId(int orderId) { this.orderId = orderId; }
    public void setTime(int time) { this.time = time; }
}
