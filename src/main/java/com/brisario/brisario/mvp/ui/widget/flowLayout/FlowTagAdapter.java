/*
 * Holds the tag data and a set of preselected positions for a TagFlowLayout, which registers
 * itself through attach when the adapter is set. notifyDataChanged and setSelectedList then make
 * that layout rebuild all its tag views.
 */
package com.brisario.brisario.mvp.ui.widget.flowLayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout and the positions selected at first.
 */
public abstract class FlowTagAdapter<T> {
    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private TagFlowLayout layout;

    public FlowTagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void setSelectedList(Set<Integer> set) {
        mCheckedPosList.clear();
        // The entries are copied into the adapter's own set, so later changes to the caller's set
        // do not reach the layout; null just clears the selection.
        if (set != null) mCheckedPosList.addAll(set);
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    public void notifyDataChanged() {
        if (layout != null) layout.changeAdapter();
    }
}
