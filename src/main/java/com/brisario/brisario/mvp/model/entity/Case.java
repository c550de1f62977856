/*
 * Read-only record of one case: integer id, title, inquiry and reply text, and a volunteer type
 * string. Nothing in the class sets these fields.
 */
package com.brisario.brisario.mvp.model.entity;

public class Case {
    private int id;
    private String inquiry_content;
    private String reply_content;
    private String title;
    private String volunteer_type;

    public int getId() { return id; }
    public String getInquiry_content() { return inquiry_content; }
    public String getReply_content() { return reply_content; }
    public String getTitle() { return title; }
    public String getVolunteer_type() { return volunteer_type; }
}
