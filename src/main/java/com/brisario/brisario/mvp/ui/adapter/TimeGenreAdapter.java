/*
 * Drives an expandable list in which each group is a titled ExpandableGroup and its children are
 * TimeChild entries rendered by TimeArtistHolder. Group rows receive only the group itself. Child
 * rows receive the click listener passed to the constructor, so taps on them go to whoever built
 * the adapter.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.TimeChild;
import com.brisario.brisario.mvp.ui.holder.TimeArtistHolder;
import com.brisario.brisario.mvp.ui.holder.TimeGenreHolder;

import java.util.List;

public class TimeGenreAdapter extends ExpandableRecyclerViewAdapter<TimeGenreHolder, TimeArtistHolder> {
    private View.OnClickListener onClickListener;

    public TimeGenreAdapter(List<? extends ExpandableGroup> groups, Context context, View.OnClickListener onClickListener) {
        super(groups);
        this.onClickListener = onClickListener;
    }

    @Override
    public TimeGenreHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.time_genre_layout, parent, false);
        return new TimeGenreHolder(view);
    }

    @Override
    public TimeArtistHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.time_artist_layout, parent, false);
        return new TimeArtistHolder(view);
    }


    @Override
    public void onBindChildViewHolder(TimeArtistHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Every group's items must be TimeChild objects, or this cast throws ClassCastException.
        TimeChild timeChild = (TimeChild) group.getItems().get(childIndex);
        // Each bind writes the group's title into the child model before the holder renders it, so
        // the child carries its day when it is handed on with the listener.
        timeChild.setDay(group.getTitle());
        holder.setTimeText(timeChild,onClickListener);
    }

    @Override
    public void onBindGroupViewHolder(TimeGenreHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setDayTitle(group);
    }
}
