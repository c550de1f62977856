/*
 * Holds one name string and implements Parcelable, so it can be written inside other parcels or
 * bundles.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Type implements Parcelable {
    private String name;

    public Type() {
    }

    public String getName() { return name; }

    /**
     * Reads the single string that writeToParcel wrote; a null name stays null after the round
     * trip.
     */
    protected Type(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Type> CREATOR = new Creator<Type>() {
        @Override public Type createFromParcel(Parcel in) { return new Type(in); }
        @Override public Type[] newArray(int size) { return new Type[size]; }
    };
}
