/*
 * Record of a refund entry with created_at, reason and reason_before strings, plus isLast and
 * isOne flags that only their setters change.
 */
package com.brisario.brisario.mvp.model.entity;

public class Refund {
    private String created_at;
    private String reason;
    private String reason_before;
    private boolean isLast;
    private boolean isOne;

    public String getCreated_at() { return created_at; }
    public String getReason() { return reason; }
    public String getReason_before() { return reason_before; }
    public boolean isLast() { return isLast; }
    public boolean isOne() { return isOne; }
    public void setLast(boolean isLast) { this.isLast = isLast; }
    public void setOne(boolean isOne) { this.isOne = isOne; }
}
