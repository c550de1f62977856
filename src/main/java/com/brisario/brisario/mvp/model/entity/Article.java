/*
 * Holds one article's data, with the counts clicks, comments and zan_num as ints and the rest as
 * strings. search is the only field with a setter, so it is the one value a caller can change
 * after the object exists.
 */
package com.brisario.brisario.mvp.model.entity;

public class Article {
    private String add_time_human;
    private int clicks;
    private int comments;
    private String content;
    private int id;
    private String search;
    private String thumb;
    private String title;
    private String type_name;
    private int zan_num;

    public String getAdd_time_human() { return add_time_human; }
    public int getClicks() { return clicks; }
    public int getComments() { return comments; }
    public String getContent() { return content; }
    public int getId() { return id; }
    public String getSearch() { return search; }
    public String getThumb() { return thumb; }
    public String getTitle() { return title; }
    public String getType_name() { return type_name; }
    public int getZan_num() { return zan_num; }
    public void setSearch(String search) { this.search = search; }
}
