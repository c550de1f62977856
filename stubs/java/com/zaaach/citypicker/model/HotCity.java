// Stand-in for zaaach CityPicker's HotCity (a city offered first), written from this app's calls.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) { super(name, province, code); }
}
