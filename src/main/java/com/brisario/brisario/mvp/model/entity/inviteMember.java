package com.brisario.brisario.mvp.model.entity;

public class inviteMember {
    private int id;
    private String name;
    private String avatar;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getAvatar() { return avatar; }
}
