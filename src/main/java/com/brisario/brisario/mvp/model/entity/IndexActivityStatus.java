/*
 * Holds the name, cover image and visibility of a home-screen activity entry, which are read and
 * written only through the getters and setters below.
 */
package com.brisario.brisario.mvp.model.entity;

/**
 * 首页首办活动
 */
public class IndexActivityStatus {
    /**
     * 活动名称
     */
    private String act_name;
    /**
     * 是否显示 1显示 | 0关闭
     */
    private boolean is_show;
    /**
     * 活动入口图片
     */
    private String cover_image;

    public String getAct_name() {
        return act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    /**
     * The field is a boolean, so it reads false until it is set.
     */
    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }
}
