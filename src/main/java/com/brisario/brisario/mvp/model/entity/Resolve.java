/*
 * Holds a status int and a member_handing_time long. Both default to 0, and this class does not
 * fix the time's unit.
 */
package com.brisario.brisario.mvp.model.entity;

public class Resolve {

    public long getMember_handing_time() {
        return member_handing_time;
    }

    public int getStatus() {
        return status;
    }

    public void setMember_handing_time(long member_handing_time) {
        this.member_handing_time = member_handing_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private long member_handing_time;
    private int status;
}
