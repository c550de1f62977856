/*
 * Read-only record of a member's name, avatar string and creation time text.
 */
package com.brisario.brisario.mvp.model.entity;

public class Follower {
    private String created_at;
    private String member_avatar;
    private String member_name;

    public String getCreated_at() { return created_at; }
    public String getMember_avatar() { return member_avatar; }
    public String getMember_name() { return member_name; }
}
