/*
 * Stores one entry's profile and activity data: name, email, avatar, organization, license_number,
 * good_at, memo, province, city and mobile. It also holds counters for clicks, inquiries, replies
 * and thanks, int flags, a type, an id and a list of Replies. Every member is a plain getter or
 * setter that stores or returns its field unchanged; nothing is validated or derived.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class Report {
    private String name;
    private String email;
    private String avatar;

    /**
     * n_replies is a String while replies_number is an int. The two are stored separately and are
     * never compared or kept in step here.
     */
    public String getN_replies() {
        return n_replies;
    }

    public void setN_replies(String n_replies) {
        this.n_replies = n_replies;
    }

    private String n_replies;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * type, is_watch and is_hot are plain ints; any meaning given to particular values lives in
     * callers, not here.
     */
    private int type;
    private int is_watch;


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

    /**
     * Text fields default to null, and setting any of them to null is allowed.
     */
    private String organization;
    private String license_number;
    private String good_at;
    private String memo;
    private String province;
    private String city;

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
     * Returns the held list itself, not a copy, so changes through it alter this Report. It is
     * null until set.
     */
    public List<Replies> getReplies_list() {
        return replies_list;
    }

    public void setReplies_list(List<Replies> replies_list) {
        this.replies_list = replies_list;
    }



    /**
     * Counters default to 0 and accept any int, including negatives, because the setters do no
     * checks.
     */
    private int clicks;
    private String mobile;
    private int inquiries;
    private int is_hot;
    private int replies_number;
    private int thanks;
    private List<Replies> replies_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * id defaults to 0 until set, so this class alone cannot tell 0 apart from a missing id.
     */
    private int id;

}
