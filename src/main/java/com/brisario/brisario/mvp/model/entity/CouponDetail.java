/*
 * Holds the same thirteen coupon fields as Coupon (ids, member, order and time strings, name,
 * money, type, source and limit codes) without Coupon's activity name, label, type or selection
 * flags. It is not Parcelable, so it cannot be put in a Parcel as is. Each member is a plain
 * getter or setter with no checks.
 */
package com.brisario.brisario.mvp.model.entity;

public class CouponDetail {

    /**
     * id and cou_id are separate fields; setting one leaves the other unchanged.
     */
    private int id;
    private int member_id;
    private String use_time;
    private String order_id;
    private String created_at;
    private String validity_time;
    private String cou_name;
    /**
     * Money, type, source type and limit are plain ints with no range check; they read 0 until
     * set.
     */
    private int cou_money;
    private int cou_type;
    private int from_type;
    private int cou_limit;
    private int from_order_id;
    private int cou_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    /**
     * Returns the String field typed as Object, so callers cast it back; unlike Coupon,
     * getOrder_id here returns String.
     */
    public Object getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getValidity_time() {
        return validity_time;
    }

    public void setValidity_time(String validity_time) {
        this.validity_time = validity_time;
    }

    public String getCou_name() {
        return cou_name;
    }

    public void setCou_name(String cou_name) {
        this.cou_name = cou_name;
    }

    public int getCou_money() {
        return cou_money;
    }

    public void setCou_money(int cou_money) {
        this.cou_money = cou_money;
    }

    public int getCou_type() {
        return cou_type;
    }

    public void setCou_type(int cou_type) {
        this.cou_type = cou_type;
    }

    public int getFrom_type() {
        return from_type;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public int getCou_limit() {
        return cou_limit;
    }

    public void setCou_limit(int cou_limit) {
        this.cou_limit = cou_limit;
    }

    public int getFrom_order_id() {
        return from_order_id;
    }

    public void setFrom_order_id(int from_order_id) {
        this.from_order_id = from_order_id;
    }

    public int getCou_id() {
        return cou_id;
    }

    public void setCou_id(int cou_id) {
        this.cou_id = cou_id;
    }
}
