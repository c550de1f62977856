/*
 * Reply record nested under a Comment. It has the same author, parent, target, like and time
 * fields as Comment, but no add_time, comment_num, child list or isNullLayout flag. Only getters
 * are declared, so nothing in the class changes its values once they are filled.
 */
package com.brisario.brisario.mvp.model.entity;

public class CommentChild {
    private String add_time_human;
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

    public String getAdd_time_human() { return add_time_human; }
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
}
