/*
 * Holds an int id and a name; only the name has a setter.
 */
package com.brisario.brisario.mvp.model.entity;

public class LifeType {
    private int id;
    private String name;

    public LifeType() {
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
