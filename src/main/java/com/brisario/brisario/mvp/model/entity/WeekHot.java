/*
 * Read-only record of one brand's complaint figures: all_num, solve_num and solve_precent, plus
 * the brand id, logo and name and a type name. It has no setters, so any number that is never
 * filled stays 0 or 0.0.
 */
package com.brisario.brisario.mvp.model.entity;

public class WeekHot {
    private int all_num;
    private int brand_id;
    private String brand_logo;
    private String brand_name;
    private int solve_num;
    private double solve_precent;
    private String type_name;

    public int getAll_num() { return all_num; }
    public int getBrand_id() { return brand_id; }
    public String getBrand_logo() { return brand_logo; }
    public String getBrand_name() { return brand_name; }
    public int getSolve_num() { return solve_num; }
    public double getSolve_precent() { return solve_precent; }
    public String getType_name() { return type_name; }
}
