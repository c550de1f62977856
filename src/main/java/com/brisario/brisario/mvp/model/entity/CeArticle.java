/*
 * Read-only record with an id, title, memo, thumb and add time text; the class declares getters
 * only.
 */
package com.brisario.brisario.mvp.model.entity;

public class CeArticle {
    private String add_time;
    private int id;
    private String memo;
    private String thumb;
    private String title;

    public String getAdd_time() { return add_time; }
    public int getId() { return id; }
    public String getMemo() { return memo; }
    public String getThumb() { return thumb; }
    public String getTitle() { return title; }
}
