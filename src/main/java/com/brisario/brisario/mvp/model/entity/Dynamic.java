/*
 * One activity entry with a title, add time, resources type, a default Pic, and nested comment and
 * result objects that each hold content text.
 */
package com.brisario.brisario.mvp.model.entity;

public class Dynamic {
    private String add_time;
    private ComplaintCommentBean complaint_comment;
    private ComplaintResultBean complaint_result;
    private Pic default_pic;
    private int id;
    private String resources_type;
    private String title;

    public String getAdd_time() { return add_time; }
    public ComplaintCommentBean getComplaint_comment() { return complaint_comment; }
    public ComplaintResultBean getComplaint_result() { return complaint_result; }
    public Pic getDefault_pic() { return default_pic; }
    public int getId() { return id; }
    public String getResources_type() { return resources_type; }
    public String getTitle() { return title; }

    /**
     * Static nested, so it can be created without an outer Dynamic; it carries only content text.
     */
    public static class ComplaintCommentBean {
        private String content;

        public String getContent() { return content; }
    }

    /**
     * Same shape as ComplaintCommentBean, but a distinct type used for the complaint_result field.
     */
    public static class ComplaintResultBean {
        private String content;

        public String getContent() { return content; }
    }
}
