/*
 * Binds a user's saved addresses as rows with name and phone, the full address and a default
 * marker. The address item is stored as the tag of the default, edit and delete views. All three
 * share one caller-supplied listener, which can read the item from the tag and tell the action by
 * the view id.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.UserServiceAddress;

import java.util.List;

/**
 * 用户地址列表
 */
public class UserServiceAddresAdapter extends BaseQuickAdapter<UserServiceAddress, BaseViewHolder> {


    private Context context;

    private View.OnClickListener onClickListener;

    public UserServiceAddresAdapter(Context context, int  layoutResId, List<UserServiceAddress> data,View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.context=context;
        this.onClickListener=onClickListener;

    }

    @Override
    protected void convert(BaseViewHolder helper, UserServiceAddress item) {
        helper.setText(R.id.name_phone,item.getReceive_username() +"   "+item.getReceive_mobile());
        // The address parts are joined with no separators.
        helper.setText(R.id.address_content,item.getProvince()
                +item.getCity()
                +item.getDistrict()
                +item.getStreet()
                +item.getAddress());
        // Checked only when is_default equals 1.
        helper.setChecked(R.id.default_icon,item.getIs_default()==1);
        helper.setTag(R.id.delete_img,item);
        helper.setTag(R.id.ed_img,item);
        helper.setTag(R.id.default_icon,item);
        helper.setOnClickListener(R.id.default_icon,onClickListener);
        helper.setOnClickListener(R.id.ed_img,onClickListener);
        helper.setOnClickListener(R.id.delete_img,onClickListener);

    }
}
