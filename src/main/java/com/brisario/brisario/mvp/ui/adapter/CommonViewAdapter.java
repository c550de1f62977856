/*
 * Generic BaseAdapter for ListView or GridView that inflates one layout for every row and hands
 * row binding to the abstract convert. getView gets a ViewHolder from ViewHolder.get, passing the
 * recycled view and layout id, then calls convert with the item and position.
 * notifyDataSetChanged(ListView, int) rebinds one visible row in place instead of the whole list.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.brisario.brisario.mvp.ui.holder.ViewHolder;

import java.util.List;

public abstract class CommonViewAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    private int layoutId;

    public CommonViewAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDatas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // mDatas must be non-null, since its size is read directly.
        return mDatas.size();
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public T getItem(int position) {
        // A position past the end returns the last item instead of throwing.
        if (mDatas.size() > position) {
            return mDatas.get(position);
        }
        return mDatas.get(mDatas.size() - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView is passed on to ViewHolder.get, and the holder's root view is
        // what the list displays.
        final ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId, position,1);
        convert(holder, getItem(position), position);
        Log.d("getView","getView");
        return holder.getConvertView();
    }

    /**
     * Rebinds a single row. Example: first visible 10, last visible 15, index 12 rebinds child
     * view 2; any index outside 10 to 15 is ignored since that row has no view on screen.
     */
    public void notifyDataSetChanged(ListView listView,int index) {
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int lastVisiblePosition = listView.getLastVisiblePosition();
        if (index >= firstVisiblePosition && index <= lastVisiblePosition) {
            View view = listView.getChildAt(index - firstVisiblePosition);
            getView(index, view, listView);
        }
    }

    public abstract void convert(ViewHolder holder, T item, int position);

}
