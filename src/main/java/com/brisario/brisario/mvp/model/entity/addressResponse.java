/*
 * Wraps a single int id, which stays 0 unless it is filled by reflection.
 */
package com.brisario.brisario.mvp.model.entity;

public class addressResponse {
    private int id;

    public int getId() { return id; }
}
