package com.brisario.brisario.mvp.model.entity;

public class SubType {
    private int id;
    private String name;
    private int type_id;
    private boolean isChecked;

    public int getId() { return id; }
    public String getName() { return name; }
    public int getType_id() { return type_id; }
    public boolean isChecked() { return isChecked; }
    public void setChecked(boolean isChecked) { this.isChecked = isChecked; }
}
