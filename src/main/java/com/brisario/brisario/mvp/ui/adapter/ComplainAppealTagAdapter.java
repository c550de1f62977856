/*
 * Shows a list of tag labels in an appeal_tag_item layout for any item type, using the name only
 * when the item is an Appeal or a Problem. The list is owned inside the adapter and filled through
 * onlyAddAll, which appends, or clearAndAddAll and clearAddAll, which both replace the contents;
 * each ends by notifying. As an OnInitSelectedPosition it reports even positions as selected.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Appeal;
import com.brisario.brisario.mvp.model.entity.Problem;
import com.brisario.brisario.mvp.ui.widget.flowtag.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class ComplainAppealTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition, View.OnClickListener {

    /**
     * Created empty in the constructor and changed only through the add and clear methods, which
     * each notify afterwards.
     */
    private final List<T> mDataList;
    private final Context mContext;


    public ComplainAppealTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T itemT = mDataList.get(position);
        // A recycled view is reused, so its TextView keeps its old text when the new item is
        // neither an Appeal nor a Problem.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.appeal_tag_item, null);
        }
        TextView tag = (TextView) convertView.findViewById(R.id.tv_tag);
        if (itemT instanceof Appeal) {
            tag.setText(((Appeal) itemT).getName());
        }
        if (itemT instanceof Problem) {
            tag.setText(((Problem) itemT).getName());
        }

        return convertView;
    }

    /**
     * Appends to the current contents; duplicates are kept.
     */
    public void onlyAddAll(List<T> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Same result as clearAddAll: the list is emptied and then refilled by onlyAddAll, which
     * notifies once.
     */
    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        onlyAddAll(datas);
    }

    public void clearAddAll(List<T> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Even positions answer true and odd ones false, so positions 0, 2, 4 report as selected and
     * 1, 3 do not.
     */
    @Override
    public boolean isSelectedPosition(int position) {
        if (position % 2 == 0) {
            return true;
        } else {
            return false;
        }


    }

    @Override
    public void onClick(View v) {
    }
}
