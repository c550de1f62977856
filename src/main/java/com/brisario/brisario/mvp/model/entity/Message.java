/*
 * Record of one message: sender name and avatar, content, message type, add time, parent id,
 * question title and a volunteer avatar.
 */
package com.brisario.brisario.mvp.model.entity;

public class Message {
    private String add_time;
    private String content;
    private String from_member_avatar;
    private String from_member_name;
    private int id;
    private String message_type;
    private int parent_id;
    private String question_title;
    /**
     * readed is an int rather than a boolean. setReaded is the only setter, so it is the one field
     * that callers change after construction.
     */
    private int readed;
    private String volunteer_avatar;

    public String getAdd_time() { return add_time; }
    public String getContent() { return content; }
    public String getFrom_member_avatar() { return from_member_avatar; }
    public String getFrom_member_name() { return from_member_name; }
    public int getId() { return id; }
    public String getMessage_type() { return message_type; }
    public int getParent_id() { return parent_id; }
    public String getQuestion_title() { return question_title; }
    public int getReaded() { return readed; }
    public String getVolunteer_avatar() { return volunteer_avatar; }
    public void setReaded(int readed) { this.readed = readed; }
}
