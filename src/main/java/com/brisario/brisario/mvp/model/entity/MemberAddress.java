package com.brisario.brisario.mvp.model.entity;

public class MemberAddress {
    private String address;
    private String ar_level_1;
    private String ar_level_2;
    private String mobile;
    private String username;

    public String getAddress() { return address; }
    public String getAr_level_1() { return ar_level_1; }
    public String getAr_level_2() { return ar_level_2; }
    public String getMobile() { return mobile; }
    public String getUsername() { return username; }
}
