/*
 * Describes a selectable sub-item with an id, name and type_id plus a local isChecked flag. It
 * implements Parcelable so it can travel in a Bundle or Intent with its check state kept.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SubType implements Parcelable {
    private int id;
    private String name;
    private int type_id;
    private boolean isChecked;

    public SubType() {
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public int getType_id() { return type_id; }
    public boolean isChecked() { return isChecked; }
    public void setChecked(boolean isChecked) { this.isChecked = isChecked; }

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, String, int, byte.
     * Changing one side without the other shifts every later field.
     */
    protected SubType(Parcel in) {
        id = in.readInt();
        name = in.readString();
        type_id = in.readInt();
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(type_id);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<SubType> CREATOR = new Creator<SubType>() {
        @Override public SubType createFromParcel(Parcel in) { return new SubType(in); }
        @Override public SubType[] newArray(int size) { return new SubType[size]; }
    };
}
