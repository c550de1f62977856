/*
 * One comment with its author, reply target, parent author, like count and nested CommentChild
 * replies. Every field except isNullLayout is read-only, and isNullLayout is the only value
 * callers can change after the object exists.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class Comment {
    private String add_time;
    private String add_time_human;
    private List<CommentChild> child;
    private int comment_num;
    private String content;
    private int id;
    private int is_zan;
    private Member member;
    private int member_id;
    private Member parent_member;
    private int pid;
    private String time_convert;
    private Member to_member;
    private int to_member_id;
    private int zan_num;
    /**
     * Not filled from any other field; it defaults to false and changes only through
     * setNullLayout.
     */
    private boolean isNullLayout;

    /**
     * No-argument constructor leaves numbers at 0, lists and members null, and isNullLayout false,
     * so a bare Comment can be created and then flagged.
     */
    public Comment() {
    }

    public String getAdd_time() { return add_time; }
    public String getAdd_time_human() { return add_time_human; }
    public List<CommentChild> getChild() { return child; }
    public int getComment_num() { return comment_num; }
    public String getContent() { return content; }
    public int getId() { return id; }
    public int getIs_zan() { return is_zan; }
    public Member getMember() { return member; }
    public int getMember_id() { return member_id; }
    public Member getParent_member() { return parent_member; }
    public int getPid() { return pid; }
    public String getTime_convert() { return time_convert; }
    public Member getTo_member() { return to_member; }
    public int getTo_member_id() { return to_member_id; }
    public int getZan_num() { return zan_num; }
    public boolean isNullLayout() { return isNullLayout; }
    public void setNullLayout(boolean isNullLayout) { this.isNullLayout = isNullLayout; }
}
