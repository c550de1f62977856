/*
 * Read-only record of a complaint id, title and integer status.
 */
package com.brisario.brisario.mvp.model.entity;

public class FollowComplain {
    private int id;
    private String title;
    private int status;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public int getStatus() { return status; }
}
