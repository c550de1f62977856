/*
 * Read-only record of a result entry: id, content, an add_time_human string, a zan_num count and
 * an is_zan int.
 */
package com.brisario.brisario.mvp.model.entity;

public class Result {
    private String add_time_human;
    private String content;
    private int id;
    private int is_zan;
    private int zan_num;

    public String getAdd_time_human() { return add_time_human; }
    public String getContent() { return content; }
    public int getId() { return id; }
    public int getIs_zan() { return is_zan; }
    public int getZan_num() { return zan_num; }
}
