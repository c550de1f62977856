/*
 * Holds one user's profile and credential strings in a LitePal record, where each private field
 * becomes a column when the object is persisted through the DataSupport base class. The getters
 * and setters only copy values in and out, with no checks or conversion. The user identifier is
 * kept as a String here, while UserLite in the same package keeps it as an int.
 */
package com.brisario.brisario.mvp.model.litepalmodel;

import org.litepal.crud.DataSupport;

public class ChangeUser extends DataSupport {
    /**
     * Kept apart from userId, which holds the user's identifier as text.
     */
    private int id;
    private String userId;
    private String address;
    private String name;
    private String real_name;
    private String psw;
    private String phone;
    private String token;
    private String region;
    private String idcard;
    private String avatar;
    private String qr_code;
    private String device_token;
    private String udid;
    private String email;
    private String sex;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(String user_id) {
        this.userId = user_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getPsw() {
        return psw;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public String getRegion() {
        return region;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getDevice_token() {
        return device_token;
    }

    public String getUdid() {
        return udid;
    }

    /**
     * Builds a one-line text of id and the thirteen string fields from userId through udid, each
     * string wrapped in single quotes; email and sex are not part of it, and an unset field prints
     * as null. For example, id 3 with userId "7" begins ChangeUser{id=3, userId='7'.
     */
    @Override
    public String toString() {
        return "ChangeUser{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", address='" + address + '\'' +
                ", name='" + name + '\'' +
                ", real_name='" + real_name + '\'' +
                ", psw='" + psw + '\'' +
                ", phone='" + phone + '\'' +
                ", token='" + token + '\'' +
                ", region='" + region + '\'' +
                ", idcard='" + idcard + '\'' +
                ", avatar='" + avatar + '\'' +
                ", qr_code='" + qr_code + '\'' +
                ", device_token='" + device_token + '\'' +
                ", udid='" + udid + '\'' +
                '}';
    }
}
