/*
 * Holds a tag with id and tag_name plus a local isCheck selection flag. It is Parcelable so Topic
 * can carry it in its tag list.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicTag implements Parcelable {
    private int id;
    private String tag_name;
    private boolean isCheck;

    public TopicTag() {
    }

    public int getId() { return id; }
    public String getTag_name() { return tag_name; }
    public boolean isCheck() { return isCheck; }
    /**
     * Changes only this instance; a copy already written to a parcel keeps the old value.
     */
    public void setCheck(boolean isCheck) { this.isCheck = isCheck; }
    public void setTag_name(String tag_name) { this.tag_name = tag_name; }

    protected TopicTag(Parcel in) {
        id = in.readInt();
        tag_name = in.readString();
        // The boolean travels as one byte: 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isCheck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(tag_name);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<TopicTag> CREATOR = new Creator<TopicTag>() {
        @Override public TopicTag createFromParcel(Parcel in) { return new TopicTag(in); }
        @Override public TopicTag[] newArray(int size) { return new TopicTag[size]; }
    };
}
