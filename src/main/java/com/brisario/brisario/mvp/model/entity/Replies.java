/*
 * Read-only pair of an int id and a title string.
 */
package com.brisario.brisario.mvp.model.entity;

public class Replies {
    private int id;
    private String title;

    public int getId() { return id; }
    public String getTitle() { return title; }
}
