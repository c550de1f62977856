/*
 * Holds a comment count and two Comments lists, data and reply; the count is a separate int, set
 * on its own and not taken from either list's size.
 */
package com.brisario.brisario.mvp.model.entity;

public class CommentData {

    private int comment_num;
    private Comments data;
    private Comments reply;

    public Comments getData() {
        return data;
    }

    public void setData(Comments data) {
        this.data = data;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public Comments getReply() {
        return reply;
    }

    public void setReply(Comments reply) {
        this.reply = reply;
    }
}
