/*
 * Mutable photo entry with an image string, a remark, an is_show flag, an upload flag and a pixel
 * size. Height and width have setters but no getters, so this class only stores them.
 */
package com.brisario.brisario.mvp.model.entity;

public class CreatePhoto {
    private String img;
    private int is_show;
    private String remark;
    private boolean isUpLoad;
    private int height;
    private int width;

    /**
     * Starts with isUpLoad false and a size of 0 by 0.
     */
    public CreatePhoto() {
    }

    public String getImg() { return img; }
    public int getIs_show() { return is_show; }
    public String getRemark() { return remark; }
    public boolean isUpLoad() { return isUpLoad; }
    public void setHeight(int height) { this.height = height; }
    public void setImg(String img) { this.img = img; }
    public void setIs_show(int is_show) { this.is_show = is_show; }
    public void setRemark(String remark) { this.remark = remark; }
    public void setUpLoad(boolean isUpLoad) { this.isUpLoad = isUpLoad; }
    public void setWidth(int width) { this.width = width; }
}
