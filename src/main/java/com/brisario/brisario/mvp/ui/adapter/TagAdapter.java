/*
 * Backs a flow-tag layout with one list that may hold several entity types, choosing layout, label
 * and click behaviour per item through instanceof checks. getView builds each chip, and tappable
 * chips carry their entity as the view tag. onClick reads that tag back and either returns the
 * entity to the hosting Activity through setResult and finish, or calls back into
 * SearchBrandActivity. The list changes only through the add and clear methods, each of which ends
 * with notifyDataSetChanged.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Appeal;
import com.brisario.brisario.mvp.model.entity.Brand;
import com.brisario.brisario.mvp.model.entity.HotComplain;
import com.brisario.brisario.mvp.model.entity.Keyword;
import com.brisario.brisario.mvp.model.entity.Problem;
import com.brisario.brisario.mvp.model.entity.ProductType;
import com.brisario.brisario.mvp.model.entity.ServiceDetail;
import com.brisario.brisario.mvp.model.entity.SubType;
import com.brisario.brisario.mvp.model.entity.Type;
import com.brisario.brisario.mvp.model.litepalmodel.SearchHistory;
import com.brisario.brisario.mvp.ui.activity.ComplaintBrandSelector;
import com.brisario.brisario.mvp.ui.activity.create.SearchBrandActivity;
import com.brisario.brisario.mvp.ui.widget.flowtag.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition, View.OnClickListener {
    /**
     * Used for inflation and, on click, cast to the host screen. The HotComplain and Brand paths
     * require it to be an Activity.
     */
    private final Context mContext;
    private final List<T> mDataList;

    public TagAdapter(Context context) {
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
        TextView tvTag = null;
        View view;
        T o = mDataList.get(position);
        // convertView is not reused, so each call inflates a fresh view with no parent. SubType
        // items use first_item and its first_tag view, and every other type uses tag_item and
        // tv_tag.
        if (o instanceof SubType) {
            view = LayoutInflater.from(mContext).inflate(R.layout.first_item, null);
            tvTag = (TextView) view.findViewById(R.id.first_tag);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.tag_item, null);
            tvTag = (TextView) view.findViewById(R.id.tv_tag);
        }

        // The checks are independent ifs rather than else-ifs, and an item of an unlisted type
        // keeps the layout's default text.
        if (o instanceof String) {
            tvTag.setText((String) o);
        }
        if (o instanceof Type) {
            tvTag.setText(((Type) o).getName());
        }
        if (o instanceof Brand) {
            Brand brand = (Brand) o;
            String name = brand.getName();
            // "Home>>Phone" shows as "Home/Phone" and "Home" shows unchanged. "A>>B>>C" shows
            // "A/B", because only the first two parts are kept.
            String[] names = name.split(">>");
            if (names.length == 1) {
                tvTag.setText(brand.getName());
            } else {
                tvTag.setText(names[0] + "/" + names[1]);
            }
            tvTag.setOnClickListener(this);
            tvTag.setTag(brand);
        }
        if (o instanceof Problem) {
            tvTag.setText(((Problem) o).getName());
        }
        if (o instanceof Appeal) {
            tvTag.setText(((Appeal) o).getName());
        }
        if (o instanceof Keyword) {
            tvTag.setText(((Keyword) o).getName());
        }
        // Search history chips get an outline drawn in code, with 8px corner radius, a 2px grey
        // stroke and matching grey text.
        if (o instanceof SearchHistory) {
            GradientDrawable g = new GradientDrawable();
            g.setCornerRadius(8);
            g.setStroke(2, Color.parseColor("#dbdbdb"));
            tvTag.setText(((SearchHistory) o).getSearch());
            tvTag.setTextColor(Color.parseColor("#dbdbdb"));
            tvTag.setBackgroundDrawable(g);
        }
        if (o instanceof ProductType) {
            tvTag.setText(((ProductType) o).getName());
        }
        if (o instanceof SubType) {
            SubType subtype = (SubType) o;
            tvTag.setText(subtype.getName());
            tvTag.setOnClickListener(this);
            tvTag.setTag(subtype);
        }
        if (o instanceof HotComplain) {
            tvTag.setText(((HotComplain) o).getBrand().getName());
            tvTag.setTag(o);
            tvTag.setOnClickListener(this);
        }
        // SkuBean chips also get a tag and listener, but onClick has no branch for them, so
        // tapping one does nothing.
        if (o instanceof ServiceDetail.SkuBean) {
            tvTag.setText(((ServiceDetail.SkuBean) o).getSku_info());
            tvTag.setTag(o);
            tvTag.setOnClickListener(this);
        }
        return view;
    }

    /**
     * 可以添加更多数据
     */
    public void onlyAddAll(List<T> datas) {
        // Appends after the existing items, and a null list makes addAll throw
        // NullPointerException.
        this.mDataList.addAll(datas);
        notifyDataSetChanged();
    }


    /**
     * 加入数据
     */
    public void clearAndAddAll(List<T> list) {
        // Clears first, then reuses onlyAddAll, so observers get a single notification once the
        // list holds only the new items.
        mDataList.clear();
        onlyAddAll(list);
    }

    /**
     * 加入数据
     */
    public void clearAddAll(List<T> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * 清除数据
     */
    public void clearData() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Even positions report selected: 0, 2 and 4 return true, while 1 and 3 return false.
        return position % 2 == 0;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() instanceof SubType) {
            SubType subType = (SubType) view.getTag();
            // Only a ComplaintBrandSelector host receives type_id, type_name and subtype_id back
            // with INDUSTRY_SELESET before finishing. In any other context, a SubType tap does
            // nothing.
            if (mContext instanceof ComplaintBrandSelector) {
                Intent intent = new Intent();
                intent.putExtra("type_id", subType.getType_id());
                intent.putExtra("type_name", subType.getName());
                intent.putExtra("subtype_id", subType.getId());
                ((ComplaintBrandSelector) mContext).setResult(ComplaintBrandSelector.INDUSTRY_SELESET, intent);
                ((ComplaintBrandSelector) mContext).finish();
            }

        } else if (view.getTag() instanceof HotComplain) {
            // The cast is unchecked, so the host must be an Activity. The whole HotComplain is
            // returned under "data" with HOT_COMPLAINT.
            Activity context = (Activity) mContext;
            HotComplain hot = (HotComplain) view.getTag();
            Intent intent = new Intent();
            intent.putExtra("data", hot);
            context.setResult(SearchBrandActivity.HOT_COMPLAINT, intent);
            context.finish();
        } else if (view.getTag() instanceof Brand) {
            Brand brand = (Brand) view.getTag();
            // A brand_id of 0 inside SearchBrandActivity calls noBrandViewHold and keeps the
            // screen open. Every other brand, including id 0 in any other Activity, is returned
            // under "brand" with SUCCESS_BRAND, and the Activity finishes.
            if (brand.getBrand_id() == 0 && mContext instanceof SearchBrandActivity) {
                ((SearchBrandActivity) mContext).noBrandViewHold();
            } else {
                Intent intent = new Intent();
                intent.putExtra("brand", brand);
                ((Activity) mContext).setResult(SearchBrandActivity.SUCCESS_BRAND, intent);
                ((Activity) mContext).finish();

            }
        }
    }
}
