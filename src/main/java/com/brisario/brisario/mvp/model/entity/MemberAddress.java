/*
 * Parcelable address record holding street text, two area levels, a mobile and a username, all as
 * strings. Fields are set only by the Parcel constructor or from outside the class; the no-arg
 * constructor leaves all five null.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberAddress implements Parcelable {
    private String address;
    private String ar_level_1;
    private String ar_level_2;
    private String mobile;
    private String username;

    public MemberAddress() {
    }

    public String getAddress() { return address; }
    public String getAr_level_1() { return ar_level_1; }
    public String getAr_level_2() { return ar_level_2; }
    public String getMobile() { return mobile; }
    public String getUsername() { return username; }

    /**
     * Reads five strings in writeToParcel's order. Because every field is a String, a reordering
     * would not fail at runtime but would put values into the wrong fields.
     */
    protected MemberAddress(Parcel in) {
        address = in.readString();
        ar_level_1 = in.readString();
        ar_level_2 = in.readString();
        mobile = in.readString();
        username = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a null marker and reads back as null, so unset fields
        // survive the round trip unchanged.
        dest.writeString(address);
        dest.writeString(ar_level_1);
        dest.writeString(ar_level_2);
        dest.writeString(mobile);
        dest.writeString(username);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<MemberAddress> CREATOR = new Creator<MemberAddress>() {
        @Override public MemberAddress createFromParcel(Parcel in) { return new MemberAddress(in); }
        @Override public MemberAddress[] newArray(int size) { return new MemberAddress[size]; }
    };
}
