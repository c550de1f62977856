/*
 * Read-only record linking an article_id to its title and thumb string.
 */
package com.brisario.brisario.mvp.model.entity;

public class ProductArticle {
    private int article_id;
    private String thumb;
    private String title;

    public int getArticle_id() { return article_id; }
    public String getThumb() { return thumb; }
    public String getTitle() { return title; }
}
