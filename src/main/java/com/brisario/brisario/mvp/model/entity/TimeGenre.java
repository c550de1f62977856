/*
 * Wraps a titled list of TimeChild items as an ExpandableGroup for the expandable RecyclerView
 * library.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class TimeGenre extends ExpandableGroup<TimeChild> {

    private String day;
    /**
     * The constructor copies title into day, so getDay equals the group title until setDay
     * replaces it.
     */
    public TimeGenre(String title, List<TimeChild> items) {
        super(title, items);
        day = title;
    }

    protected TimeGenre(Parcel in) {
        super(in);
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
