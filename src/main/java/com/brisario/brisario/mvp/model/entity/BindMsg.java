/*
 * Read-only holder of a name string, an integer status and a type string.
 */
package com.brisario.brisario.mvp.model.entity;

public class BindMsg {
    private String name;
    private int status;
    private String type;

    public String getName() { return name; }
    public int getStatus() { return status; }
    public String getType() { return type; }
}
