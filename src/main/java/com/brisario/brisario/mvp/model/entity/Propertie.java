/*
 * Describes one property with its id, name, show_type, values, type and subtype ids, sort, shown,
 * data_type, is_required, a nested Pivot and the user's typed text. writeToParcel and the
 * protected Parcel constructor move every field in one fixed order. CREATOR exposes that
 * constructor to the platform, so a Product carrying a property list can be parceled.
 * PropertieInput and PropertiesUserJson later read id and user_input from these objects to build
 * id and value pairs.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Propertie implements Parcelable {
    /**
     * Written as a single byte, 1 for true and 0 for false, and read back as true for any nonzero
     * byte.
     */
    private boolean isinit;

    /**
     * Field order must match the Parcel constructor exactly. The first value written is the isinit
     * byte, and the last is is_required.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isinit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.show_type);
        dest.writeString(this.values);
        dest.writeInt(this.type_id);
        dest.writeInt(this.subtype_id);
        dest.writeInt(this.sort);
        dest.writeInt(this.shown);
        dest.writeString(this.user_input);
        dest.writeParcelable(this.pivot, flags);
        dest.writeInt(this.data_type);
        dest.writeInt(this.is_required);
    }

    /**
     * Reads in writeToParcel's order; pivot comes back null if null was written.
     */
    protected Propertie(Parcel in) {
        this.isinit = in.readByte() != 0;
        this.id = in.readInt();
        this.name = in.readString();
        this.show_type = in.readString();
        this.values = in.readString();
        this.type_id = in.readInt();
        this.subtype_id = in.readInt();
        this.sort = in.readInt();
        this.shown = in.readInt();
        this.user_input = in.readString();
        this.pivot = in.readParcelable(Pivot.class.getClassLoader());
        this.data_type = in.readInt();
        this.is_required = in.readInt();
    }

    public static final Creator<Propertie> CREATOR = new Creator<Propertie>() {
        @Override
        public Propertie createFromParcel(Parcel source) {
            return new Propertie(source);
        }

        @Override
        public Propertie[] newArray(int size) {
            return new Propertie[size];
        }
    };

    /**
     * Returns the same field as isinit(); both accessors read isinit.
     */
    public boolean isIsinit() {
        return isinit;
    }

    public void setIs_required(int is_required) {
        this.is_required = is_required;
    }

    /**
     * is_required and data_type are plain ints; this class neither checks nor interprets their
     * values.
     */
    public int getIs_required() {
        return is_required;
    }

    private int is_required;

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    private int data_type;

    public boolean isinit() {
        return isinit;
    }

    public void setIsinit(boolean isinit) {
        this.isinit = isinit;
    }

    public Pivot getPivot() {
        return pivot;
    }

    public void setPivot(Pivot pivot) {
        this.pivot = pivot;
    }

    private Pivot pivot;

    public String getUser_input() {
        return user_input;
    }

    public void setUser_input(String user_input) {
        this.user_input = user_input;
    }

    private String user_input;//用户在录入页面的录入

    private int id;
    private String name;
    private String show_type;
    /**
     * values is held as one string; any splitting into separate choices is left to callers.
     */
    private String values;
    private int type_id;
    private int subtype_id;
    private int sort;
    private int shown;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getSubtype_id() {
        return subtype_id;
    }

    public void setSubtype_id(int subtype_id) {
        this.subtype_id = subtype_id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getShown() {
        return shown;
    }

    public void setShown(int shown) {
        this.shown = shown;
    }

    /**
     * Returns 0 because nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
