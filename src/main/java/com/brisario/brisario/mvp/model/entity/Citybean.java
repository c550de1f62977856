/*
 * Mutable city entry holding its own code and name plus the code and name of its province, all as
 * strings.
 */
package com.brisario.brisario.mvp.model.entity;

public class Citybean {
    private String code;
    private String name;
    private String provincecode;
    private String provincename;

    /**
     * Empty constructor; every field stays null until a setter fills it.
     */
    public Citybean() {
    }

    public String getCode() { return code; }
    public String getName() { return name; }
    public String getProvincecode() { return provincecode; }
    public String getProvincename() { return provincename; }
    public void setCode(String code) { this.code = code; }
    public void setName(String name) { this.name = name; }
    public void setProvincecode(String provincecode) { this.provincecode = provincecode; }
    public void setProvincename(String provincename) { this.provincename = provincename; }
}
