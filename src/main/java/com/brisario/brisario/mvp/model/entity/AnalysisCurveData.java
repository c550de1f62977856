/*
 * One point of the analysis curve. all_num and done_num are int counts, while solve_precent and
 * days are strings, so callers must parse them before doing arithmetic.
 */
package com.brisario.brisario.mvp.model.entity;

public class AnalysisCurveData {

    private int all_num;
    private int done_num;
    private String solve_precent;
    private String days;

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }

    public int getDone_num() {
        return done_num;
    }

    public void setDone_num(int done_num) {
        this.done_num = done_num;
    }

    public String getSolve_precent() {
        return solve_precent;
    }

    public void setSolve_precent(String solve_precent) {
        this.solve_precent = solve_precent;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
