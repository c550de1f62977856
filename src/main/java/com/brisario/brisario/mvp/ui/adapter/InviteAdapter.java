/*
 * Shows contacts with name, phone and a checkbox. The checkbox state is kept on each Invite's
 * is_iv flag, so a selection survives row recycling.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Invite;

import java.util.List;

public class InviteAdapter extends BaseQuickAdapter<Invite, BaseViewHolder> implements View.OnClickListener{
    private Context context;
    private List<Invite> data;
    public InviteAdapter(Context context, int layoutResId, List<Invite> data) {
        super(layoutResId, data);
        this.context=context;
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Invite item) {
        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.phone,item.getPhone());
        // The checked state comes from the model on every bind, not from the reused view.
        helper.setChecked(R.id.is_iv,item.isIs_iv());
        helper.setTag(R.id.is_iv,item);
        helper.setOnClickListener(R.id.is_iv,this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // A CheckBox has already toggled when its click listener runs, so this copies the new
            // state into the tagged Invite.
            case R.id.is_iv:
                ((Invite)v.getTag()).setIs_iv(((CheckBox)v).isChecked());
                break;

        }
    }
}
