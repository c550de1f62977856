/*
 * Read-only record of one reward entry, with amount, level and multiple ints plus avatar and
 * mobile strings.
 */
package com.brisario.brisario.mvp.model.entity;

public class RewardItem {
    private int amount;
    private String avatar;
    private int level;
    private String mobile;
    private int multiple;

    public int getAmount() { return amount; }
    public String getAvatar() { return avatar; }
    public int getLevel() { return level; }
    public String getMobile() { return mobile; }
    public int getMultiple() { return multiple; }
}
