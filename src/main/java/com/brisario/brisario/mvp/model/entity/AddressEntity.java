/*
 * Holds fifteen address-related fields, thirteen strings and two ints, and can pass between
 * Android components as a Parcelable. writeToParcel flattens the fields and the Parcel
 * constructor, reached through CREATOR, reads them back. Within this class only that constructor
 * sets the fields, so an instance made with the no-argument constructor holds nulls and zeros.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressEntity implements Parcelable {
    private String address;
    private String ar_level_1;
    private String ar_level_2;
    private String ar_level_3;
    private String city;
    private String city_code;
    private int id;
    private int is_default;
    private String mobile;
    private String province;
    private String province_code;
    private String receive_mobile;
    private String receive_username;
    private String street;
    private String username;

    public AddressEntity() {
    }

    public String getAddress() { return address; }
    public String getAr_level_1() { return ar_level_1; }
    public String getAr_level_2() { return ar_level_2; }
    public String getAr_level_3() { return ar_level_3; }
    public String getCity() { return city; }
    public String getCity_code() { return city_code; }
    public int getId() { return id; }
    public int getIs_default() { return is_default; }
    public String getMobile() { return mobile; }
    public String getProvince() { return province; }
    public String getProvince_code() { return province_code; }
    public String getReceive_mobile() { return receive_mobile; }
    public String getReceive_username() { return receive_username; }
    public String getStreet() { return street; }
    public String getUsername() { return username; }

    /**
     * Reads must follow writeToParcel's order exactly, because a Parcel stores no field names. id
     * is the seventh value and is_default the eighth, both ints between city_code and mobile.
     * Moving a single read shifts every later field and breaks the string and int positions.
     */
    protected AddressEntity(Parcel in) {
        address = in.readString();
        ar_level_1 = in.readString();
        ar_level_2 = in.readString();
        ar_level_3 = in.readString();
        city = in.readString();
        city_code = in.readString();
        id = in.readInt();
        is_default = in.readInt();
        mobile = in.readString();
        province = in.readString();
        province_code = in.readString();
        receive_mobile = in.readString();
        receive_username = in.readString();
        street = in.readString();
        username = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(ar_level_1);
        dest.writeString(ar_level_2);
        dest.writeString(ar_level_3);
        dest.writeString(city);
        dest.writeString(city_code);
        dest.writeInt(id);
        dest.writeInt(is_default);
        dest.writeString(mobile);
        dest.writeString(province);
        dest.writeString(province_code);
        dest.writeString(receive_mobile);
        dest.writeString(receive_username);
        dest.writeString(street);
        dest.writeString(username);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() { return 0; }

    public static final Creator<AddressEntity> CREATOR = new Creator<AddressEntity>() {
        // createFromParcel delegates to the protected Parcel constructor, and newArray only
        // allocates an array of the requested size filled with nulls.
        @Override public AddressEntity createFromParcel(Parcel in) { return new AddressEntity(in); }
        @Override public AddressEntity[] newArray(int size) { return new AddressEntity[size]; }
    };
}
