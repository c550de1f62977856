package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

//问题分类返回数据，默认是数组
public class ProblemArtist extends ArrayList<Problem> implements Parcelable {
    /**
     * Returns 0, meaning the parcel contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public ProblemArtist(Parcel in) {

    }

    /**
     * Each instance is created through the public Parcel constructor. newArray returns an array of
     * the given size whose slots are null.
     */
    public static final Creator<ProblemArtist> CREATOR = new Creator<ProblemArtist>() {
        @Override
        public ProblemArtist createFromParcel(Parcel in) {
            return new ProblemArtist(in);
        }

        @Override
        public ProblemArtist[] newArray(int size) {
            return new ProblemArtist[size];
        }
    };

    /**
     * Starts as an empty list. Problem entries are added through the inherited ArrayList methods.
     */
    public ProblemArtist() {

    }
}
