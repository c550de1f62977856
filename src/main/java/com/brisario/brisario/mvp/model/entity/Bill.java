/*
 * Holds one bill's creation time text, title and integer total fee; nothing in the class assigns
 * these fields.
 */
package com.brisario.brisario.mvp.model.entity;

public class Bill {
    private String created_at;
    private String title;
    private int total_fee;

    public String getCreated_at() { return created_at; }
    public String getTitle() { return title; }
    public int getTotal_fee() { return total_fee; }
}
