/*
 * Holds the figures for the complaint analysis banner: a money total and a percentage as doubles
 * and a member count as an int. Each reads 0 until set.
 */
package com.brisario.brisario.mvp.model.entity;

/**
 * 投诉分析页-状态栏
 */

public class AnalysisBannerData {

    private double total_money;
    private int total_member;
    private double top_solve_precent;

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public int getTotal_member() {
        return total_member;
    }

    public void setTotal_member(int total_member) {
        this.total_member = total_member;
    }

    public double getTop_solve_precent() {
        return top_solve_precent;
    }

    public void setTop_solve_precent(double top_solve_precent) {
        this.top_solve_precent = top_solve_precent;
    }
}
