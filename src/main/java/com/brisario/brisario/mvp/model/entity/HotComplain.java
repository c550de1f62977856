/*
 * Carries one complaint record with its ids, text, time, nested type, subtype and brand objects,
 * and three lists of related items. It can be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order, so the two methods must always be changed
 * together. Plain getters and setters expose every field without checks.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HotComplain implements Parcelable {

    private int id;
    private String title;
    private int type_id;
    private int subtype_id;
    private int brand_id;
    private String content;
    private int is_hide;
    private String add_time;
    private int operator_id;
    private Type type;
    private SubType sub_type;
    private Brand brand;
    private List<Problem> problems;
    private List<Propertie> properties;
    private List<Appeal> suqius;

    public HotComplain() {
    }

    /**
     * Reads the fields in the same sequence writeToParcel wrote them: the nine scalars first, then
     * the three nested objects, then the three lists. Swapping any two lines, or reading a String
     * where an int was written, shifts every later field and corrupts the rebuilt object.
     */
    protected HotComplain(Parcel in) {
        id = in.readInt();
        title = in.readString();
        type_id = in.readInt();
        subtype_id = in.readInt();
        brand_id = in.readInt();
        content = in.readString();
        is_hide = in.readInt();
        add_time = in.readString();
        operator_id = in.readInt();
        // Each nested object is read with its own class's loader so the Parcel can rebuild the
        // concrete type, and a null written by writeParcelable comes back as null.
        type = in.readParcelable(Type.class.getClassLoader());
        sub_type = in.readParcelable(SubType.class.getClassLoader());
        brand = in.readParcelable(Brand.class.getClassLoader());
        // createTypedArrayList rebuilds each list with the element type's CREATOR, and it returns
        // null when the matching list was written as null.
        problems = in.createTypedArrayList(Problem.CREATOR);
        properties = in.createTypedArrayList(Propertie.CREATOR);
        suqius = in.createTypedArrayList(Appeal.CREATOR);
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<HotComplain> CREATOR = new Creator<HotComplain>() {
        @Override
        public HotComplain createFromParcel(Parcel in) {
            return new HotComplain(in);
        }

        @Override
        public HotComplain[] newArray(int size) {
            return new HotComplain[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(int operator_id) {
        this.operator_id = operator_id;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public SubType getSub_type() {
        return sub_type;
    }

    public void setSub_type(SubType sub_type) {
        this.sub_type = sub_type;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public List<Problem> getProblems() {
        return problems;
    }

    public void setProblems(List<Problem> problems) {
        this.problems = problems;
    }

    public List<Propertie> getProperties() {
        return properties;
    }

    public void setProperties(List<Propertie> properties) {
        this.properties = properties;
    }

    public List<Appeal> getSuqius() {
        return suqius;
    }

    public void setSuqius(List<Appeal> suqius) {
        this.suqius = suqius;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeInt(type_id);
        parcel.writeInt(subtype_id);
        parcel.writeInt(brand_id);
        parcel.writeString(content);
        parcel.writeInt(is_hide);
        parcel.writeString(add_time);
        parcel.writeInt(operator_id);
        // The nested objects and lists are written after the scalars, and the flags argument is
        // passed unchanged to each nested writeParcelable call.
        parcel.writeParcelable(type, i);
        parcel.writeParcelable(sub_type, i);
        parcel.writeParcelable(brand, i);
        parcel.writeTypedList(problems);
        parcel.writeTypedList(properties);
        parcel.writeTypedList(suqius);
    }
}
