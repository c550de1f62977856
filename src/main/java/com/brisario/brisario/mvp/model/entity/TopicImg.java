/*
 * Holds two image strings, img and pic. It is Parcelable so Topic can carry it inside its own
 * parcel through writeTypedList.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicImg implements Parcelable {
    private String img;
    private String pic;

    public TopicImg() {
    }

    public String getImg() { return img; }
    public String getPic() { return pic; }
    public void setImg(String img) { this.img = img; }

    /**
     * Reads img then pic, the order writeToParcel writes them. A null string survives the round
     * trip as null.
     */
    protected TopicImg(Parcel in) {
        img = in.readString();
        pic = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(pic);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<TopicImg> CREATOR = new Creator<TopicImg>() {
        @Override public TopicImg createFromParcel(Parcel in) { return new TopicImg(in); }
        @Override public TopicImg[] newArray(int size) { return new TopicImg[size]; }
    };
}
