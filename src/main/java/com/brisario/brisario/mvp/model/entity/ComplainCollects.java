/*
 * Name and avatar pair sent between Android components as a Parcel; only the name has a getter.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ComplainCollects implements Parcelable {
    private String name;
    private String avatar;

    public ComplainCollects() {
    }

    public String getName() { return name; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public void setName(String name) { this.name = name; }

    /**
     * Reads name then avatar, mirroring writeToParcel; swapping either order would put the avatar
     * string into name.
     */
    protected ComplainCollects(Parcel in) {
        name = in.readString();
        avatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(avatar);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Lets Android rebuild single objects and arrays through the protected Parcel constructor.
     */
    public static final Creator<ComplainCollects> CREATOR = new Creator<ComplainCollects>() {
        @Override public ComplainCollects createFromParcel(Parcel in) { return new ComplainCollects(in); }
        @Override public ComplainCollects[] newArray(int size) { return new ComplainCollects[size]; }
    };
}
