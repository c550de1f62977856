/*
 * Holds a single name string, readable only through its getter.
 */
package com.brisario.brisario.mvp.model.entity;

public class Operators {
    private String name;

    public String getName() { return name; }
}
