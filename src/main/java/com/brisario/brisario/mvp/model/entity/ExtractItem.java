/*
 * Read-only record of an integer amount, creation time text and an integer status.
 */
package com.brisario.brisario.mvp.model.entity;

public class ExtractItem {
    private int amount;
    private String created_at;
    private int status;

    public int getAmount() { return amount; }
    public String getCreated_at() { return created_at; }
    public int getStatus() { return status; }
}
