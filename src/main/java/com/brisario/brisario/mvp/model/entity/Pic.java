/*
 * Parcelable image record: width and height, an is_show int, the pic and url strings, and
 * pic_explain and remark text. The Parcel constructor and writeToParcel mirror each other, so
 * CREATOR can rebuild a Pic, including when it is nested inside another Parcelable.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Pic implements Parcelable {
    private int height;
    private int is_show;
    private String pic;
    private String pic_explain;
    private String remark;
    private String url;
    private int width;

    public Pic() {
    }

    public int getHeight() { return height; }
    public int getIs_show() { return is_show; }
    public String getPic() { return pic; }
    public String getPic_explain() { return pic_explain; }
    public String getRemark() { return remark; }
    public String getUrl() { return url; }
    public int getWidth() { return width; }

    /**
     * Reads in writeToParcel's order: int height, int is_show, the strings pic, pic_explain,
     * remark and url, then int width. Reading in any other order would misplace values; for
     * example, reading width second would take is_show's int.
     */
    protected Pic(Parcel in) {
        height = in.readInt();
        is_show = in.readInt();
        pic = in.readString();
        pic_explain = in.readString();
        remark = in.readString();
        url = in.readString();
        width = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(height);
        dest.writeInt(is_show);
        dest.writeString(pic);
        dest.writeString(pic_explain);
        dest.writeString(remark);
        dest.writeString(url);
        dest.writeInt(width);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Pic> CREATOR = new Creator<Pic>() {
        @Override public Pic createFromParcel(Parcel in) { return new Pic(in); }
        @Override public Pic[] newArray(int size) { return new Pic[size]; }
    };
}
