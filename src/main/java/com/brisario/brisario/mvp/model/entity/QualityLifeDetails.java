/*
 * Read-only record of an article's details: id, title, content, thumb, author id and a nested
 * Author, plus int counters for clicks, comments and useful_count, and an is_useful int.
 */
package com.brisario.brisario.mvp.model.entity;

public class QualityLifeDetails {
    /**
     * add_time is an int here, unlike the string add times in other records, so callers get a
     * number rather than text.
     */
    private int add_time;
    private Author author;
    private int author_id;
    private int clicks;
    private int comments;
    private String content;
    private int id;
    private int is_useful;
    private String thumb;
    private String title;
    private int useful_count;

    public int getAdd_time() { return add_time; }
    public Author getAuthor() { return author; }
    public int getAuthor_id() { return author_id; }
    public int getClicks() { return clicks; }
    public int getComments() { return comments; }
    public String getContent() { return content; }
    public int getId() { return id; }
    public int getIs_useful() { return is_useful; }
    public String getThumb() { return thumb; }
    public String getTitle() { return title; }
    public int getUseful_count() { return useful_count; }
}
