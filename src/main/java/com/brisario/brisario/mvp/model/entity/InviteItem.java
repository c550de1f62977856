/*
 * Read-only pair of an int amount and a mobile string.
 */
package com.brisario.brisario.mvp.model.entity;

public class InviteItem {
    private int amount;
    private String mobile;

    public int getAmount() { return amount; }
    public String getMobile() { return mobile; }
}
