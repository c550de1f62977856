/*
 * Holds a brand_id with a name and a problem string, read-only through getters.
 */
package com.brisario.brisario.mvp.model.entity;

public class TrendingSearch {
    private int brand_id;
    private String name;
    private String problem;

    public int getBrand_id() { return brand_id; }
    public String getName() { return name; }
    public String getProblem() { return problem; }
}
