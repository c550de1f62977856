/*
 * Read-only record of an action code, an add_date string and an integral string, exposed through
 * getters only.
 */
package com.brisario.brisario.mvp.model.entity;

public class Integral {
    private int action;
    private String add_date;
    private String integral;

    public int getAction() { return action; }
    public String getAdd_date() { return add_date; }
    public String getIntegral() { return integral; }
}
