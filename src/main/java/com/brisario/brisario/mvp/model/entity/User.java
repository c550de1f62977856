/*
 * Holds a user's profile fields, counters and VIP data, all read-only through getters. It has no
 * constructor or setters, so values stay at Java defaults unless filled from outside. It matches
 * UserInfo field for field, except that notify is a String here and an int there, and it does not
 * implement Parcelable.
 */
package com.brisario.brisario.mvp.model.entity;

public class User {
    private int add_integral;
    private String address;
    private String avatar;
    private String city;
    private String email;
    private int email_notice;
    private String evaluating_level;
    private int id;
    private String idcard;
    private int incomeCount;
    /**
     * A long, so getIntegral can return values beyond the int range.
     */
    private long integral;
    private int is_ommittee_member;
    private String mobile;
    private String name;
    private String notify;
    private String ommittee_status;
    private int productCount;
    private int productStatus_1_Count;
    private String province;
    private String real_name;
    /**
     * A boxed Integer, unlike the other int fields, so it can be null when unset. Unboxing the
     * getter's result without a null check throws NullPointerException.
     */
    private Integer recommend_hide;
    private String sex;
    private String sign;
    private int vip;
    /**
     * The VIP start and end are kept as Strings, so any date comparison needs parsing first.
     */
    private String vip_end_at;
    private int vip_month;
    private String vip_start_at;
    private int vip_type;

    public int getAdd_integral() { return add_integral; }
    public String getAddress() { return address; }
    public String getAvatar() { return avatar; }
    public String getCity() { return city; }
    public String getEmail() { return email; }
    public int getEmail_notice() { return email_notice; }
    public String getEvaluating_level() { return evaluating_level; }
    public int getId() { return id; }
    public String getIdcard() { return idcard; }
    public int getIncomeCount() { return incomeCount; }
    public long getIntegral() { return integral; }
    public int getIs_ommittee_member() { return is_ommittee_member; }
    public String getMobile() { return mobile; }
    public String getName() { return name; }
    public String getNotify() { return notify; }
    public String getOmmittee_status() { return ommittee_status; }
    public int getProductCount() { return productCount; }
    public int getProductStatus_1_Count() { return productStatus_1_Count; }
    public String getProvince() { return province; }
    public String getReal_name() { return real_name; }
    public Integer getRecommend_hide() { return recommend_hide; }
    public String getSex() { return sex; }
    public String getSign() { return sign; }
    public int getVip() { return vip; }
    public String getVip_end_at() { return vip_end_at; }
    public int getVip_month() { return vip_month; }
    public String getVip_start_at() { return vip_start_at; }
    public int getVip_type() { return vip_type; }
}
