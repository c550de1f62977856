/*
 * Holds a draft report as fourteen text fields in a LitePal record: name, age, sex, province, city
 * and address; obj; the involved product, address, phone and event; start and end times; and pics.
 * Callers fill and read it through plain setters and getters, and isNull tells whether the draft
 * is blank. No field is parsed or validated here, so even age, the two times and pics stay raw
 * strings.
 */
package com.brisario.brisario.mvp.model.litepalmodel;

import android.text.TextUtils;

import org.litepal.crud.DataSupport;

public class Report extends DataSupport {
    private String name;
    /**
     * Age is text, so isNull treats "0" as filled in.
     */
    private String age;
    private String sex;
    private String province;
    private String city;
    private String address;
    private String obj;
    private String involved_product;
    /**
     * Start and end times are separate strings, with no ordering check between them.
     */
    private String start_time;
    private String end_time;
    private String involved_address;
    private String involved_phone;
    private String involved_event;
    private String pics;

    /**
     * Returns true only when all fourteen fields are null or zero-length; the first field that
     * holds any text ends the check with false. TextUtils.isEmpty does not trim, so a single space
     * counts as content: a report with only city = " " gives false, and a fresh Report gives true.
     * A new field needs its own check here or isNull will ignore it.
     */
    public boolean isNull() {
        if (!TextUtils.isEmpty(name))
            return false;
        if (!TextUtils.isEmpty(age))
            return false;
        if (!TextUtils.isEmpty(sex))
            return false;
        if (!TextUtils.isEmpty(province))
            return false;
        if (!TextUtils.isEmpty(city))
            return false;
        if (!TextUtils.isEmpty(address))
            return false;
        if (!TextUtils.isEmpty(obj))
            return false;
        if (!TextUtils.isEmpty(involved_product))
            return false;
        if (!TextUtils.isEmpty(start_time))
            return false;
        if (!TextUtils.isEmpty(end_time))
            return false;
        if (!TextUtils.isEmpty(involved_address))
            return false;
        if (!TextUtils.isEmpty(involved_phone))
            return false;
        if (!TextUtils.isEmpty(involved_event))
            return false;
        if (!TextUtils.isEmpty(pics))
            return false;
        return true;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getPics() {
        return pics;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public void setInvolved_product(String involved_product) {
        this.involved_product = involved_product;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setInvolved_address(String involved_address) {
        this.involved_address = involved_address;
    }

    public void setInvolved_phone(String involved_phone) {
        this.involved_phone = involved_phone;
    }

    public void setInvolved_event(String involved_event) {
        this.involved_event = involved_event;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getObj() {
        return obj;
    }

    public String getInvolved_product() {
        return involved_product;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getInvolved_address() {
        return involved_address;
    }

    public String getInvolved_phone() {
        return involved_phone;
    }

    public String getInvolved_event() {
        return involved_event;
    }
}
