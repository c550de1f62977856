/*
 * Holds one problem record: area_name, brand_id, brand_name and problem_name, read-only and null
 * or 0 until set from outside.
 */
package com.brisario.brisario.mvp.model.entity;

public class UserProblem {
    private String area_name;
    private int brand_id;
    private String brand_name;
    private String problem_name;

    public String getArea_name() { return area_name; }
    public int getBrand_id() { return brand_id; }
    public String getBrand_name() { return brand_name; }
    public String getProblem_name() { return problem_name; }
}
