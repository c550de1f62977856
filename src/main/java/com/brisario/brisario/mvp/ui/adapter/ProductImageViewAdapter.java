/*
 * A base adapter for list-style views over items of type T, inflating one layout for every
 * position through the shared ViewHolder. getView obtains or reuses a holder for the position,
 * hands it with the item to the subclass's convert, and returns the holder's root view.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brisario.brisario.mvp.ui.holder.ViewHolder;

import java.util.List;

public abstract class ProductImageViewAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDatas;
    private int layoutId;

    public ProductImageViewAdapter(Context context,int layoutId, List<T> datas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        // The list is kept by reference, so the count and the items follow later changes to it;
        // notifyDataSetChanged must still be called for the view to redraw.
        mDatas = datas;
        this.layoutId=layoutId;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.get(mContext, convertView, parent, layoutId,
                position,1);

         // convertView here is the raw argument, null when no recycled view was offered, even
         // though the holder always has a view.
         convert(viewHolder, getItem(position),position,convertView);

        return viewHolder.getConvertView();
    }

    public abstract void convert(ViewHolder viewHolder, T item,int position,View convertView);
}
