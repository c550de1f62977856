/*
 * Holds a title with the is_zan flag and the zan_num counter as ints, read-only.
 */
package com.brisario.brisario.mvp.model.entity;

public class VideoDetail {
    private int is_zan;
    private String title;
    private int zan_num;

    public int getIs_zan() { return is_zan; }
    public String getTitle() { return title; }
    public int getZan_num() { return zan_num; }
}
