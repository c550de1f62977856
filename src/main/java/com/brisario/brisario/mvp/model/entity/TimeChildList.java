/*
 * Names an ArrayList of TimeChild as its own type and implements Parcelable, with a CREATOR that
 * builds instances through the protected Parcel constructor.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.stream.Stream;

public class TimeChildList extends ArrayList<TimeChild>  implements Parcelable {

    protected TimeChildList(Parcel in) {
    }

    public static final Creator<TimeChildList> CREATOR = new Creator<TimeChildList>() {
        @Override
        public TimeChildList createFromParcel(Parcel in) {
            return new TimeChildList(in);
        }

        @Override
        public TimeChildList[] newArray(int size) {
            return new TimeChildList[size];
        }
    };

    /**
     * stream and parallelStream only call the ArrayList versions, so they behave as they would
     * without these overrides.
     */
    @Override
    public Stream<TimeChild> stream() {
        return super.stream();
    }

    @Override
    public Stream<TimeChild> parallelStream() {
        return super.parallelStream();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
