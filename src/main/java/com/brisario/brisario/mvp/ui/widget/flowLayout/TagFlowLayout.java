/*
 * Rebuilds all tag views from its FlowTagAdapter whenever the adapter is set or notifies, seeding
 * the selection from the adapter's preselected positions. A tap toggles that position, updates the
 * view's selected state and reports a copy of the selected set, then the tapped view.
 */
package com.brisario.brisario.mvp.ui.widget.flowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout filled from a FlowTagAdapter; tags are tappable and selectable.
 */
public class TagFlowLayout extends FlowLayout {
    private FlowTagAdapter<?> mAdapter;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent, View tagView);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FlowTagAdapter<?> adapter) {
        mAdapter = adapter;
        adapter.attach(this);
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void changeAdapter() {
        removeAllViews();
        FlowTagAdapter adapter = mAdapter;
        // Every rebuild drops the taps made since and goes back to the adapter's preselected
        // positions.
        mSelectedView.clear();
        mSelectedView.addAll(adapter.getPreCheckedList());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setSelected(mSelectedView.contains(i));
            // A view that already has a click listener from the adapter keeps it, and taps on that
            // view then neither toggle nor report.
            if (!tag.hasOnClickListeners()) {
                tag.setOnClickListener(v -> {
                    // remove returns false for an unselected position, which is then added; a
                    // selected position is removed.
                    if (!mSelectedView.remove(position)) mSelectedView.add(position);
                    v.setSelected(mSelectedView.contains(position));
                    // Listeners get a copy, so a set they keep does not follow later taps.
                    if (mOnSelectListener != null) mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
                    if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(v, position, this, v);
                });
            }
            addView(tag);
        }
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }
}
