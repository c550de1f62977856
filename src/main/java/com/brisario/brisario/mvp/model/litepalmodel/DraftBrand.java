/*
 * Keeps a snapshot of a Brand as a LitePal record. setData copies every field from a Brand into
 * this object, after which the object can be persisted through DataSupport and read back through
 * the plain getters. The class has no logic beyond that copy, so storing a new value in a draft
 * means adding the field here and a matching line in setData.
 */
package com.brisario.brisario.mvp.model.litepalmodel;

import com.brisario.brisario.mvp.model.entity.Brand;

import org.litepal.crud.DataSupport;

/**
 * 草稿箱
 */

public class DraftBrand extends DataSupport {

    private int id;
    /**
     * Brand identifier, distinct from id, which setData also fills from the brand.
     */
    private int brand_id;
    private int enterprise_id;
    private int num;
    private int sort;
    private int type_id;
    private int subtype_id;
    private int shown;
    private String name;
    /**
     * Held as text rather than a number and copied as-is from Brand, like packets_time.
     */
    private String complaint_num;
    private String logo;
    private String packets_time;
    private String brand_name;
    private String success_text;
    /**
     * The only camel-case field; setData fills it from getSubtypeName like the others.
     */
    private String subtypeName;

    /**
     * Overwrites all fifteen fields from the given brand, including copying the brand's own id
     * into id, so reusing one draft object leaves nothing from an earlier brand. A null brand
     * throws NullPointerException at the first getter call. Values pass through unchanged:
     * complaint_num and packets_time stay text and the rest stay ints as Brand returns them.
     */
    public void setData(Brand brand) {
        this.setName(brand.getName());
        this.setType_id(brand.getType_id());
        this.setSubtype_id(brand.getSubtype_id());
        this.setBrand_id(brand.getBrand_id());
        this.setNum(brand.getNum());
        this.setId(brand.getId());
        this.setLogo(brand.getLogo());
        this.setSort(brand.getSort());
        this.setShown(brand.getShown());
        this.setPackets_time(brand.getPackets_time());
        this.setComplaint_num(brand.getComplaint_num());
        this.setEnterprise_id(brand.getEnterprise_id());
        this.setBrand_name(brand.getBrand_name());
        this.setSuccess_text(brand.getSuccess_text());
        this.setSubtypeName(brand.getSubtypeName());
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setSubtype_id(int subtype_id) {
        this.subtype_id = subtype_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSubtypeName() {
        return subtypeName;
    }

    public void setSubtypeName(String subtypeName) {
        this.subtypeName = subtypeName;
    }

    public void setShown(int shown) {
        this.shown = shown;
    }

    public void setPackets_time(String packets_time) {
        this.packets_time = packets_time;
    }

    public void setComplaint_num(String complaint_num) {
        this.complaint_num = complaint_num;
    }

    public void setEnterprise_id(int enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setSuccess_text(String success_text) {
        this.success_text = success_text;
    }

    public String getName() {
        return name;
    }

    public int getType_id() {
        return type_id;
    }

    public int getSubtype_id() {
        return subtype_id;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public int getNum() {
        return num;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public int getSort() {
        return sort;
    }

    public int getShown() {
        return shown;
    }

    public String getPackets_time() {
        return packets_time;
    }

    public String getComplaint_num() {
        return complaint_num;
    }

    public int getEnterprise_id() {
        return enterprise_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getSuccess_text() {
        return success_text;
    }
}
