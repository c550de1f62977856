/*
 * Holds one problem entry: ids, name, problem type, type and subtype ids, three view flags, sort
 * and shown values. It is parceled field by field in a fixed order. The booleans travel as single
 * bytes, 1 for true and 0 for false. getCREATOR returns the same static CREATOR declared at the
 * end.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Problem implements Parcelable {

    private int id;
    private String name;
    private String problem_type;
    private int type_id;
    private int subtype_id;
    /**
     * These flags describe how the entry is shown: a hidden line and a title row.
     */
    private boolean isLineHide;
    private boolean isTitle;

    /**
     * Checked state is written to the parcel too, so a selection survives being passed in a
     * Parcel.
     */
    private boolean isChecked;
    private int sort;
    private int shown;

    public Problem() {
    }


    protected Problem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        problem_type = in.readString();
        type_id = in.readInt();
        subtype_id = in.readInt();
        // Any nonzero byte reads back as true, and only 0 gives false.
        isLineHide = in.readByte() != 0;
        isTitle = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        sort = in.readInt();
        shown = in.readInt();
    }

    /**
     * Writes the fields in the constructor's read order, with each flag packed as a single byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(problem_type);
        dest.writeInt(type_id);
        dest.writeInt(subtype_id);
        dest.writeByte((byte) (isLineHide ? 1 : 0));
        dest.writeByte((byte) (isTitle ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(sort);
        dest.writeInt(shown);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProblem_type() {
        return problem_type;
    }

    public int getType_id() {
        return type_id;
    }

    public int getSubtype_id() {
        return subtype_id;
    }

    public boolean isLineHide() {
        return isLineHide;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public int getSort() {
        return sort;
    }

    public int getShown() {
        return shown;
    }

    /**
     * A static accessor that returns the same CREATOR field used by the Parcelable machinery.
     */
    public static Creator<Problem> getCREATOR() {
        return CREATOR;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProblem_type(String problem_type) {
        this.problem_type = problem_type;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setSubtype_id(int subtype_id) {
        this.subtype_id = subtype_id;
    }

    /**
     * The boolean setters drop the "is" prefix of their fields, for example setLineHide sets
     * isLineHide.
     */
    public void setLineHide(boolean lineHide) {
        isLineHide = lineHide;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setShown(int shown) {
        this.shown = shown;
    }

    public static final Creator<Problem> CREATOR = new Creator<Problem>() {
        @Override
        public Problem createFromParcel(Parcel in) {
            return new Problem(in);
        }

        @Override
        public Problem[] newArray(int size) {
            return new Problem[size];
        }
    };
}
