/*
 * Read-only brand record: brand_id, name, logo string, and avg_grade as a float so fractional
 * grades are kept.
 */
package com.brisario.brisario.mvp.model.entity;

public class PremiumBrand {
    private float avg_grade;
    private int brand_id;
    private String brand_logo;
    private String name;

    public float getAvg_grade() { return avg_grade; }
    public int getBrand_id() { return brand_id; }
    public String getBrand_logo() { return brand_logo; }
    public String getName() { return name; }
}
