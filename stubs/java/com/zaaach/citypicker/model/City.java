// Stand-in for zaaach CityPicker's City, written from this app's calls.
package com.zaaach.citypicker.model;

public class City {
    private final String name, province;

    public City(String name, String province, String code) { this.name = name; this.province = province; }

    public String getName() { return name; }

    public String getProvince() { return province; }
}
