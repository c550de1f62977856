/*
 * Expandable group for the thoughtbot expandable RecyclerView library, pairing a title with
 * ProblemArtist children; both constructors pass straight through to ExpandableGroup.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import java.util.List;

public class ProblemGroup extends ExpandableGroup<ProblemArtist> {

    public ProblemGroup(String title, List<ProblemArtist> items) {
        super(title, items);
    }

    protected ProblemGroup(Parcel in) {
        super(in);
    }

}
