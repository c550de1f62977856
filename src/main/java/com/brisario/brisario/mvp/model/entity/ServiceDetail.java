/*
 * Carries one service item: text fields, whole-number prices, a list of picture strings and a list
 * of SkuBean variants, each with its own id, pic and price. Every field is private and only read
 * through getters. Nothing in the class assigns them, so they keep Java defaults (0 or null)
 * unless filled from outside by reflection.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class ServiceDetail {
    private String activity_desc;
    private int cut_price;
    private String goods_description;
    private String goods_name;
    private String goods_subtitle;
    private String goods_thumb;
    private int in_activity;
    private int is_recommend;
    private int max_price;
    private int min_price;
    private List<String> pics;
    private String praise_ratio;
    private String sales_volume;
    private List<SkuBean> sku;

    public String getActivity_desc() { return activity_desc; }
    public int getCut_price() { return cut_price; }
    public String getGoods_description() { return goods_description; }
    public String getGoods_name() { return goods_name; }
    public String getGoods_subtitle() { return goods_subtitle; }
    public String getGoods_thumb() { return goods_thumb; }
    public int getIn_activity() { return in_activity; }
    public int getIs_recommend() { return is_recommend; }
    public int getMax_price() { return max_price; }
    public int getMin_price() { return min_price; }
    public List<String> getPics() { return pics; }
    public String getPraise_ratio() { return praise_ratio; }
    public String getSales_volume() { return sales_volume; }
    public List<SkuBean> getSku() { return sku; }

    /**
     * Each variant's price is a String, while the outer min_price, max_price and cut_price are
     * ints, so comparing them needs a parse first.
     */
    public static class SkuBean {
        private String sku_info;
        private String pic;
        private int id;
        private String price;

        public String getSku_info() { return sku_info; }
        public String getPic() { return pic; }
        public int getId() { return id; }
        public String getPrice() { return price; }
    }
}
