/*
 * Holds tousu_id and four more int fields, collects, favours, hates and comments, each with a
 * plain getter and setter and no logic.
 */
package com.brisario.brisario.mvp.model.entity;

public class Stat {

    /**
     * All five fields start at 0, and the setters accept any int, including negative values.
     */
    private int tousu_id;
    private int collects;
    private int favours;
    private int hates;
    private int comments;

    public int getTousu_id() {
        return tousu_id;
    }

    public void setTousu_id(int tousu_id) {
        this.tousu_id = tousu_id;
    }

    public int getCollects() {
        return collects;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public int getFavours() {
        return favours;
    }

    public void setFavours(int favours) {
        this.favours = favours;
    }

    public int getHates() {
        return hates;
    }

    public void setHates(int hates) {
        this.hates = hates;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }
}
