/*
 * Holds invite_count and total_amount as ints and a List of TeamItem, each with a plain getter and
 * setter.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class Teams {
    private int invite_count;
    private int total_amount;
    private List<TeamItem> list;

    public int getInvite_count() {
        return invite_count;
    }

    public void setInvite_count(int invite_count) {
        this.invite_count = invite_count;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * getList returns the stored list itself, so changes to it show through this object, and it is
     * null until setList runs.
     */
    public List<TeamItem> getList() {
        return list;
    }

    public void setList(List<TeamItem> list) {
        this.list = list;
    }
}
