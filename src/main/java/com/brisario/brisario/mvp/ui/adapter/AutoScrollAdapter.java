/*
 * Feeds complaint updates to AutoScrollListView as rows showing a state label and a title. getView
 * uses the ViewHolder pattern, keeping the holder in the row's tag so a reused row skips its
 * findViewById lookups. The AutoScroll methods give the list a fixed count of three visible rows
 * and a row height of 30dp converted to pixels.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.ComplaintsOfDynamic;
import com.brisario.brisario.mvp.ui.widget.marquee.AutoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollAdapter extends BaseAdapter implements AutoScrollListView.AutoScroll{

    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads the
     * caller's list directly.
     */
    private List<ComplaintsOfDynamic.ComplaintsOfDynamicData> complaintsOfDynamicDataList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    public AutoScrollAdapter(List<ComplaintsOfDynamic.ComplaintsOfDynamicData> complaintsOfDynamicDataList,Context mContext) {
        this.complaintsOfDynamicDataList = complaintsOfDynamicDataList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return complaintsOfDynamicDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null and id 0 for every position; rows are reached only through getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ComplaintsOfDynamic.ComplaintsOfDynamicData data = complaintsOfDynamicDataList.get(position);
        if (convertView == null) {
            if (mLayoutInflater == null) {
                // The inflater is created from the parent's context on the first inflation and
                // kept for later ones.
                mLayoutInflater = LayoutInflater.from(parent.getContext());
            }
            // attachToRoot is false because the ListView adds the row itself.
            convertView = mLayoutInflater.inflate(R.layout.list_item, parent,false);
            holder = new ViewHolder();
            holder.state_tv = (TextView) convertView.findViewById(R.id.state_tv);
            holder.content_tv = (TextView) convertView.findViewById(R.id.content_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
       // The state label is set only when the list is non-empty. Otherwise it is cleared, so a
       // recycled row does not keep the previous row's state. It uses only the first entry's name,
       // wrapped in brackets with a fixed prefix.
       if(data.getSuqius()!=null&&data.getSuqius().size()>0){
           holder.state_tv.setText("[已"+data.getSuqius().get(0).getName()+"]");
       } else {
           holder.state_tv.setText("");
       }
        holder.content_tv.setText(data.getTitle());
        return convertView;
    }

    class ViewHolder {
        public ImageView ivImage;
        public TextView state_tv;
        public TextView content_tv;
    }

    @Override
    public int getVisiableCount() {
        return 3;
    }

    @Override
    public int getListItemHeight(Context context) {
        // Converts 30dp to pixels and drops any fraction: on density 2.0 this gives 60, and on 1.5
        // it gives 45.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30, context.getResources().getDisplayMetrics());
    }

}
