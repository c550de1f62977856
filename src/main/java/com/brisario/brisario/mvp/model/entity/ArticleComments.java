/*
 * Holds a Comments list together with a separate comment_num count. The count is set on its own
 * and is not derived from the size of the list.
 */
package com.brisario.brisario.mvp.model.entity;

/**
 * 文章评论
 */
public class ArticleComments {
    private Comments data;//文章评论列表
    private int comment_num;//评论条数

    public Comments getData() {
        return data;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setData(Comments data) {
        this.data = data;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }
}
