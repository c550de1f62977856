/*
 * Mutable entry for an image slot. It holds a bitmap value kept as a String, an image url, an
 * explanation, a size, a position, a service type, a type, an isAdd flag and an id. Every field
 * has a setter; id has no getter, so this class only stores it.
 */
package com.brisario.brisario.mvp.model.entity;

import android.graphics.Bitmap;

public class EntryAdd {
    private String bitmap;
    private String explain;
    private int height;
    private String img_url;
    private int position;
    private String service_type;
    private String type;
    private int width;
    /**
     * Defaults to false and changes only through setAdd.
     */
    private boolean isAdd;
    private int id;

    /**
     * Starts with isAdd false, numbers at 0 and strings null; callers set each value afterwards.
     */
    public EntryAdd() {
    }

    public String getBitmap() { return bitmap; }
    public String getExplain() { return explain; }
    public int getHeight() { return height; }
    public String getImg_url() { return img_url; }
    public int getPosition() { return position; }
    public String getService_type() { return service_type; }
    public String getType() { return type; }
    public int getWidth() { return width; }
    public boolean isAdd() { return isAdd; }
    public void setAdd(boolean isAdd) { this.isAdd = isAdd; }
    public void setBitmap(String bitmap) { this.bitmap = bitmap; }
    public void setExplain(String explain) { this.explain = explain; }
    public void setHeight(int height) { this.height = height; }
    public void setId(int id) { this.id = id; }
    public void setImg_url(String img_url) { this.img_url = img_url; }
    public void setPosition(int position) { this.position = position; }
    public void setService_type(String service_type) { this.service_type = service_type; }
    public void setType(String type) { this.type = type; }
    public void setWidth(int width) { this.width = width; }
}
