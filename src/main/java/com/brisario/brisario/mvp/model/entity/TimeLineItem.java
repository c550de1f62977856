/*
 * Holds one timeline row for a multi-type list adapter. It implements MultiItemEntity, whose
 * getItemType the BaseRecyclerViewAdapterHelper adapters read to pick the row layout.
 */
package com.brisario.brisario.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class TimeLineItem implements MultiItemEntity {
    private String content;
    private List<Pic> pics;
    private int source_type;
    private int status;
    private String time;
    /**
     * Never assigned in this class, so every row reports type 0 unless it is set from outside.
     */
    private int itemType;

    public String getContent() { return content; }
    public List<Pic> getPics() { return pics; }
    public int getSource_type() { return source_type; }
    public int getStatus() { return status; }
    public String getTime() { return time; }
    public int getItemType() { return itemType; }
}
