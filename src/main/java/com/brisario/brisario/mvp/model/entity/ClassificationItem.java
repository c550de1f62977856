/*
 * Classification with an id, a name and a list of SubType children, passed between Android
 * components as a Parcel.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class ClassificationItem implements Parcelable {
    private int id;
    private String name;
    private List<SubType> sub_type;

    public ClassificationItem() {
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public List<SubType> getSub_type() { return sub_type; }

    /**
     * Reads id, name, then the typed list, in the order writeToParcel writes them; SubType.CREATOR
     * rebuilds each child.
     */
    protected ClassificationItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        sub_type = in.createTypedArrayList(SubType.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // A null sub_type list is written as length -1 and read back as null, not as an empty
        // list.
        dest.writeTypedList(sub_type);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<ClassificationItem> CREATOR = new Creator<ClassificationItem>() {
        @Override public ClassificationItem createFromParcel(Parcel in) { return new ClassificationItem(in); }
        @Override public ClassificationItem[] newArray(int size) { return new ClassificationItem[size]; }
    };
}
