/*
 * Carries three Strings, Day, subTime and rangeTime, and implements Parcelable so it can travel
 * through an Android Parcel. CREATOR rebuilds an instance with the protected constructor, which
 * reads the Strings back in the same order that writeToParcel writes them.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeChild  implements Parcelable {


    private String subTime;
    private String rangeTime;
    private String Day;

    /**
     * Parcel reads are positional, so the order Day, subTime, rangeTime here must match
     * writeToParcel; swapping either side puts values in the wrong fields.
     */
    protected TimeChild(Parcel in) {
        Day = in.readString();
        subTime = in.readString();
        rangeTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Day);
        dest.writeString(subTime);
        dest.writeString(rangeTime);

    }

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public String getRangeTime() {
        return rangeTime;
    }

    public void setRangeTime(String rangeTime) {
        this.rangeTime = rangeTime;
    }

    public void setDay(String day) {
        Day = day;
    }

    public String getDay() {
        return Day;
    }


    @Override
    public int describeContents() {
        // Returning 0 marks the contents as holding no file descriptors.
        return 0;
    }

    public static final Creator<TimeChild> CREATOR = new Creator<TimeChild>() {
        @Override
        public TimeChild createFromParcel(Parcel in) {
            return new TimeChild(in);
        }

        @Override
        public TimeChild[] newArray(int size) {
            return new TimeChild[size];
        }
    };
}
