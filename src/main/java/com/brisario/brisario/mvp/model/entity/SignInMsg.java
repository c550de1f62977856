/*
 * Holds sign-in counters: days and today as ints and integral as a long, so it can exceed the int
 * range.
 */
package com.brisario.brisario.mvp.model.entity;

public class SignInMsg {
    private int days;
    private long integral;
    private int today;

    public int getDays() { return days; }
    public long getIntegral() { return integral; }
    public int getToday() { return today; }
}
