/*
 * Pairs an int id with a name. Only name can be changed after construction, through its setter.
 */
package com.brisario.brisario.mvp.model.entity;

public class ArticleType {
    private int id;
    private String name;

    public ArticleType() {
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
