/*
 * Record pairing a Brand with a name, a member avatar and an id, plus two nested objects that each
 * hold one content string.
 */
package com.brisario.brisario.mvp.model.entity;

public class NoticeHotResult {
    private Brand brand;
    private ComplaintCommentBean complaint_comment;
    private ComplaintResultBean complaint_result;
    private int id;
    private String member_avatar;
    private String name;

    public Brand getBrand() { return brand; }
    public ComplaintCommentBean getComplaint_comment() { return complaint_comment; }
    public ComplaintResultBean getComplaint_result() { return complaint_result; }
    public int getId() { return id; }
    public String getMember_avatar() { return member_avatar; }
    public String getName() { return name; }

    /**
     * Both nested types are static, so they can be built without an outer NoticeHotResult. They
     * have the same shape but are separate types.
     */
    public static class ComplaintCommentBean {
        private String content;

        public String getContent() { return content; }
    }

    public static class ComplaintResultBean {
        private String content;

        public String getContent() { return content; }
    }
}
