/*
 * Pairs an id and title with a list of Keyword objects; the list is null unless set from outside.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class Similars {
    private int id;
    private List<Keyword> keyword;
    private String title;

    public int getId() { return id; }
    public List<Keyword> getKeyword() { return keyword; }
    public String getTitle() { return title; }
}
