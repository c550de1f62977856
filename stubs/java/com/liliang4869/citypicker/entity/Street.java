// Stand-in for liliang4869 city picker's Street, written from this app's calls.
package com.liliang4869.citypicker.entity;

public class Street {
    private final Long code;
    private final String name;
    public final long districtCode, cityCode, provinceCode;

    public Street(long code, String name, long districtCode, long cityCode, long provinceCode) {
        this.code = code; this.name = name; this.districtCode = districtCode; this.cityCode = cityCode; this.provinceCode = provinceCode;
    }

    public Long getCode() { return code; }

    public String getName() { return name; }
}
