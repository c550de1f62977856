/*
 * Binds reporter profile rows: on-duty marker, expertise, answer count, organisation, avatar and
 * name. Tapping either the whole row or its consultation button opens the same reporter details
 * screen for that item.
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
import com.brisario.brisario.mvp.model.entity.Report;
import com.brisario.brisario.mvp.ui.activity.LawyerReporterDetailsActivity;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<Report, BaseViewHolder>implements View.OnClickListener {

    private Context context;



    public ReportAdapter(int layoutResId, List<Report> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Report item) {
        // is_watch equal to 1 shows the on-duty marker; any other value hides it.
        if (item.getIs_watch()==1){
            helper.setVisible(R.id.on_duty,true);
        }else {
            helper.setVisible(R.id.on_duty,false);
        }
        helper.setText(R.id.license_num,String.format(context.getString(R.string.areas_of_expertise),item.getGood_at()));
        helper.setText(R.id.field,String.format(context.getString(R.string.answers),item.getReplies_number()));
        // Null or empty organisation writes "" so a recycled row does not keep the previous row's
        // text.
        if(item.getOrganization()!=null&&!"".equals(item.getOrganization())){
            helper.setText(R.id.position,item.getOrganization());
        }else {
            helper.setText(R.id.position,"");
        }
        // A null avatar clears the image drawable rather than loading, which stops a recycled row
        // from showing another reporter's picture.
        if (item.getAvatar() != null) {

            GlideUtils.GlideLoad(context,item.getAvatar(),0,(ImageView) helper.getView(R.id.lawyer_img));
        } else {
            ((ImageView) helper.getView(R.id.lawyer_img)).setImageDrawable(null);
        }

        helper.setText(R.id.lawyer_name,item.getName());
        // The root and the consultation button both carry the item and share this listener, so
        // both taps lead to the same screen.
        helper.getView(R.id.lawyer_item_root).setOnClickListener(this);
        helper.getView(R.id.lawyer_item_root).setTag(item);
        helper.setOnClickListener(R.id.consultation, this);
        helper.getView(R.id.consultation).setTag(item);

    }

    @Override
    public void onClick(View v) {


        Report object= (Report) v.getTag();

                Intent intent = new Intent(context, LawyerReporterDetailsActivity.class);
                intent.putExtra("id", object.getId() + "");
                intent.putExtra("title", context.getString(R.string.reporter_details));
                // The details screen receives the id as a String, a localized title, and the fixed
                // int type 2.
                intent.putExtra("type", 2);
                context.startActivity(intent);
    }
}
