/*
 * Supplies login-history phone numbers to an AutoCompleteTextView drop-down, filtering them by
 * typed prefix and letting each row delete its entry. mList holds the rows currently shown, while
 * mUnfilteredData is a full snapshot taken the first time filtering runs. The filter always works
 * from that snapshot and replaces mList with its result. A delete click calls the contact's own
 * delete(), removes it from both lists, then refreshes.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.litepalmodel.PhoneContact;

import java.util.ArrayList;
import java.util.List;

public class PhoneAdapter extends BaseAdapter implements Filterable, View.OnClickListener {

    private List<PhoneContact> mList;
    private Context context;
    private AutoCompleteTextView userPhone;
    private ArrayFilter mFilter;
    /**
     * Null until the first filtering pass; after a pass with an empty prefix, mList refers to this
     * same list object.
     */
    private ArrayList<PhoneContact> mUnfilteredData;

    public PhoneAdapter(List<PhoneContact> list, Context context, AutoCompleteTextView userPhone) {
        super();
        mList = list;
        this.context = context;
        this.userPhone = userPhone;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled: a new view is inflated and its child lookups are cached in a
        // ViewHolder tag only when no convertView is passed.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.login_history,
                    null);
            viewHolder = new ViewHolder();
            viewHolder.phone = (TextView) convertView.findViewById(R.id.phone);
            viewHolder.delete = (ImageView) convertView
                    .findViewById(R.id.delete_history);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PhoneContact phoneContact = mList.get(position);
        viewHolder.phone.setText(phoneContact.getLoginHistory());
        // Both views carry the contact as their tag; onClick reads it back from the delete icon,
        // so the tag must be reset on every bind of a recycled row.
        viewHolder.phone.setTag(phoneContact);
        viewHolder.delete.setTag(phoneContact);
        viewHolder.delete.setOnClickListener(this);

        return convertView;
    }

    static class ViewHolder {
        public TextView phone;
        public ImageView delete;
    }

    @Override
    public void onClick(View v) {
        PhoneContact contact = (PhoneContact) v.getTag();
        contact.delete();
        // remove(Object) on a list that no longer holds the contact just returns false, so
        // removing from both lists does no harm when they are the same object.
        mList.remove(contact);
        mUnfilteredData.remove(contact);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // Filter runs this off the UI thread; the snapshot is taken once, so later filters
            // start from the full list, not from the already-filtered mList.
            if (mUnfilteredData == null) {
                mUnfilteredData = new ArrayList<PhoneContact>(mList);
            }

            if (prefix == null || prefix.length() == 0) {
                ArrayList<PhoneContact> list = mUnfilteredData;
                results.values = list;
                results.count = list.size();
            } else {
                // Only the prefix is lowercased; stored history is compared as is, so "138"
                // matches "13800001111" but not "0138".
                String prefixString = prefix.toString().toLowerCase();
                final ArrayList<PhoneContact> unfilteredValues = mUnfilteredData;
                int count = unfilteredValues.size();
                final ArrayList<PhoneContact> newValues = new ArrayList<PhoneContact>(count);
                for (int i = 0; i < count; i++) {
                    PhoneContact h = unfilteredValues.get(i);
                    if (h != null && h.getLoginHistory() != null) {
                        if (h.getLoginHistory().startsWith(prefixString)) {
                            newValues.add(h);
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            mList = (List<PhoneContact>) results.values;
            // An empty result calls notifyDataSetInvalidated instead, telling the drop-down that
            // the data is no longer valid.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

}
