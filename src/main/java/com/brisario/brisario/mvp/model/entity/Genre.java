/*
 * Expandable group under a title, in which each child item is a whole List of SubType, not a
 * single SubType.
 */
package com.brisario.brisario.mvp.model.entity;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import java.util.List;

public class Genre extends ExpandableGroup<List<SubType>> {

    public Genre(String title, List<List<SubType>> items) {
        super(title, items);
    }
}
