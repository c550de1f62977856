/*
 * Builds one view per ListAdapter item and rebuilds them on every adapter data change through a
 * registered observer. Positions that an OnInitSelectedPosition adapter reports are marked as
 * preselected. Taps go to onTagClick: mode 0 only passes them on to the click listener, while
 * modes 1 and 2 update mChecked and the views' selected state and report a copy of the selected
 * positions in the order they were picked.
 */
package com.brisario.brisario.mvp.ui.widget.flowtag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.brisario.brisario.mvp.ui.widget.flowLayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapping row of tags made by a ListAdapter. Mode 0 only reports taps; mode 1 keeps one tag
 * selected, mode 2 several, and reports the selected positions.
 */
public class FlowTagLayout extends FlowLayout {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;
    private ListAdapter mAdapter;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Selected positions; these are also child indexes, because reload adds one child per item in
     * order.
     */
    private final List<Integer> mChecked = new ArrayList<>();
    private OnTagClickListener mOnTagClickListener;
    private OnTagSelectListener mOnTagSelectListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public interface OnTagClickListener {
        void onItemClick(FlowTagLayout parent, View view, int position);
    }

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering the old adapter stops its changes from rebuilding this layout.
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(observer);
        mAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        reload();
    }

    public void setTagCheckedMode(int mode) {
        mTagCheckMode = mode;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        mOnTagSelectListener = listener;
    }

    private void reload() {
        removeAllViews();
        mChecked.clear();
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // No old view is passed for reuse, so the adapter builds each view afresh.
            View view = mAdapter.getView(i, null, this);
            if (mAdapter instanceof OnInitSelectedPosition && ((OnInitSelectedPosition) mAdapter).isSelectedPosition(i)) {
                mChecked.add(i);
                view.setSelected(true);
            }
            view.setOnClickListener(v -> onTagClick(v, position));
            addView(view);
        }
    }

    private void onTagClick(View v, int position) {
        // In mode 0 the select listener is never called, and in the other modes the click listener
        // is never called.
        if (mTagCheckMode == FLOW_TAG_CHECKED_NONE) {
            if (mOnTagClickListener != null) mOnTagClickListener.onItemClick(this, v, position);
            return;
        }
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            // Tapping the already selected tag again in single mode keeps it selected and reports
            // it again.
            for (Integer i : mChecked) getChildAt(i).setSelected(false);
            mChecked.clear();
            mChecked.add(position);
            v.setSelected(true);
        } else if (mChecked.remove((Integer) position)) {
            v.setSelected(false);
        } else {
            mChecked.add(position);
            v.setSelected(true);
        }
        if (mOnTagSelectListener != null) mOnTagSelectListener.onItemSelect(this, new ArrayList<>(mChecked));
    }
}
