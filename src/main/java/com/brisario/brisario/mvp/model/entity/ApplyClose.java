/*
 * Plain holder of four strings: member_id, tousu_id, content and add_time. Each is null until set.
 * The ids and the time stay as text, so numeric comparison or sorting needs parsing first.
 */
package com.brisario.brisario.mvp.model.entity;

public class ApplyClose {

    private String member_id;
    private String tousu_id;
    private String content;
    private String add_time;

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setTousu_id(String tousu_id) {
        this.tousu_id = tousu_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getTousu_id() {
        return tousu_id;
    }

    public String getContent() {
        return content;
    }

    public String getAdd_time() {
        return add_time;
    }
}
