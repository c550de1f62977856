/*
 * Category id and name plus an isChoose flag. All three have setters, so callers can build entries
 * themselves and flip isChoose without other input.
 */
package com.brisario.brisario.mvp.model.entity;

public class Category {
    private int type_id;
    private String type_name;
    private boolean isChoose;

    public Category() {
    }

    public int getType_id() { return type_id; }
    public String getType_name() { return type_name; }
    public boolean isChoose() { return isChoose; }
    public void setChoose(boolean isChoose) { this.isChoose = isChoose; }
    public void setType_id(int type_id) { this.type_id = type_id; }
    public void setType_name(String type_name) { this.type_name = type_name; }
}
