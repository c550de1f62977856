/*
 * Plain holder of an author detail record: an int id, five strings, an AuthorTag, an author_top_bg
 * string and an ArticleStatistic with the totals.
 */
package com.brisario.brisario.mvp.model.entity;

/**
 * @Description: 作者详细
 */

public class AuthorDetails {

    /**
     * This field is id, while Author uses author_id, so code copying between the two classes must
     * map this field by hand.
     */
    private int id;
    private String author_real_name;
    private String author_nick_name;
    private String author_headimgurl;
    private String author_tag_ids;
    private String author_desc;
    /**
     * Kept beside author_tag_ids with no link between them, so setting one leaves the other
     * unchanged.
     */
    private AuthorTag author_tag;
    private String author_top_bg;
    /**
     * Totals come as a nested ArticleStatistic, not the flat article_count int that Author
     * carries. It is null until set, so check it before reading its counts.
     */
    private ArticleStatistic article_statistic;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getAuthor_top_bg() {
        return author_top_bg;
    }

    public void setAuthor_top_bg(String author_top_bg) {
        this.author_top_bg = author_top_bg;
    }

    public ArticleStatistic getArticle_statistic() {
        return article_statistic;
    }

    public void setArticle_statistic(ArticleStatistic article_statistic) {
        this.article_statistic = article_statistic;
    }
}
