package com.brisario.brisario.mvp.model.entity;

public class AddressEntity {
    private String address;
    private String ar_level_1;
    private String ar_level_2;
    private String ar_level_3;
    private String city;
    private String city_code;
    private int id;
    private int is_default;
    private String mobile;
    private String province;
    private String province_code;
    private String receive_mobile;
    private String receive_username;
    private String street;
    private String username;

    public String getAddress() { return address; }
    public String getAr_level_1() { return ar_level_1; }
    public String getAr_level_2() { return ar_level_2; }
    public String getAr_level_3() { return ar_level_3; }
    public String getCity() { return city; }
    public String getCity_code() { return city_code; }
    public int getId() { return id; }
    public int getIs_default() { return is_default; }
    public String getMobile() { return mobile; }
    public String getProvince() { return province; }
    public String getProvince_code() { return province_code; }
    public String getReceive_mobile() { return receive_mobile; }
    public String getReceive_username() { return receive_username; }
    public String getStreet() { return street; }
    public String getUsername() { return username; }
}
