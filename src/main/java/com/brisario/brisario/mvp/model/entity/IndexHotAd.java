/*
 * Read-only ad record with pic, url, title and an integer display type; Flash copies every field
 * except title.
 */
package com.brisario.brisario.mvp.model.entity;

public class IndexHotAd {
    private int display_type;
    private String pic;
    private String title;
    private String url;

    public int getDisplay_type() { return display_type; }
    public String getPic() { return pic; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
