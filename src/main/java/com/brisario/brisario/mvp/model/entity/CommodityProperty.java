/*
 * One name and value string pair for a commodity property; getters only.
 */
package com.brisario.brisario.mvp.model.entity;

public class CommodityProperty {
    private String property_value;
    private String property_name;

    public String getProperty_value() { return property_value; }
    public String getProperty_name() { return property_name; }
}
