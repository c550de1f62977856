/*
 * Binds groups of common problems, each row showing a heading from the group's first entry and up
 * to five brand names. A tap on a brand logs an analytics event. It then opens the brand details
 * page in ArticleDetailActivity, with the page address built from the tapped entry's brand id.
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

/**
 * 常见问题
 */

public class UserProblemAdapter extends BaseQuickAdapter<UserProblems, BaseViewHolder> implements View.OnClickListener{

    /**
     * Five fixed slots; entries past the fifth are not shown.
     */
    private List<Integer> ids = Arrays.asList(R.id.ranking_name_one,R.id.ranking_name_two,R.id.ranking_name_three,R.id.ranking_name_four,R.id.ranking_name_five);

    private Context context;

    public UserProblemAdapter(Context context,int layoutResId, List<UserProblems> datas) {
        super(layoutResId,datas);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserProblems item) {

        // Reads entry 0, so a group must not be empty. A non-null problem name overrides the area
        // name.
        if (item.get(0).getArea_name() != null){
            helper.setText(R.id.problem_name,item.get(0).getArea_name());
        }
        if (item.get(0).getProblem_name() != null){
            helper.setText(R.id.problem_name,item.get(0).getProblem_name());
        }


        for (int i = 0; i < ids.size(); i++) {
            // Example: a group of three entries fills slots 0 to 2 and blanks slots 3 and 4,
            // removing their listener and tag so recycled slots do nothing when tapped.
            if (i >= item.size()) {
                helper.setText(ids.get(i), "");
                helper.setOnClickListener(ids.get(i), (View.OnClickListener) null);
                helper.setTag(ids.get(i), null);
                continue;
            }

            helper.setText(ids.get(i),item.get(i).getBrand_name());
            helper.setOnClickListener(ids.get(i),this);
            helper.setTag(ids.get(i),item.get(i));
        }

    }


    @Override
    public void onClick(View view) {
        //友盟统计
        MobclickAgent.onEvent(mContext, "A0409");
        // The tag was set in convert, so only filled slots reach this cast.
        UserProblem userProblem = (UserProblem)view.getTag();
        Intent intent = new Intent(mContext,ArticleDetailActivity.class);
        intent.putExtra("url", "https://n.example/complaints/presentation/enterpriser?brand_id="+userProblem.getBrand_id());
        intent.putExtra("title", mContext.getString(R.string.brand_details));
        intent.putExtra("isshow",1);
        mContext.startActivity(intent);
    }
}
