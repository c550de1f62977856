/*
 * Mutable image record. All six fields have setters, but only img and remark can be read back;
 * explain, height, url and width are only stored.
 */
package com.brisario.brisario.mvp.model.entity;

public class EntryImg {
    private String img;
    private String remark;
    private String explain;
    private int height;
    private String url;
    private int width;

    /**
     * Starts empty; each value arrives only through a setter.
     */
    public EntryImg() {
    }

    public String getImg() { return img; }
    public String getRemark() { return remark; }
    public void setExplain(String explain) { this.explain = explain; }
    public void setHeight(int height) { this.height = height; }
    public void setImg(String img) { this.img = img; }
    public void setRemark(String remark) { this.remark = remark; }
    public void setUrl(String url) { this.url = url; }
    public void setWidth(int width) { this.width = width; }
}
