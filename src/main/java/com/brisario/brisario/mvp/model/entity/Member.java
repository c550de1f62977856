package com.brisario.brisario.mvp.model.entity;

public class Member {
    private String avatar;
    private int id;
    private String name;
    private String mobile;
    private boolean is_tousuer;

    public String getAvatar() { return avatar; }
    public int getId() { return id; }
    public String getName() { return name; }
    public String getMobile() { return mobile; }
    public boolean isIs_tousuer() { return is_tousuer; }
}
