/*
 * Read-only entry with an int amount and avatar, mobile and multiple strings. The multiple value
 * is kept as text, not as a number.
 */
package com.brisario.brisario.mvp.model.entity;

public class YesterdayRank {
    private int amount;
    private String avatar;
    private String mobile;
    private String multiple;

    public int getAmount() { return amount; }
    public String getAvatar() { return avatar; }
    public String getMobile() { return mobile; }
    public String getMultiple() { return multiple; }
}
