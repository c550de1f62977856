/*
 * Carries an invited member's id, name and avatar as strings and can be passed between Android
 * components as a Parcelable. The Parcel constructor reads the fields in the order writeToParcel
 * writes them, and CREATOR rebuilds single instances and arrays.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class inviteMember implements Parcelable {
    private String id;
    private String name;
    private String avatar;

    /**
     * Leaves all three fields null. With no setters, values arrive only through the Parcel
     * constructor or by reflection.
     */
    public inviteMember() {
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getAvatar() { return avatar; }

    /**
     * The read order id, name, avatar must match writeToParcel. A mismatch silently swaps values
     * instead of failing.
     */
    protected inviteMember(Parcel in) {
        id = in.readString();
        name = in.readString();
        avatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(avatar);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<inviteMember> CREATOR = new Creator<inviteMember>() {
        @Override public inviteMember createFromParcel(Parcel in) { return new inviteMember(in); }
        @Override public inviteMember[] newArray(int size) { return new inviteMember[size]; }
    };
}
