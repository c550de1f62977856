/*
 * Tag record with an id, a name and a tag_name, sent between Android components as a Parcel.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterpriseTag implements Parcelable {
    private int id;
    private String name;
    private String tag_name;

    public EnterpriseTag() {
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public String getTag_name() { return tag_name; }

    /**
     * Reads id, name and tag_name in the same order writeToParcel writes them.
     */
    protected EnterpriseTag(Parcel in) {
        id = in.readInt();
        name = in.readString();
        tag_name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(tag_name);
    }

    /**
     * Returns 0 because only an int and strings are written.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android calls this to rebuild a tag, or an array of tags, from a Parcel.
     */
    public static final Creator<EnterpriseTag> CREATOR = new Creator<EnterpriseTag>() {
        @Override public EnterpriseTag createFromParcel(Parcel in) { return new EnterpriseTag(in); }
        @Override public EnterpriseTag[] newArray(int size) { return new EnterpriseTag[size]; }
    };
}
