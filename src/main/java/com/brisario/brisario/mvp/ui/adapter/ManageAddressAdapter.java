/*
 * Lists saved receiving addresses, joining province, city, street and detail into one line, and
 * marks the default address with a prefix drawn on a rounded background span. Each row's edit
 * button and root layout carry the AddressEntity as their tag. The adapter handles clicks on both,
 * while long clicks on the root go to the listener the caller supplies. Tapping edit opens the
 * address editor for a result, and tapping the row returns the chosen address to the calling
 * screen and closes it.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.RoundBackgroundColorSpan;
import com.brisario.brisario.mvp.model.entity.AddressEntity;
import com.brisario.brisario.mvp.ui.activity.mall.NewAddressActivity;

import java.util.List;

public class ManageAddressAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Supplied by the owner and called with the root view, whose tag is that row's AddressEntity.
     */
    private View.OnLongClickListener onLongClickListener;

    public ManageAddressAdapter(Context context, int layoutResId, List<AddressEntity> data, View.OnLongClickListener onLongClickListener) {
        super(layoutResId, data);
        this.context = context;
        this.onLongClickListener = onLongClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {
        helper.setText(R.id.name, item.getReceive_username());
        helper.setText(R.id.phone, item.getReceive_mobile());
        helper.setText(R.id.address, "" + item.getProvince() + "" + item.getCity() + "" + item.getStreet() + "" + item.getAddress());
        if (item.getIs_default() == 1) {
            int color = Color.parseColor("#ff4141");
            // The fixed prefix and its spaces come before the address, so the span over indices 0
            // to 2 colours only the prefix's first two characters.
            String content = "默认    " + "" + item.getProvince() + "" + item.getCity() + "" + item.getStreet() + "" + item.getAddress();
            SpannableString s = new SpannableString(content);
            s.setSpan(new RoundBackgroundColorSpan(color, color, 15), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.address, s);
        } else {
            helper.setText(R.id.address, "" + item.getProvince() + "" + item.getCity() + "" + item.getStreet() + "" + item.getAddress());
        }
        helper.setOnClickListener(R.id.ed_address, this);
        helper.setTag(R.id.ed_address, item);

        helper.setOnClickListener(R.id.root_layout, this);
        helper.setOnLongClickListener(R.id.root_layout, onLongClickListener);
        helper.setTag(R.id.root_layout, item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ed_address:
                AddressEntity address = (AddressEntity) v.getTag();
                Intent intent = new Intent(context, NewAddressActivity.class);
                intent.putExtra("ED_ADDRESS", address);
                ((Activity) context).startActivityForResult(intent, 224);
                break;
            case R.id.root_layout:
                AddressEntity addressEntity = (AddressEntity) v.getTag();
                Intent data = new Intent();
                data.putExtra("address_data", addressEntity);
                ((Activity) context).setResult(224, data);
                ((Activity) context).finish();
                break;
            default:
                break;
        }
    }
}
