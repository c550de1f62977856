/*
 * Read-only list row that joins a brand id and name with a goods name, a title, sales volume and
 * two counts, tsnum and solve_num; the class declares only getters.
 */
package com.brisario.brisario.mvp.model.entity;

public class HomeList {
    private int brand_id;
    private String brand_name;
    private String goods_name;
    private int id;
    private int sales_volume;
    private int solve_num;
    private String title;
    private int tsnum;

    public int getBrand_id() { return brand_id; }
    public String getBrand_name() { return brand_name; }
    public String getGoods_name() { return goods_name; }
    public int getId() { return id; }
    public int getSales_volume() { return sales_volume; }
    public int getSolve_num() { return solve_num; }
    public String getTitle() { return title; }
    public int getTsnum() { return tsnum; }
}
