/*
 * LitePal-persisted pair of an int orderId and a long time. Instances are built with the empty
 * constructor and the setters, then saved.
 */
package com.brisario.brisario.mvp.model.litepalmodel;

import org.litepal.crud.DataSupport;

public class Reminder extends DataSupport {
    private int orderId;
    private long time;

    public Reminder() {
    }

    public int getOrderId() { return orderId; }
    public long getTime() { return time; }
    public void setOrderId(int orderId) { this.orderId = orderId; }
    public void setTime(long time) { this.time = time; }
}
