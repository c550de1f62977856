/*
 * Header row for days in an expandable time list: setDayTitle writes the title of TimeGenre
 * groups, and the expand and collapse callbacks rotate the arrow by 90 degrees about its centre.
 */
package com.brisario.brisario.mvp.ui.holder;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.TimeGenre;

public class TimeGenreHolder extends GroupViewHolder {

    private TextView genreName;
    private ImageView arrow;
    private View itemView;

    public TimeGenreHolder(View itemView) {
        super(itemView);
        genreName = (TextView) itemView.findViewById(R.id.one_type);
        arrow = (ImageView) itemView.findViewById(R.id.list_item_genre_arrow);
        this.itemView = itemView;
    }

    public void setDayTitle(ExpandableGroup group) {
        // Groups of any other type leave the title text as it was.
        if (group instanceof TimeGenre) {
            genreName.setText(group.getTitle());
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
        // Each turn lasts 300 ms, and setFillAfter holds the final angle, so the arrow stays at 90
        // degrees after expanding and at 0 after collapsing.
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }

    private void animateCollapse() {
        RotateAnimation rotate =
            new RotateAnimation(90, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }
}
