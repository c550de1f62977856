// Stand-in for liliang4869 city picker's City, written from this app's calls.
package com.liliang4869.citypicker.entity;

public class City {
    private final Long code;
    private final String name;
    public final long provinceCode;

    public City(long code, String name, long provinceCode) { this.code = code; this.name = name; this.provinceCode = provinceCode; }

    public Long getCode() { return code; }

    public String getName() { return name; }
}
