/*
 * Holds two int ids and a property value string, and is parceled in the order butler_service_id,
 * property_id, property_value. CREATOR, declared before the Parcel constructor, calls that
 * constructor to rebuild instances.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Pivot implements Parcelable {
    private int butler_service_id;

    private int property_id;

    private String property_value;

    public int getButler_service_id() {
        return butler_service_id;
    }

    public void setButler_service_id(int butler_service_id) {
        this.butler_service_id = butler_service_id;
    }

    public int getProperty_id() {
        return property_id;
    }

    public void setProperty_id(int property_id) {
        this.property_id = property_id;
    }

    public String getProperty_value() {
        return property_value;
    }

    public void setProperty_value(String property_value) {
        this.property_value = property_value;
    }

    /**
     * The order two ints, then the string must stay aligned with the protected constructor's reads
     * below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(butler_service_id);
        dest.writeInt(property_id);
        dest.writeString(property_value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Pivot> CREATOR = new Creator<Pivot>() {
        @Override
        public Pivot createFromParcel(Parcel in) {
            return new Pivot(in);
        }

        @Override
        public Pivot[] newArray(int size) {
            return new Pivot[size];
        }
    };

    /**
     * Reads in the same order writeToParcel wrote. It is also the only constructor declared here.
     */
    protected Pivot(Parcel in) {
        butler_service_id = in.readInt();
        property_id = in.readInt();
        property_value = in.readString();
    }
}
