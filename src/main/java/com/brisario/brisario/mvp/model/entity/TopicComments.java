/*
 * Groups two Comments lists, list and hot_list, with one Comment and a third Comments list named
 * reply.
 */
package com.brisario.brisario.mvp.model.entity;

public class TopicComments {

    private Comments list;
    private Comments hot_list;
    private Comment  comments;


    public Comments getList() {
        return list;
    }

    public Comments getHot_list() {
        return hot_list;
    }

    public void setList(Comments list) {
        this.list = list;
    }

    public void setHot_list(Comments hot_list) {
        this.hot_list = hot_list;
    }

    /**
     * getChild and setChild read and write the reply field declared at the bottom of the class;
     * there is no field named child.
     */
    public Comments getChild() {
        return reply;
    }

    public void setChild(Comments reply) {
        this.reply = reply;
    }

   public void setComments(Comment comments) {
        this.comments = comments;
    }

    public Comment getComments() {
        return comments;
    }

    private Comments reply;
}
