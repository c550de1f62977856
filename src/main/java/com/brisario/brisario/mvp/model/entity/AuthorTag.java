/*
 * Holds a single string, name, readable only through its getter.
 */
package com.brisario.brisario.mvp.model.entity;

public class AuthorTag {
    private String name;

    public String getName() { return name; }
}
