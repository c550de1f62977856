package com.brisario.brisario.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AnswerDetailsItem implements MultiItemEntity {
    private String content;
    private String itemType;

    public AnswerDetailsItem() {
    }

    public String getContent() { return content; }
    public String getItemType() { return itemType; }
    public void setContent(String content) { this.content = content; }
    public void setItemType(String itemType) { this.itemType = itemType; }
}
