// Stand-in for thoughtbot expandablerecyclerview, written from this app's calls.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Shows each group as a row, followed by its children while it is expanded; a click on a group
 * row expands or collapses it.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    protected final List<? extends ExpandableGroup> groups;
    private boolean[] expanded;
    private GroupExpandCollapseListener expandCollapseListener;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /**
     * Resizes the flag array to the current group count, keeping earlier flags, so groups added
     * after construction start collapsed, while the real adapter sizes its expanded flags once,
     * from the list given to its constructor.
     */
    private boolean isExpanded(int groupIndex) {
        if (expanded.length != groups.size()) {
            boolean[] grown = new boolean[groups.size()];
            System.arraycopy(expanded, 0, grown, 0, Math.min(expanded.length, grown.length));
            expanded = grown;
        }
        return expanded[groupIndex];
    }

    /** {group index, child index or -1 for the group row} of a flat position. */
    private int[] unflatten(int flatPos) {
        int pos = flatPos;
        for (int g = 0; g < groups.size(); g++) {
            if (pos == 0) return new int[]{g, -1};
            pos--;
            int children = isExpanded(g) ? groups.get(g).getItemCount() : 0;
            if (pos < children) return new int[]{g, pos};
            pos -= children;
        }
        throw new IndexOutOfBoundsException("flat position " + flatPos);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) count += 1 + (isExpanded(g) ? groups.get(g).getItemCount() : 0);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = unflatten(position);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, position, group);
            if (isExpanded(at[0])) ((GVH) holder).expand();
            else ((GVH) holder).collapse();
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        if (flatPos < 0) return false;
        return toggleGroup(flatPos);
    }

    /** Expands the group at this flat position if collapsed, else collapses it; returns the new state. */
    public boolean toggleGroup(int flatPos) {
        int g = unflatten(flatPos)[0];
        ExpandableGroup group = groups.get(g);
        int children = group.getItemCount();
        boolean open = !isExpanded(g);
        expanded[g] = open;
        if (open) {
            if (children > 0) notifyItemRangeInserted(flatPos + 1, children);
            if (expandCollapseListener != null) expandCollapseListener.onGroupExpanded(group);
        } else {
            if (children > 0) notifyItemRangeRemoved(flatPos + 1, children);
            if (expandCollapseListener != null) expandCollapseListener.onGroupCollapsed(group);
        }
        return open;
    }

    public void setOnGroupExpandCollapseListener(GroupExpandCollapseListener listener) {
        this.expandCollapseListener = listener;
    }
}
