/*
 * Holds the settings for a floating promotion on the home screen: its name, cover image, article
 * link, whether it shows and how often it shows. Every field is private and is reached only
 * through the plain getter and setter pairs below, which do no checks or conversions.
 */
package com.brisario.brisario.mvp.model.entity;

/**
 * 首页悬浮广告 实体类
 */
public class HomeSuspendedAdvertising {
    /**
     活动名称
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

    /**
     * 显示形式 (0单次 | 1多次)
     */
    private int display_type;

    /**
     * 文章地址
     */
    private String article_url;

    public String getAct_name() {
        return act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    /**
     * The visibility flag is a boolean, so an instance whose setter was never called reports
     * false.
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

    /**
     * An unset value reads 0, which is the same as the single-display case in the field comment.
     */
    public int getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(int display_type) {
        this.display_type = display_type;
    }

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }
}
