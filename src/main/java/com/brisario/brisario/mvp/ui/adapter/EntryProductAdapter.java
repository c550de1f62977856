/*
 * Binds product photo entries: an entry flagged as "add" shows the add layout, and the others show
 * a photo with a delete control and a type label. Every click goes to the one listener from the
 * caller, which receives the entry as the tag of the delete and type views.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.EntryAdd;

import java.util.List;

public class EntryProductAdapter extends BaseQuickAdapter<EntryAdd, BaseViewHolder> {
    private Context context;
    private View.OnClickListener onClickListener;

    public EntryProductAdapter(Context context, int layoutResId, List<EntryAdd> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, EntryAdd item) {
        // Saves the adapter position on the entry so the listener can find it in the list after
        // reading it from a tag.
        item.setPosition(holder.getLayoutPosition());
        holder.setGone(R.id.add_layout, item.isAdd());
        holder.setGone(R.id.entry_photo_layout, !item.isAdd());
        holder.setOnClickListener(R.id.add_img, onClickListener);
        // A URL takes priority over a bitmap; with neither, nothing is loaded.
        if (item.getImg_url() != null) {
            GlideUtils.GlideLoad(context, item.getImg_url(), 0, (ImageView) holder.getView(R.id.add_simple));
        } else if (item.getBitmap() != null) {
            GlideUtils.GlideLoad(context, item.getBitmap(), 0, (ImageView) holder.getView(R.id.add_simple));
        }
        holder.setOnClickListener(R.id.delete, onClickListener);
        holder.setTag(R.id.delete, item);
        holder.setOnClickListener(R.id.photo_type, onClickListener);
        holder.setTag(R.id.photo_type, item);
        // Without a type, the label keeps its layout text or the text from an earlier binding.
        if (item.getType() != null) {
            holder.setText(R.id.photo_type, item.getType());
        }
    }
}
