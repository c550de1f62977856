package com.brisario.brisario.mvp.model.entity;

public class UserServiceAddress {
    private String address;
    private String city;
    private String city_code;
    private String district;
    private String district_code;
    private int id;
    private int is_default;
    private String province;
    private String province_code;
    private String receive_mobile;
    private String receive_username;
    private String street;
    private String street_code;

    public String getAddress() { return address; }
    public String getCity() { return city; }
    public String getCity_code() { return city_code; }
    public String getDistrict() { return district; }
    public String getDistrict_code() { return district_code; }
    public int getId() { return id; }
    public int getIs_default() { return is_default; }
    public String getProvince() { return province; }
    public String getProvince_code() { return province_code; }
    public String getReceive_mobile() { return receive_mobile; }
    public String getReceive_username() { return receive_username; }
    public String getStreet() { return street; }
    public String getStreet_code() { return street_code; }
    public void setIs_default(int is_default) { this.is_default = is_default; }
}
