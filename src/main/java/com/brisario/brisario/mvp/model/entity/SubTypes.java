/*
 * Names an ArrayList of SubType as its own type and implements Parcelable, with a CREATOR that
 * builds instances through the protected Parcel constructor.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubTypes extends ArrayList<SubType> implements Parcelable {


    protected SubTypes(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<SubTypes> CREATOR = new Creator<SubTypes>() {
        @Override
        public SubTypes createFromParcel(Parcel in) {
            return new SubTypes(in);
        }

        @Override
        public SubTypes[] newArray(int size) {
            return new SubTypes[size];
        }
    };
}
