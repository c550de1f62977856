/*
 * Read-only record of an item with an id, a title, a thumb and a publish_time string.
 */
package com.brisario.brisario.mvp.model.entity;

public class Popular {
    private int id;
    private String publish_time;
    private String thumb;
    private String title;

    public int getId() { return id; }
    public String getPublish_time() { return publish_time; }
    public String getThumb() { return thumb; }
    public String getTitle() { return title; }
}
