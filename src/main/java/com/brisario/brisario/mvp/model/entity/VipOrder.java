/*
 * Carries the four values of a VIP order (the level, the number of months, the total fee and a
 * member invitation code) as a mutable bean with one plain getter and setter per field and no
 * checks.
 */
package com.brisario.brisario.mvp.model.entity;

public class VipOrder {

    private int vip_level;
    private int vip_month;
    /**
     * Stored as a whole int like the other two numbers, so all three read 0 until set.
     */
    private int vip_total_fee;
    private String member_invitation_code;

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public int getVip_month() {
        return vip_month;
    }

    public void setVip_month(int vip_month) {
        this.vip_month = vip_month;
    }

    public int getVip_total_fee() {
        return vip_total_fee;
    }

    public void setVip_total_fee(int vip_total_fee) {
        this.vip_total_fee = vip_total_fee;
    }

    public String getMember_invitation_code() {
        return member_invitation_code;
    }

    public void setMember_invitation_code(String member_invitation_code) {
        this.member_invitation_code = member_invitation_code;
    }
}
