/*
 * Typed ArrayList of Appeal that also implements Parcelable, so it can be placed in an Intent or
 * Bundle; CREATOR gives the framework its factory.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AppealArtist extends ArrayList<Appeal> implements Parcelable {
    public static final Parcelable.Creator<AppealArtist> CREATOR = new Parcelable.Creator<AppealArtist>() {
        @Override
        public AppealArtist createFromParcel(Parcel source) {
            return new AppealArtist(source);
        }

        @Override
        public AppealArtist[] newArray(int size) {
            return new AppealArtist[size];
        }
    };

    public AppealArtist() {
    }

    public AppealArtist(Parcel source) {
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
