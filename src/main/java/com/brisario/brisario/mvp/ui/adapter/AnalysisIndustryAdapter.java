/*
 * Shows ClassificationItem or Category entries as radio-button tags and checks the one whose id
 * equals the selected id. getView inflates or reuses a row, then sets the button's text, click
 * listener and checked state. It also tags the button with its entry, so the shared listener can
 * tell which entry was tapped. setIsCheckId changes the selection, but rows show it only once they
 * are drawn again.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.qingyc.fixedanimatedradiobutton.FixedAnimatedRadioButton;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Category;
import com.brisario.brisario.mvp.model.entity.ClassificationItem;

import java.util.List;

/**
 * Entries that are neither ClassificationItem nor Category get no text, tag or checked state, so a
 * reused row keeps what it showed before.
 */
public class AnalysisIndustryAdapter<T> extends BaseAdapter {

    private Context mContext;
    private List<T> mDataList;
    private View.OnClickListener clickListener;
    /**
     * Starts at 0, so until setIsCheckId is called only an entry whose id is 0 is shown as
     * checked.
     */
    private int isCheckId;

    public AnalysisIndustryAdapter(Context context, List<T> datas, View.OnClickListener clickListener) {
        mContext = context;
        mDataList = datas;
        this.clickListener = clickListener;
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
        // The position doubles as the row id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. Only a new row is inflated from industry_item.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.industry_item, null);
        }
        FixedAnimatedRadioButton fixedAnimatedRadioButton = (FixedAnimatedRadioButton) convertView.findViewById(R.id.tv_tag);
        if(mDataList.get(position) instanceof ClassificationItem){
            ClassificationItem classificationItem = (ClassificationItem) this.mDataList.get(position);
            fixedAnimatedRadioButton.setText(classificationItem.getName());
            if(null!=this.clickListener){
                fixedAnimatedRadioButton.setOnClickListener(clickListener);
            }
            // The checked state is set both ways because a reused button keeps its previous state;
            // e.g. with isCheckId 5, only the item with id 5 is checked.
            if(classificationItem.getId()==isCheckId){
                fixedAnimatedRadioButton.setChecked(true);
            }else {
                fixedAnimatedRadioButton.setChecked(false);
            }
            fixedAnimatedRadioButton.setTag(classificationItem);
        }else if(mDataList.get(position) instanceof Category){
            Category category = (Category) this.mDataList.get(position);
            fixedAnimatedRadioButton.setText(category.getType_name());
            if(null!=this.clickListener){
                fixedAnimatedRadioButton.setOnClickListener(clickListener);
            }
            // Categories are matched on type id against the same isCheckId as classification
            // items.
            if(category.getType_id()==isCheckId){
                fixedAnimatedRadioButton.setChecked(true);
            }else {
                fixedAnimatedRadioButton.setChecked(false);
            }
            fixedAnimatedRadioButton.setTag(category);
        }


        return convertView;
    }

    public void setIsCheckId(int isCheckId) {
        this.isCheckId = isCheckId;
    }
}
