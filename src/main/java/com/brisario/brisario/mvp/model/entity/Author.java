/*
 * Plain holder of an author record: an int id, five strings, an AuthorTag, an int article count
 * and a List of ArticleList entries. Each reference stays null and each int stays 0 until its
 * setter runs.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

/**
 * @Description: 作者
 */

public class Author {

    /**
     * This field is author_id here, while AuthorDetails uses id for its own identifier, so code
     * copying between the two classes must map these fields by hand.
     */
    private int author_id;
    private String author_real_name;
    private String author_nick_name;
    private String author_headimgurl;
    /**
     * Held as one string next to the author_tag object. Nothing here keeps the two in step, so
     * setting one does not update the other.
     */
    private String author_tag_ids;
    private String author_desc;
    private AuthorTag author_tag;
    private int article_count;//作品数
    private List<ArticleList> article_list;

    public int getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public String getAuthor_real_name() {
        return author_real_name;
    }

    public void setAuthor_real_name(String author_real_name) {
        this.author_real_name = author_real_name;
    }

    public String getAuthor_nick_name() {
        return author_nick_name;
    }

    public void setAuthor_nick_name(String author_nick_name) {
        this.author_nick_name = author_nick_name;
    }

    public String getAuthor_headimgurl() {
        return author_headimgurl;
    }

    public void setAuthor_headimgurl(String author_headimgurl) {
        this.author_headimgurl = author_headimgurl;
    }

    public String getAuthor_tag_ids() {
        return author_tag_ids;
    }

    public void setAuthor_tag_ids(String author_tag_ids) {
        this.author_tag_ids = author_tag_ids;
    }

    public String getAuthor_desc() {
        return author_desc;
    }

    public void setAuthor_desc(String author_desc) {
        this.author_desc = author_desc;
    }

    public AuthorTag getAuthor_tag() {
        return author_tag;
    }

    public void setAuthor_tag(AuthorTag author_tag) {
        this.author_tag = author_tag;
    }

    public int getArticle_count() {
        return article_count;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public List<ArticleList> getArticle_list() {
        return article_list;
    }

    /**
     * Stores the given list reference, not a copy, so later changes the caller makes to that list
     * show through getArticle_list.
     */
    public void setArticle_list(List<ArticleList> article_list) {
        this.article_list = article_list;
    }
}
