/*
 * Read-only goods record with a name and thumb; integral and price are kept as strings.
 */
package com.brisario.brisario.mvp.model.entity;

public class GoodsInfo {
    private String integral;
    private String name;
    private String price;
    private String thumb;

    public String getIntegral() { return integral; }
    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getThumb() { return thumb; }
}
