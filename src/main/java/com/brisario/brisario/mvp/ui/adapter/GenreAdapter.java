/*
 * Backs an expandable list whose groups bind title rows and whose children bind one of three kinds
 * of content. Group rows take their title from the group. Each child row first gets the max-check
 * limit, then data chosen by the runtime type of its group's first item: a problem entry (passed
 * together with the whole group list), an appeal entry, or a list of subtypes.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.AppealArtist;
import com.brisario.brisario.mvp.model.entity.ProblemArtist;
import com.brisario.brisario.mvp.model.entity.SubType;
import com.brisario.brisario.mvp.ui.holder.ArtistViewHolder;
import com.brisario.brisario.mvp.ui.holder.GenreViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GenreAdapter  extends ExpandableRecyclerViewAdapter<GenreViewHolder, ArtistViewHolder> {

    /**
     * Kept untyped so the full group list can be handed to the holder for problem entries.
     */
    private List groups;
    private Context mContext;
    private int MaxCheck;

    public GenreAdapter(List<? extends ExpandableGroup> groups, Context context) {
        super(groups);
        this.groups=groups;
        this.mContext=context;

    }

    /**
     * Read at each child bind, so a change reaches only rows bound afterwards.
     */
    public void setMaxCheck(int maxCheck) {
        MaxCheck = maxCheck;
    }

    @Override
    public GenreViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_genre, parent, false);
        return new GenreViewHolder(view);
    }

    @Override
    public ArtistViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_artist, parent, false);
        return new ArtistViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(ArtistViewHolder holder, int flatPosition,
                                      ExpandableGroup group, int childIndex) {
        holder.setMaxCheck(MaxCheck);
        // Binding reads only the group's first item, whatever childIndex is, and picks the holder
        // setter by that item's runtime type.
        List items=group.getItems();
       if (items.get(0) instanceof ProblemArtist){
           holder.setProblemData(mContext, (ProblemArtist) group.getItems().get(0),groups);
       }else if (items.get(0) instanceof AppealArtist){
            holder.setAppealData(mContext, (AppealArtist) group.getItems().get(0));
       }else if (items.get(0)  instanceof ArrayList){
           List indeList= (List) items.get(0);
           if (indeList.size()>0&& indeList.get(0) instanceof SubType){
               holder.setContextData(mContext, (List<SubType>) group.getItems().get(0));
           }

       }

    }

    @Override
    public void onBindGroupViewHolder(GenreViewHolder holder, int flatPosition,
                                      ExpandableGroup group) {
        // Group rows carry only the title; expand state is handled by the base adapter.
        holder.setGenreTitle(group);
    }
}
