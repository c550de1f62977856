/*
 * Holds one ranking entry with num, amount, member_id and mobile, each set and read through plain
 * accessors; TodayRank collects these entries.
 */
package com.brisario.brisario.mvp.model.entity;

public class TodayRankItem {
    /**
     * 次数
     */
    private int num;
    /**
     * 累计省钱
     */
    private long amount;
    /**
     * 用户ID
     */
    private int member_id;
    /**
     * 用户手机号
     */
    private String mobile;

    public void setNum(int num) {
        this.num = num;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getNum() {
        return num;
    }

    public long getAmount() {
        return amount;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getMobile() {
        return mobile;
    }
}
