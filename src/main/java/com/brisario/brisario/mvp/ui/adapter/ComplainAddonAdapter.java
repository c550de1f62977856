/*
 * Binds AddonBean entries, each with text, creation time and a grid of Pic images, and acts as the
 * click listener for those images. With isMy equal to 0 only pictures whose is_show is 1 go into
 * the grid; any other isMy shows all pictures and masks the ones not marked is_show 1. Each image
 * view carries its Pic as a tag, and onClick reads that tag to open ImageViewActivity with just
 * that one picture.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.AddonBean;
import com.brisario.brisario.mvp.model.entity.Pic;
import com.brisario.brisario.mvp.ui.activity.ImageViewActivity;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ComplainAddonAdapter extends BaseQuickAdapter<AddonBean, BaseViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * 0 selects the filtered view of pictures; any other value shows all pictures with masks.
     */
    private int isMy;

    public ComplainAddonAdapter(Context context, int layoutResId, List<AddonBean> data, int isMy) {
        super(layoutResId, data);
        this.context = context;
        this.isMy = isMy;
    }

    @Override
    protected void convert(BaseViewHolder holder, AddonBean item) {
        holder.setText(R.id.addon_text, item.getContent());
        // created_at is inserted after a fixed label prefix.
        holder.setText(R.id.add_time, String.format("补充投诉 %s", item.getCreated_at()));
        List picList = new ArrayList<>();
        // Example: pictures with is_show 1, 0, 1 give two grid cells when isMy is 0 and three
        // cells otherwise.
        if (isMy == 0) {
            for (int i = 0; i < item.getPics().size(); i++) {
                if (item.getPics().get(i).getIs_show() == 1) {
                    picList.add(item.getPics().get(i));
                }
            }
        } else {
            picList.addAll(item.getPics());
        }
        GridView imgsGridview = (GridView) holder.getView(R.id.imgs_gridview);

        // The grid is hidden when no picture is left after filtering, including when the entry has
        // none.
        if (picList.size() > 0) {
            imgsGridview.setVisibility(View.VISIBLE);
            // A new grid adapter is built on each bind, over the picture list just assembled for
            // this entry.
            imgsGridview.setAdapter(new CommonViewAdapter<Pic>(context, R.layout.detail_img_item, picList) {

                @Override
                public void convert(ViewHolder holder, Pic pic, int position) {
                    GlideUtils.GlideRoundedLoad(context, pic.getPic(), 0, (ImageView) holder.getView(R.id.simple_img));
                    holder.setOnClickListener(R.id.simple_img, ComplainAddonAdapter.this);
                    // The Pic is stored under the img_tag key, which onClick reads back; the
                    // position goes under add_img_tag.
                    holder.setTag(R.id.simple_img, R.id.img_tag, pic);
                    holder.getView(R.id.simple_img).setTag(R.id.add_img_tag, position);
                    // With isMy non-zero the my_masked view is visible only over pictures whose
                    // is_show is not 1.
                    if (isMy != 0) {
                        if (pic.getIs_show() == 1) {
                            holder.setVisible(R.id.my_masked, false);
                        } else {
                            holder.setVisible(R.id.my_masked, true);
                        }
                    } else {
                        if (pic.getIs_show() == 1) {
                            holder.setVisible(R.id.my_masked, false);
                        } else {
                            holder.getView(R.id.simple_img).setEnabled(false);
                        }
                    }

                }
            });
        } else {
            imgsGridview.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Relies on the img_tag set during grid binding; the viewer receives a one-item list under
        // the "imgs" extra.
        Pic tag = (Pic) v.getTag(R.id.img_tag);
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(tag.getPic());
        Intent intent = new Intent(context, ImageViewActivity.class);
        intent.putStringArrayListExtra("imgs", imgs);
        context.startActivity(intent);
    }
}
