/*
 * Carries one brand: enterprise id and name, brand id, name and logo, and type and subtype ids.
 * writeToParcel and the Parcel constructor must agree on field order and types. CREATOR hands that
 * constructor to the platform, which is how Product rebuilds its nested brand. The enterprise id
 * is kept as a string, while the brand, type and subtype ids are ints.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable brand record, read from a Parcel or built empty and filled with its setters.
 */
public class ProductBrand implements Parcelable {

    public ProductBrand() {
    }

    /**
     * Order is enterprise_id, enterprise_name, brand_id, brand_name, brand_logo, type_id,
     * subtype_id. The Parcel constructor reads the same seven values in this order, so any change
     * must be made in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.enterprise_id);
        dest.writeString(this.enterprise_name);
        dest.writeInt(this.brand_id);
        dest.writeString(this.brand_name);
        dest.writeString(this.brand_logo);
        dest.writeInt(this.type_id);
        dest.writeInt(this.subtype_id);
    }

    /**
     * Reads strings and ints in the order writeToParcel wrote them. Swapping an int read with a
     * string read would misalign every field after it.
     */
    protected ProductBrand(Parcel in) {
        this.enterprise_id = in.readString();
        this.enterprise_name = in.readString();
        this.brand_id = in.readInt();
        this.brand_name = in.readString();
        this.brand_logo = in.readString();
        this.type_id = in.readInt();
        this.subtype_id = in.readInt();
    }

    public static final Creator<ProductBrand> CREATOR = new Creator<ProductBrand>() {
        @Override
        public ProductBrand createFromParcel(Parcel source) {
            return new ProductBrand(source);
        }

        @Override
        public ProductBrand[] newArray(int size) {
            return new ProductBrand[size];
        }
    };

    private String enterprise_id;
    private String enterprise_name;
    private int brand_id;
    private String brand_name;
    private String brand_logo;
    private int type_id;
    private int subtype_id;

    public int getType_id() {
        return type_id;
    }

    public int getSubtype_id() {
        return subtype_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setSubtype_id(int subtype_id) {
        this.subtype_id = subtype_id;
    }

    public String getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(String enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
