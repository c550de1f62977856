/*
 * Pairs one Comment held as data with a list of Comment replies; both are read-only.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class CommentReply {
    private Comment data;
    private List<Comment> reply;

    public Comment getData() { return data; }
    public List<Comment> getReply() { return reply; }
}
