package com.brisario.brisario.mvp.model.entity;

public class TopicTag {
    private int id;
    private String tag_name;
    private boolean isCheck;

    public TopicTag() {
    }

    public int getId() { return id; }
    public String getTag_name() { return tag_name; }
    public boolean isCheck() { return isCheck; }
    public void setCheck(boolean isCheck) { this.isCheck = isCheck; }
    public void setTag_name(String tag_name) { this.tag_name = tag_name; }
}
