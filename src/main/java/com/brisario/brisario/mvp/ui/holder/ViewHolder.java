/*
 * Caches one inflated row for ListView or GridView adapters. get inflates a new row when
 * convertView is null, and otherwise takes the holder stored in the row's tag and updates its
 * position. getView looks each child up once and keeps it in a SparseArray keyed by view id. The
 * setters build on getView and return this so calls can be chained.
 */
package com.brisario.brisario.mvp.ui.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Row holder of the ListView/GridView adapters: inflates the row once, caches its child views and
 * offers chained setters.
 */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        mPosition = position;
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Stores the holder on its row so the static get can recover it from a recycled
        // convertView; without this, getTag would give null.
        mConvertView.setTag(this);
    }

    /** Reuses convertView's holder when there is one; type is kept for the callers' signature. */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position, int type) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // Expects convertView to be a row built by this class, since only the constructor sets the
        // tag to a ViewHolder.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The first call for an id walks the row with findViewById and later calls hit the cache.
        // An id absent from the layout stores null, and the next lookup searches again because a
        // null entry reads as missing.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: the caller's type must match the real view, or a
        // ClassCastException appears at the caller's assignment.
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // false uses GONE, so a hidden view gives up its space in the layout instead of leaving a
        // blank gap.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setChecked(int viewId, boolean checked) {
        ((CompoundButton) getView(viewId)).setChecked(checked);
        return this;
    }

    public ViewHolder setRadioButtonChecked(int viewId, boolean checked) {
        // Only delegates to setChecked, which takes any CompoundButton, RadioButton included.
        return setChecked(viewId, checked);
    }

    public ViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public ViewHolder setTag(int viewId, int key, Object tag) {
        getView(viewId).setTag(key, tag);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
