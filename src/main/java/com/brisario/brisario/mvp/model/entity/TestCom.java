/*
 * Holds sixteen String fields, read-only through getters and null until set from outside. Even
 * id-like fields such as type_id and subtype_id are Strings, so callers must parse them before
 * comparing them with int ids held elsewhere.
 */
package com.brisario.brisario.mvp.model.entity;

public class TestCom {
    private String address;
    private String brand_name;
    private String city;
    private String content;
    /**
     * The pics field is a single String rather than a List, unlike the pics fields of other
     * entities here.
     */
    private String pics;
    private String problems;
    private String properties;
    private String province;
    private String real_name;
    private String sign;
    private String source;
    private String subtype_id;
    private String suqius;
    private String title;
    private String type_id;
    private String version;

    public String getAddress() { return address; }
    public String getBrand_name() { return brand_name; }
    public String getCity() { return city; }
    public String getContent() { return content; }
    public String getPics() { return pics; }
    public String getProblems() { return problems; }
    public String getProperties() { return properties; }
    public String getProvince() { return province; }
    public String getReal_name() { return real_name; }
    public String getSign() { return sign; }
    public String getSource() { return source; }
    public String getSubtype_id() { return subtype_id; }
    public String getSuqius() { return suqius; }
    public String getTitle() { return title; }
    public String getType_id() { return type_id; }
    public String getVersion() { return version; }
}
