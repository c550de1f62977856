/*
 * Read-only description of a product. It holds ids, payment_method and integral as ints, and
 * price, market_price and inventory as strings. It also holds two DetailsPic lists and a
 * CommodityProperty list.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class commodity {
    private int id;
    private int payment_method;
    /**
     * Nothing here initializes the lists, so main_pic, property and details_pic stay null rather
     * than empty unless they are filled.
     */
    private List<DetailsPic> main_pic;
    private String thumb;
    private int integral;
    /**
     * Price, market price and inventory are strings, so callers must parse them before doing
     * arithmetic. A missing or malformed value fails at the parse, not in this class.
     */
    private String price;
    private String market_price;
    private String inventory;
    private String name;
    private List<CommodityProperty> property;
    private List<DetailsPic> details_pic;

    public int getId() { return id; }
    public int getPayment_method() { return payment_method; }
    public List<DetailsPic> getMain_pic() { return main_pic; }
    public String getThumb() { return thumb; }
    public int getIntegral() { return integral; }
    public String getPrice() { return price; }
    public String getMarket_price() { return market_price; }
    public String getInventory() { return inventory; }
    public String getName() { return name; }
    public List<CommodityProperty> getProperty() { return property; }
    public List<DetailsPic> getDetails_pic() { return details_pic; }
}
