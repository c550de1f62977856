/*
 * Read-only complaint summary with an id, title, integer status, publish time text, and the
 * posting member's name and avatar; the class declares getters only.
 */
package com.brisario.brisario.mvp.model.entity;

public class IndexHotComplain {
    private int id;
    private String member_avatar;
    private String member_name;
    private String publish_time;
    private int status;
    private String title;

    public int getId() { return id; }
    public String getMember_avatar() { return member_avatar; }
    public String getMember_name() { return member_name; }
    public String getPublish_time() { return publish_time; }
    public int getStatus() { return status; }
    public String getTitle() { return title; }
}
