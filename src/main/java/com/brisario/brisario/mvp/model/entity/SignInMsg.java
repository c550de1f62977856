package com.brisario.brisario.mvp.model.entity;

public class SignInMsg {
    private int days;
    private String integral;
    private int today;

    public int getDays() { return days; }
    public String getIntegral() { return integral; }
    public int getToday() { return today; }
}
