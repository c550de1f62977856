/*
 * Holds one service order: contact and region strings, a booking date and time range, payment
 * figures, status codes, a nested Goods object and a list of Refund entries. Only getters are
 * defined, so callers cannot change an order after it is built. The @SerializedName annotations on
 * Goods show that the class is read with Gson, which fills private fields directly.
 */
package com.brisario.brisario.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ServiceOrderDetails {
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON holds: a LinkedTreeMap for an
     * object, a String, a Double for a number, or null. Callers must check the runtime type before
     * casting.
     */
    private Object address;
    private String budget_low;
    private String city;
    private String contacts;
    private String created_at;
    private String district;
    private Goods goods;
    private int goods_id;
    private int goods_num;
    private int goods_price;
    private int id;
    private int is_comment;
    private String mobile;
    private int order_id;
    private String order_sn;
    private int order_status;
    private int pay_amount;
    private String pay_time;
    private String province;
    private String question;
    private String receive_time;
    private String refund_desc;
    /**
     * Null when the JSON has no refund_log key, so check it before iterating.
     */
    private List<Refund> refund_log;
    private String remarks;
    private String street;
    private String subscribe_date;
    private String subscribe_rangeTime;

    public Object getAddress() { return address; }
    public String getBudget_low() { return budget_low; }
    public String getCity() { return city; }
    public String getContacts() { return contacts; }
    public String getCreated_at() { return created_at; }
    public String getDistrict() { return district; }
    public Goods getGoods() { return goods; }
    public int getGoods_id() { return goods_id; }
    public int getGoods_num() { return goods_num; }
    public int getGoods_price() { return goods_price; }
    public int getId() { return id; }
    public int getIs_comment() { return is_comment; }
    public String getMobile() { return mobile; }
    public int getOrder_id() { return order_id; }
    public String getOrder_sn() { return order_sn; }
    public int getOrder_status() { return order_status; }
    public int getPay_amount() { return pay_amount; }
    public String getPay_time() { return pay_time; }
    public String getProvince() { return province; }
    public String getQuestion() { return question; }
    public String getReceive_time() { return receive_time; }
    public String getRefund_desc() { return refund_desc; }
    public List<Refund> getRefund_log() { return refund_log; }
    public String getRemarks() { return remarks; }
    public String getStreet() { return street; }
    public String getSubscribe_date() { return subscribe_date; }
    public String getSubscribe_rangeTime() { return subscribe_rangeTime; }

    public static class Goods {
        @SerializedName("goods_name")
        private String goods_nameX;
        private String sku_thumb;
        private String sku_name;
        private String name;
        private String thumb;
        @SerializedName("id")
        private int idX;
        @SerializedName("goods_thumb")
        private String goods_thumbX;

        public String getGoods_nameX() { return goods_nameX; }
        public String getSku_thumb() { return sku_thumb; }
        public String getSku_name() { return sku_name; }
        public String getName() { return name; }
        public String getThumb() { return thumb; }
        public int getIdX() { return idX; }
        public String getGoods_thumbX() { return goods_thumbX; }
    }
}
