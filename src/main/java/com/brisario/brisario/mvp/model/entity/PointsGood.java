/*
 * Record of a points good: id, name, thumb, a payment method code, and integral, inventory, market
 * price and price held as strings.
 */
package com.brisario.brisario.mvp.model.entity;

public class PointsGood {
    private int id;
    private String integral;
    private String inventory;
    private String market_price;
    private String name;
    private int payment_method;
    private String price;
    private String thumb;
    /**
     * isChoose is the only field with a setter, so selection state is the one value that changes
     * after construction.
     */
    private boolean isChoose;

    public int getId() { return id; }
    public String getIntegral() { return integral; }
    public String getInventory() { return inventory; }
    public String getMarket_price() { return market_price; }
    public String getName() { return name; }
    public int getPayment_method() { return payment_method; }
    public String getPrice() { return price; }
    public String getThumb() { return thumb; }
    public boolean isChoose() { return isChoose; }
    public void setChoose(boolean isChoose) { this.isChoose = isChoose; }
}
