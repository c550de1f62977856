/*
 * A list of Propertie objects that is itself Parcelable, so the whole list can be put into a
 * Parcel directly.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class Properties extends ArrayList<Propertie> implements Parcelable {

    public Properties() {
    }

    /**
     * The list starts empty, and readTypedList fills it from the parcel. It expects the
     * count-prefixed layout that writeTypedList produces in writeToParcel.
     */
    protected Properties(Parcel in) {
        in.readTypedList(this, Propertie.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeTypedList(this); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Properties> CREATOR = new Creator<Properties>() {
        @Override public Properties createFromParcel(Parcel in) { return new Properties(in); }
        @Override public Properties[] newArray(int size) { return new Properties[size]; }
    };
}
