package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import java.util.List;

public class ProblemGroup extends ExpandableGroup<ProblemArtist> implements Parcelable {

    public ProblemGroup(String title, List<ProblemArtist> items) {
        super(title, items);
    }

    protected ProblemGroup(Parcel in) {
        super(in);
    }

    protected ProblemGroup(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<ProblemGroup> CREATOR = new Creator<ProblemGroup>() {
        @Override public ProblemGroup createFromParcel(Parcel in) { return new ProblemGroup(in); }
        @Override public ProblemGroup[] newArray(int size) { return new ProblemGroup[size]; }
    };
}
