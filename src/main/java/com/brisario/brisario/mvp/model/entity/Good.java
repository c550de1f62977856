/*
 * Holds a name, a logo and two ints. @SerializedName maps the Gson key float onto floatX, because
 * float is a Java keyword.
 */
package com.brisario.brisario.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class Good {
    @SerializedName("float")
    private int floatX;
    private int float_value;
    private String logo;
    private String name;

    public int getFloatX() { return floatX; }
    public int getFloat_value() { return float_value; }
    public String getLogo() { return logo; }
    public String getName() { return name; }
}
