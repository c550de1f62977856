/*
 * One timed entry with context text and a time string; both can be set and read.
 */
package com.brisario.brisario.mvp.model.entity;

public class ExpressRecord {
    private String context;
    private String time;

    public ExpressRecord() {
    }

    public String getContext() { return context; }
    public String getTime() { return time; }
    public void setContext(String context) { this.context = context; }
    public void setTime(String time) { this.time = time; }
}
