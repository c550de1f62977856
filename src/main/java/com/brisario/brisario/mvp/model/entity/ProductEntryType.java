/*
 * Record of an entry type with id, name, logo and ts_subtype_id; isPick is the only field with a
 * setter, so it is the one value that changes.
 */
package com.brisario.brisario.mvp.model.entity;

public class ProductEntryType {
    private int id;
    private String logo;
    private String name;
    private int ts_subtype_id;
    private boolean isPick;

    public int getId() { return id; }
    public String getLogo() { return logo; }
    public String getName() { return name; }
    public int getTs_subtype_id() { return ts_subtype_id; }
    public boolean isPick() { return isPick; }
    public void setPick(boolean isPick) { this.isPick = isPick; }
}
