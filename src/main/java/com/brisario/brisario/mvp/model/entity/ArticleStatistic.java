/*
 * Article totals held as one int and three strings; AuthorDetails carries one of these in
 * article_statistic.
 */
package com.brisario.brisario.mvp.model.entity;

/**
 * @Description: 文章数据
 */

public class ArticleStatistic {

    /**
     * Only this count is an int. The read, useful and comment counts are strings, so summing them
     * needs parsing first, and an unset one is null rather than 0.
     */
    private int article_count;
    private String read_count;
    private String useful_count;
    private String comment_count;

    public int getArticle_count() {
        return article_count;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public String getRead_count() {
        return read_count;
    }

    public void setRead_count(String read_count) {
        this.read_count = read_count;
    }

    public String getUseful_count() {
        return useful_count;
    }

    public void setUseful_count(String useful_count) {
        this.useful_count = useful_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }
}
