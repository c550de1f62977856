/*
 * Holds integer switches plus a picture path and a URL, all exposed through plain getters and
 * setters.
 */
package com.brisario.brisario.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class HxSwitch {

    private int shop;
    /**
     * Gson maps the JSON key switch to this field, since switch is a reserved word in Java and
     * cannot be used as a field name.
     */
    @SerializedName("switch")
    private int switchX;
    private String pic;
    private String url;
    private int shop_new;

    public int getShop_new() {
        return shop_new;
    }

    public void setShop_new(int shop_new) {
        this.shop_new = shop_new;
    }

    public int getShop() {
        return shop;
    }

    public void setShop(int shop) {
        this.shop = shop;
    }

    public int getSwitchX() {
        return switchX;
    }

    public void setSwitchX(int switchX) {
        this.switchX = switchX;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
