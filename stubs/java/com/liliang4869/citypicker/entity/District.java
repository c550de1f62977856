// Stand-in for liliang4869 city picker's District, written from this app's calls.
package com.liliang4869.citypicker.entity;

public class District {
    private final Long code;
    private final String name;
    public final long cityCode, provinceCode;

    public District(long code, String name, long cityCode, long provinceCode) {
        this.code = code; this.name = name; this.cityCode = cityCode; this.provinceCode = provinceCode;
    }

    public Long getCode() { return code; }

    public String getName() { return name; }
}
