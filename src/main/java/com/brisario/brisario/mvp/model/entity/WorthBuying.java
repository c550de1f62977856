/*
 * Read-only pair of an int id and a thumb string, with no setters.
 */
package com.brisario.brisario.mvp.model.entity;

public class WorthBuying {
    private int id;
    private String thumb;

    public int getId() { return id; }
    public String getThumb() { return thumb; }
}
