/*
 * Binds each followed complaint to its row, using setComStatusTextColor both to write the status
 * label and to pick its colour resource. The whole row is the click target and carries the
 * complaint as its plain tag. Details open for a result, so the adapter must be built with an
 * Activity context.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.FollowComplain;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;

import java.util.List;

/**
 * Followed complaints: each row shows the title and the status in its colour, and opens the complaint.
 */
public class FollowComplainAdapter extends BaseQuickAdapter<FollowComplain, BaseViewHolder> implements View.OnClickListener {
    private Context context;

    public FollowComplainAdapter(Context context, int layoutResId, List<FollowComplain> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FollowComplain item) {
        holder.setText(R.id.item_title, item.getTitle());
        TextView status = holder.getView(R.id.com_status);
        // setComStatusTextColor runs first here: it writes the label text and returns the colour
        // resource that this line then applies.
        status.setTextColor(context.getResources().getColor(setComStatusTextColor(item.getStatus(), status)));
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        FollowComplain item = (FollowComplain) view.getTag();
        Intent intent;
        intent = new Intent(mContext, ComplaintsDetailsActivity.class);
        intent.putExtra("id", item.getId() + "");
        ((Activity) mContext).startActivityForResult(intent, 220);
    }


    /**
     * Statuses 0 to 3 map to acceptance, enterprise_processing, Results_audit and completion, each
     * with its own colour. Any other status sets no text and falls back to the shouli colour,
     * which convert then applies again.
     */
    public int setComStatusTextColor(int status, TextView textView) {
        switch (status) {
            case 0:
                textView.setText(context.getResources().getString(R.string.acceptance));
                return R.color.shouli;
            case 1:
                textView.setText(context.getResources().getString(R.string.enterprise_processing));
                return R.color.chuli;
            case 2:
                textView.setText(context.getResources().getString(R.string.Results_audit));
                return R.color.shenhe;
            case 3:
                textView.setText(context.getResources().getString(R.string.completion));
                return R.color.wancheng;
            default:
                textView.setTextColor(context.getResources().getColor(R.color.shouli));
                break;
        }
        return R.color.shouli;
    }
}
