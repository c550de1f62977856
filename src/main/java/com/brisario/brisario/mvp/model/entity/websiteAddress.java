/*
 * Read-only province and city strings, with no setters.
 */
package com.brisario.brisario.mvp.model.entity;

public class websiteAddress {
    private String province;
    private String city;

    public String getProvince() { return province; }
    public String getCity() { return city; }
}
