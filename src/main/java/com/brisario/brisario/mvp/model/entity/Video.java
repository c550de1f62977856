/*
 * Holds one video entry: id and type_id, the title, thumb and video strings, and the view_num and
 * zan_num counters as ints, all read-only through getters.
 */
package com.brisario.brisario.mvp.model.entity;

public class Video {
    private int id;
    private String thumb;
    private String title;
    private int type_id;
    private String video;
    private int view_num;
    private int zan_num;

    public int getId() { return id; }
    public String getThumb() { return thumb; }
    public String getTitle() { return title; }
    public int getType_id() { return type_id; }
    public String getVideo() { return video; }
    public int getView_num() { return view_num; }
    public int getZan_num() { return zan_num; }
}
