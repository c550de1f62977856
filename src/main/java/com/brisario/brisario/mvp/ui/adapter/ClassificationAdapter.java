/*
 * Fills an AdapterView with radio-button tags built from either ClassificationItem or Category
 * objects, and marks as checked the one whose id equals isCheckId. Each button carries its item in
 * the tag and uses one click listener supplied by the caller. That listener reads the tag to learn
 * which item was chosen.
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

public class ClassificationAdapter<T> extends BaseAdapter{

	private Context mContext;
	/**
	 * Defaults to 0, so until setIsCheckId is called only an item with id 0 shows as checked.
	 */
	private int isCheckId;
	private View.OnClickListener clickListener;
	private List<T> mDataList;
	public ClassificationAdapter(Context mContext, List<T> dataList,View.OnClickListener clickListener) {
		this.mContext = mContext;
		this.mDataList = dataList;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null){
			// Inflated without a parent, so no layout params from a parent are applied to the
			// inflated root.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.classification_item,null);

		}
		FixedAnimatedRadioButton textView = (FixedAnimatedRadioButton) convertView.findViewById(R.id.tv_tag);
		boolean isChecked;
		// Items of any other type leave the view as it was inflated or recycled, with its old text
		// and check state.
		if ( mDataList.get(position) instanceof ClassificationItem){
			ClassificationItem classificationItem = (ClassificationItem)mDataList.get(position);
			textView.setText(classificationItem.getName());
			if (clickListener != null)
			textView.setOnClickListener(clickListener);
			isChecked = classificationItem.getId() == isCheckId;
			textView.setChecked(isChecked);
			textView.setTag(classificationItem);
		} else if (mDataList.get(position) instanceof Category){

			Category category = (Category) mDataList.get(position);
			textView.setText(category.getType_name());
			if (clickListener != null)
			textView.setOnClickListener(clickListener);
			isChecked = category.getType_id() == isCheckId;
			textView.setChecked(isChecked);

			textView.setTag(category);
		}
		return convertView;
	}

	/**
	 * The new selection appears only when getView runs again, for example after
	 * notifyDataSetChanged.
	 */
	public void setIsCheckId(int isCheckId) {
		this.isCheckId = isCheckId;
	}
}
