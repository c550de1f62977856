/*
 * Holds one service address: recipient name and mobile, a street address, region names each paired
 * with a code string, an id and an is_default flag. It implements Parcelable so it can pass
 * between Android components. The constructor and writeToParcel both walk the thirteen fields in
 * declaration order, eleven strings and two ints, and the two sides must stay aligned. Only
 * is_default has a setter, so the default flag can change in place while every other field keeps
 * its loaded value.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserServiceAddress implements Parcelable {
    private String address;
    private String city;
    private String city_code;
    private String district;
    private String district_code;
    private int id;
    /**
     * An int flag rather than a boolean. Nothing in the class limits it to 0 or 1, so
     * setIs_default accepts any value.
     */
    private int is_default;
    private String province;
    private String province_code;
    private String receive_mobile;
    private String receive_username;
    private String street;
    private String street_code;

    public UserServiceAddress() {
    }

    public String getAddress() { return address; }
    public String getCity() { return city; }
    public String getCity_code() { return city_code; }
    public String getDistrict() { return district; }
    public String getDistrict_code() { return district_code; }
    public int getId() { return id; }
    public int getIs_default() { return is_default; }
    public String getProvince() { return province; }
    public String getProvince_code() { return province_code; }
    public String getReceive_mobile() { return receive_mobile; }
    public String getReceive_username() { return receive_username; }
    public String getStreet() { return street; }
    public String getStreet_code() { return street_code; }
    public void setIs_default(int is_default) { this.is_default = is_default; }

    protected UserServiceAddress(Parcel in) {
        address = in.readString();
        city = in.readString();
        city_code = in.readString();
        district = in.readString();
        district_code = in.readString();
        // The id and is_default fields are the only ints. Reading either with readString, or a
        // string with readInt, would misread that field and every one after it.
        id = in.readInt();
        is_default = in.readInt();
        province = in.readString();
        province_code = in.readString();
        receive_mobile = in.readString();
        receive_username = in.readString();
        street = in.readString();
        street_code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(city_code);
        dest.writeString(district);
        dest.writeString(district_code);
        dest.writeInt(id);
        dest.writeInt(is_default);
        dest.writeString(province);
        dest.writeString(province_code);
        dest.writeString(receive_mobile);
        dest.writeString(receive_username);
        dest.writeString(street);
        dest.writeString(street_code);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<UserServiceAddress> CREATOR = new Creator<UserServiceAddress>() {
        @Override public UserServiceAddress createFromParcel(Parcel in) { return new UserServiceAddress(in); }
        @Override public UserServiceAddress[] newArray(int size) { return new UserServiceAddress[size]; }
    };
}
