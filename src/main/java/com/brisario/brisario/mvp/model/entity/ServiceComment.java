/*
 * Record of a service comment: content, created_at, a list of image strings and the posting
 * Member. isEnd is the only field with a setter.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class ServiceComment {
    private String content;
    private String created_at;
    private List<String> images;
    private Member member;
    private boolean isEnd;

    public String getContent() { return content; }
    public String getCreated_at() { return created_at; }
    public List<String> getImages() { return images; }
    public Member getMember() { return member; }
    public boolean isEnd() { return isEnd; }
    public void setEnd(boolean isEnd) { this.isEnd = isEnd; }
}
