/*
 * Feeds an AutoCompleteTextView drop-down from a list the caller replaces with setStringList, and
 * reports taps on rows through OnItemClickListener. The filter ignores the typed constraint and
 * publishes the current list unchanged, so the drop-down shows exactly the last list set. Each row
 * is a plain padded TextView built in code.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of an AutoCompleteTextView. It always offers the whole list it was given (the
 * server already filtered it); a tap hands the row's text to the listener.
 */
public class AutoCompleteAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    /**
     * The adapter's own copy of the suggestions: setStringList clears and refills it rather than
     * keeping the caller's list.
     */
    private final List<String> list = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    public AutoCompleteAdapter(Context context) {
        this.context = context;
    }

    public void setStringList(List<String> strings) {
        list.clear();
        // A null list leaves the adapter empty, so getCount returns 0 and the drop-down has no
        // rows.
        if (strings != null) list.addAll(strings);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when the list recycles a row; the cast holds because getView only
        // ever returns TextViews.
        TextView tv = convertView == null ? new TextView(context) : (TextView) convertView;
        // Padding is in raw pixels, not dp.
        tv.setPadding(30, 25, 30, 25);
        tv.setText(list.get(position));
        if (listener != null) tv.setOnClickListener(v -> listener.onItemClick(list.get(position)));
        return tv;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Hands back the whole list whatever the constraint, so typing never narrows the
                // rows; publishResults only refreshes the views.
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
