/*
 * Holds one lawyer's profile: identity and contact strings, license and location, integer counters
 * for clicks, inquiries, replies and thanks, flags for hot and watched state, and a list of
 * Replies. Every field is private and is exposed only through a getter and setter pair with no
 * validation, so each value comes back exactly as it was stored. The fields are declared in two
 * groups, with n_replies and its accessors placed above the rest.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

/**
 * 律师
 */
public class Lawyer {
    /**
     * id : 1
     * name : 律师1
     * avatar : /20180726/fcca4997b788f5b54d784cd56a256acb.png
     * organization : 平安组织
     * license_number : lv111
     * good_at : good at 1
     * memo : memo1
     * province : 北京
     * city : 北京
     * clicks : 89
     * inquiries : 2
     * is_hot : 0
     * replies_number : 3
     * thanks : 2
     * replies_list : [{"id":10,"user_id":12345,"lawyer_id":1,"replies_id":1,"content":"lawyer reply 2","add_time":"1345 1345","id":2,"user_id":12345,"lawyer_id":1,"replies_id":1,"content":"lawyer reply 2","add_time":"1345 1345","user":{"id":12345,"nickname":"test2"}},{"id":1,"user_id":1234,"lawyer_id":1,"replies_id":null,"content":"lawyer reply 1","add_time":"1234 1234","id":2,"user_id":12345,"lawyer_id":1,"replies_id":1,"content":"lawyer reply 2","add_time":"1345 1345","user":{"id":12345,"nickname":"test2"}},{"id":2,"user_id":12345,"lawyer_id":1,"replies_id":1,"content":"lawyer reply 2","add_time":"1345 1345","id":2,"user_id":12345,"lawyer_id":1,"replies_id":1,"content":"lawyer reply 2","add_time":"1345 1345","user":{"id":12345,"nickname":"test2"}}]
     */

    /**
     * n_replies : 121212kuaizi
     * is_watch : 1
     * type : 1
     */

    private String n_replies;

    /**
     * n_replies is kept as a String, unlike the integer replies_number, so it can hold text that
     * is not a number, as the sample in the comment above shows.
     */
    public String getN_replies() {
        return n_replies;
    }

    public void setN_replies(String n_replies) {
        this.n_replies = n_replies;
    }

    /**
     * The integer fields below read 0 until set, and the String and List fields read null, so a
     * lawyer built without every value has zeros and nulls in their place.
     */
    private int id;
    private String name;
    private String email;
    private String avatar;
    private String organization;
    private String license_number;
    private String good_at;
    private String memo;
    private String province;
    private String city;
    private int clicks;
    private String mobile;
    private int inquiries;
    /**
     * is_hot, is_watch and type are plain ints. This class attaches no meaning to their values and
     * does not restrict them to 0 or 1.
     */
    private int is_hot;
    private int replies_number;
    private int thanks;
    /**
     * Holds the list reference passed to setReplies_list. It stays null until that setter is
     * called.
     */
    private List<Replies> replies_list;
    private int is_watch;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_watch() {
        return is_watch;
    }

    public void setIs_watch(int is_watch) {
        this.is_watch = is_watch;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getLicense_number() {
        return license_number;
    }

    public void setLicense_number(String license_number) {
        this.license_number = license_number;
    }

    public String getGood_at() {
        return good_at;
    }

    public void setGood_at(String good_at) {
        this.good_at = good_at;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getClicks() {
        return clicks;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getInquiries() {
        return inquiries;
    }

    public void setInquiries(int inquiries) {
        this.inquiries = inquiries;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getReplies_number() {
        return replies_number;
    }

    public void setReplies_number(int replies_number) {
        this.replies_number = replies_number;
    }

    public int getThanks() {
        return thanks;
    }

    public void setThanks(int thanks) {
        this.thanks = thanks;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this Lawyer.
     */
    public List<Replies> getReplies_list() {
        return replies_list;
    }

    public void setReplies_list(List<Replies> replies_list) {
        this.replies_list = replies_list;
    }

    /**
     * Returns the integer id, which is 0 when unset.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


}
