/*
 * Read-only record of a repair listing. It holds an id, names, goods name and subtitle, cover and
 * thumb images, prices as strings, sales figures, tags, a praise ratio and activity text, plus a
 * nested Thirdparty.
 */
package com.brisario.brisario.mvp.model.entity;

public class Repair {
    private String activity_desc;
    private String goods_cover;
    private String goods_name;
    /**
     * Prices, sales, sales_volume and praise_ratio are strings, not numbers, so any arithmetic on
     * them needs parsing first.
     */
    private String goods_price;
    private String goods_subtitle;
    private String goods_thumb;
    private int id;
    private int is_recommend;
    private String min_price;
    private String name;
    private String praise_ratio;
    private String sales;
    private String sales_volume;
    private String tags;
    private Thirdparty thirdparty;
    private String thirdparty_price;
    private String thumb;

    public String getActivity_desc() { return activity_desc; }
    public String getGoods_cover() { return goods_cover; }
    public String getGoods_name() { return goods_name; }
    public String getGoods_price() { return goods_price; }
    public String getGoods_subtitle() { return goods_subtitle; }
    public String getGoods_thumb() { return goods_thumb; }
    public int getId() { return id; }
    public int getIs_recommend() { return is_recommend; }
    public String getMin_price() { return min_price; }
    public String getName() { return name; }
    public String getPraise_ratio() { return praise_ratio; }
    public String getSales() { return sales; }
    public String getSales_volume() { return sales_volume; }
    public String getTags() { return tags; }
    public Thirdparty getThirdparty() { return thirdparty; }
    public String getThirdparty_price() { return thirdparty_price; }
    public String getThumb() { return thumb; }

    /**
     * Static nested holder for a third party's name; getThirdparty returns null whenever no
     * Thirdparty object was set.
     */
    public static class Thirdparty {
        private String name;

        public String getName() { return name; }
    }
}
