/*
 * Parcelable wrapper around a single name string, so a Keyword can travel in a Bundle or Intent
 * and be rebuilt through CREATOR.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Keyword implements Parcelable {
    private String name;

    public Keyword() {
    }

    public String getName() { return name; }

    /**
     * Reads back the one string that writeToParcel writes; the two methods must stay in step.
     */
    protected Keyword(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Keyword> CREATOR = new Creator<Keyword>() {
        @Override public Keyword createFromParcel(Parcel in) { return new Keyword(in); }
        @Override public Keyword[] newArray(int size) { return new Keyword[size]; }
    };
}
