/*
 * Holds one int id that can only be set, since the class defines no getter.
 */
package com.brisario.brisario.mvp.model.entity;

public class TagID {
    private int id;

    public TagID() {
    }

    public void setId(int id) { this.id = id; }
}
