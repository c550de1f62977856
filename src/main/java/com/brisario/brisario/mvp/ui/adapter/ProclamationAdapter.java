/*
 * Binds selectable type names whose checked state follows each item's ischeck flag, passing clicks
 * to a listener supplied by the caller.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Proclamation;

import java.util.List;

public class ProclamationAdapter extends BaseQuickAdapter<Proclamation, BaseViewHolder> {

    private Context context;
    private View.OnClickListener onClickListener;

    public ProclamationAdapter(Context context, int layoutResId, List<Proclamation> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Proclamation item) {
        // setChecked needs the type_name view to be Checkable; the item is stored as its tag so
        // the shared listener can tell which entry was clicked.
        helper.setText(R.id.type_name, item.getName())
                .setChecked(R.id.type_name, item.isIscheck())
                .setTag(R.id.type_name, item);
        // Without a listener, no click handler is attached to the name.
        if (onClickListener != null){
            helper.setOnClickListener(R.id.type_name,onClickListener);
        }
    }


}
