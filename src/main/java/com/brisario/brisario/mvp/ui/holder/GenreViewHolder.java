/*
 * Header row of an expandable list showing a group title and an arrow. setGenreTitle styles the
 * row by the concrete group type, and the expand and collapse callbacks turn the arrow between 0
 * and 90 degrees.
 */
package com.brisario.brisario.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Genre;
import com.brisario.brisario.mvp.model.entity.ProblemGroup;

public class GenreViewHolder extends GroupViewHolder {

    private TextView genreName;
    private ImageView icon;
    private ImageView arrow;
    private View itemView;

    public GenreViewHolder(View itemView) {
        super(itemView);
        genreName = (TextView) itemView.findViewById(R.id.one_type);
        arrow = (ImageView) itemView.findViewById(R.id.list_item_genre_arrow);
        this.itemView = itemView;
    }

    /**
     * Genre shows just the title; ProblemGroup shows the title on a grey background with no arrow
     * and removes the row's click listener so taps on the header are not handled; any other group
     * type hides the whole row.
     */
    public void setGenreTitle(ExpandableGroup group) {
        if (group instanceof Genre) {
            genreName.setText(group.getTitle());
        } else if (group instanceof ProblemGroup) {
            genreName.setText(group.getTitle());
            genreName.setBackgroundColor(Color.parseColor("#f0f0f0"));
            arrow.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
        } else {
            genreName.setVisibility(View.GONE);
            arrow.setVisibility(View.GONE);
            itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public void expand() {
        animateExpand();
    }

    @Override
    public void collapse() {
        animateCollapse();
    }

    private void animateExpand() {
        RotateAnimation rotate =
                new RotateAnimation(0, 90, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // The arrow turns for 300 ms about its own centre, and setFillAfter keeps it at 90 degrees
        // once the animation ends instead of snapping back.
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }

    private void animateCollapse() {
        // Reverse of animateExpand, turning from 90 back to 0 degrees with the same timing and
        // pivot.
        RotateAnimation rotate =
            new RotateAnimation(90, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }
}
