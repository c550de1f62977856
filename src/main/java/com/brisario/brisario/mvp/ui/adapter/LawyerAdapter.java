/*
 * Binds each Lawyer to a list row, showing an on-duty badge, expertise, answer count, avatar and
 * name. It stores the Lawyer as the tag on both the row root and the consultation button. The
 * adapter is the click listener for both views, so either tap reads the tag back and opens the
 * same details screen.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.Lawyer;
import com.brisario.brisario.mvp.ui.activity.LawyerReporterDetailsActivity;

import java.util.List;

public class LawyerAdapter extends BaseQuickAdapter<Lawyer, BaseViewHolder> implements View.OnClickListener {
    /**
     * Used for formatting strings, loading images and starting the details activity, so it must
     * stay valid for as long as the adapter is in use.
     */
    private Context context;

    public LawyerAdapter(int layoutResId, List<Lawyer> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Lawyer lawyer) {
        // Only an is_watch value of exactly 1 shows the badge. Any other value hides it, which
        // also clears the badge on a reused row that last showed an on-duty lawyer.
        if (lawyer.getIs_watch() == 1) {
            helper.setVisible(R.id.on_duty, true);
        } else {
            helper.setVisible(R.id.on_duty, false);
        }
        helper.setText(R.id.license_num, String.format(context.getString(R.string.areas_of_expertise), lawyer.getGood_at()));
        helper.setText(R.id.field, String.format(context.getString(R.string.answers), lawyer.getReplies_number()));
        helper.setText(R.id.position, context.getString(R.string.lawyer));
        if (lawyer.getAvatar() != null) {
            GlideUtils.GlideLoad(context, lawyer.getAvatar(), 0, (ImageView) helper.getView(R.id.lawyer_img));
        }
        helper.setText(R.id.lawyer_name, lawyer.getName());
        helper.getView(R.id.lawyer_item_root).setOnClickListener(this);
        helper.getView(R.id.lawyer_item_root).setTag(lawyer);

        helper.setOnClickListener(R.id.consultation, this);
        helper.getView(R.id.consultation).setTag(lawyer);

    }
    @Override
    public void onClick(View v) {
        // The tag set in convert tells which lawyer the tapped view belongs to. The id is sent as
        // a String and type is always 1.
        Lawyer lawyer= (Lawyer)v.getTag();
        Intent intent=new Intent(context, LawyerReporterDetailsActivity.class);
        intent.putExtra("id",""+lawyer.getId());
        intent.putExtra("title",context.getString(R.string.lawyer_details));
        intent.putExtra("type",1);
        context.startActivity(intent);
    }
}
