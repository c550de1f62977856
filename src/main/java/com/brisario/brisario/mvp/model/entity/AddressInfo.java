/*
 * Read-only holder of nine address and contact strings. With no constructor or setters in this
 * class, every field stays null unless something outside the class fills it.
 */
package com.brisario.brisario.mvp.model.entity;

public class AddressInfo {
    private String address;
    private String city;
    private String contacts;
    private String district;
    private String mobile;
    private String province;
    private String street;
    private String receive_username;
    private String receive_mobile;

    public String getAddress() { return address; }
    public String getCity() { return city; }
    public String getContacts() { return contacts; }
    public String getDistrict() { return district; }
    public String getMobile() { return mobile; }
    public String getProvince() { return province; }
    public String getStreet() { return street; }
    public String getReceive_username() { return receive_username; }
    public String getReceive_mobile() { return receive_mobile; }
}
