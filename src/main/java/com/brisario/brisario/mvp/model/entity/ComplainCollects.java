package com.brisario.brisario.mvp.model.entity;

public class ComplainCollects {
    private String name;
    private String avatar;

    public ComplainCollects() {
    }

    public String getName() { return name; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public void setName(String name) { this.name = name; }
}
