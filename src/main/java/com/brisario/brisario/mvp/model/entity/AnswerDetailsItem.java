/*
 * A row entry for a multi-type list adapter. getItemType, required by MultiItemEntity, tells the
 * adapter which layout to use, and it stays 0 until setItemType is called.
 */
package com.brisario.brisario.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AnswerDetailsItem implements MultiItemEntity {
    private String content;
    private int itemType;

    public AnswerDetailsItem() {
    }

    public String getContent() { return content; }
    public int getItemType() { return itemType; }
    public void setContent(String content) { this.content = content; }
    public void setItemType(int itemType) { this.itemType = itemType; }
}
