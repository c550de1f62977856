// Stand-in for liliang4869 city picker's Province, written from this app's calls.
package com.liliang4869.citypicker.entity;

public class Province {
    private final Long code;
    private final String name;

    public Province(long code, String name) { this.code = code; this.name = name; }

    public Long getCode() { return code; }

    public String getName() { return name; }
}
