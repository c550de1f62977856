/*
 * Read-only record of an article with its thumbnails and title, plus author details: id, nick
 * name, head image and a nested AuthorTag object.
 */
package com.brisario.brisario.mvp.model.entity;

public class LifeArticle {
    private String article_thumb;
    private String author_headimgurl;
    private int author_id;
    private String author_nick_name;
    /**
     * No code here gives this field a default, so it stays null unless it is set from outside the
     * class.
     */
    private AuthorTag author_tag;
    private int id;
    private String thumb;
    private String title;

    public String getArticle_thumb() { return article_thumb; }
    public String getAuthor_headimgurl() { return author_headimgurl; }
    public int getAuthor_id() { return author_id; }
    public String getAuthor_nick_name() { return author_nick_name; }
    public AuthorTag getAuthor_tag() { return author_tag; }
    public int getId() { return id; }
    public String getThumb() { return thumb; }
    public String getTitle() { return title; }
}
