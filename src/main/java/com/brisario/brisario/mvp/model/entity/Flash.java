/*
 * Built only from an IndexHotAd, copying its pic, url and display type. Since that is the only
 * constructor and there is no setter, isAD is true for every Flash.
 */
package com.brisario.brisario.mvp.model.entity;

public class Flash {
    private int display_type;
    private String pic;
    private String url;
    private boolean isAD;

    public Flash(IndexHotAd ad) {
        pic = ad.getPic();
        url = ad.getUrl();
        display_type = ad.getDisplay_type();
        isAD = true;
    }

    public int getDisplay_type() { return display_type; }
    public String getPic() { return pic; }
    public String getUrl() { return url; }
    public boolean isAD() { return isAD; }
}
