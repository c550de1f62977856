/*
 * Shows rows that each rank up to five brands under a heading, and opens a brand detail page when
 * a brand name is tapped. convert fills five fixed name slots from the UserProblems entries and
 * tags each filled slot with its UserProblem. onClick reads that tag and builds the page address
 * from the brand id.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.UserProblem;
import com.brisario.brisario.mvp.model.entity.UserProblems;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

import java.util.Arrays;
import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<UserProblems, BaseViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * The slot views in ranking order. An item must hold at most five entries, because ids.get(i)
     * throws past index 4.
     */
    private List<Integer> ids = Arrays.asList(R.id.ranking_name_one, R.id.ranking_name_two, R.id.ranking_name_three, R.id.ranking_name_four, R.id.ranking_name_five);

    public AreaAdapter(Context context, int layoutResId, List<UserProblems> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserProblems item) {

        // The heading comes from the first entry, so an item must not be empty. When both the area
        // and the problem name are set, the problem name wins because it is written second.
        if (item.get(0).getArea_name() != null) {
            helper.setText(R.id.problem_name, item.get(0).getArea_name());
        }
        if (item.get(0).getProblem_name() != null) {
            helper.setText(R.id.problem_name, item.get(0).getProblem_name());
        }

        // Slots at or beyond item.size() are cleared so they do not keep text from a recycled row.
        for (int i = 0; i < item.size(); i++) {
            helper.setText(ids.get(i), item.get(i).getBrand_name());
            helper.setOnClickListener(ids.get(i), this);
            helper.setTag(ids.get(i),item.get(i));

        }
        for (int i = item.size(); i < ids.size(); i++) {
            helper.setText(ids.get(i), "");
            helper.setOnClickListener(ids.get(i), (View.OnClickListener) null);
            helper.setTag(ids.get(i), null);
        }
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(mContext,"A0412");
        // Only filled slots have this listener attached, so the tag read here is always a
        // UserProblem.
        UserProblem data = (UserProblem) v.getTag();
        Intent intent = new Intent(mContext, ArticleDetailActivity.class);
        intent.putExtra("url", "https://n.complaints.example/complaints/presentation/enterpriser?brand_id=" + data.getBrand_id());
        intent.putExtra("title", context.getString(R.string.brand_details));
        // The detail screen receives the page address, a localized title and an isshow flag of 1.
        intent.putExtra("isshow", 1);
        mContext.startActivity(intent);
    }
}
