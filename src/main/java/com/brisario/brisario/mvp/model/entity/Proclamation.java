/*
 * Record with id, name, logo, product details, a type code and two float-related ints, plus
 * isIscheck and isSelect flags. Setters cover only floatX, float_value, the two flags, logo and
 * name; the other fields keep whatever value they were built with.
 */
package com.brisario.brisario.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class Proclamation {
    /**
     * float is a Java keyword, so the field is named floatX, and Gson's SerializedName maps the
     * JSON key "float" onto it both when reading and when writing.
     */
    @SerializedName("float")
    private int floatX;
    private int float_value;
    private int id;
    private String logo;
    private String model_number;
    private String name;
    private String product_name;
    private String product_time;
    private int type;
    private boolean isIscheck;
    private boolean isSelect;

    public Proclamation() {
    }

    public int getFloatX() { return floatX; }
    public int getFloat_value() { return float_value; }
    public int getId() { return id; }
    public String getLogo() { return logo; }
    public String getModel_number() { return model_number; }
    public String getName() { return name; }
    public String getProduct_name() { return product_name; }
    public String getProduct_time() { return product_time; }
    public int getType() { return type; }
    public boolean isIscheck() { return isIscheck; }
    public boolean isSelect() { return isSelect; }
    public void setFloatX(int floatX) { this.floatX = floatX; }
    public void setFloat_value(int float_value) { this.float_value = float_value; }
    public void setIscheck(boolean isIscheck) { this.isIscheck = isIscheck; }
    public void setLogo(String logo) { this.logo = logo; }
    public void setName(String name) { this.name = name; }
    public void setSelect(boolean isSelect) { this.isSelect = isSelect; }
}
