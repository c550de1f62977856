/*
 * Binds Ce items to rows with a colored type badge, a title, an elapsed time and an optional
 * thumbnail. Two views per row carry the item in their tag and share this adapter as their click
 * listener. The badge opens the article list for the item's type, and the row root opens that
 * article in a web view.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.mvp.model.entity.Ce;
import com.brisario.brisario.mvp.ui.activity.CechoiceWebView;
import com.brisario.brisario.mvp.ui.activity.list.CeArticleListActivity;

import java.util.List;

public class CeAdapter extends BaseQuickAdapter<Ce,BaseViewHolder> implements View.OnClickListener{

	private Context context;

	public CeAdapter(Context context, int layoutResId, List<Ce> data) {
		super(layoutResId, data);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, Ce item) {
		helper.setTag(R.id.ce_item,item);
		helper.getView(R.id.ce_item).setOnClickListener(this);
		helper.setText(R.id.ce_title,item.getTitle());
		helper.setText(R.id.ce_item,item.getType_name());
		// mutate gives this row's background its own state, so setting a color does not change
		// other views that share the same drawable. The cast requires the ce_item background in
		// the layout to be a GradientDrawable.
		GradientDrawable gradientDrawable = (GradientDrawable)helper.getView(R.id.ce_item).getBackground().mutate();
		if (item.getColour() != null && !"".equals(item.getColour())){
			gradientDrawable.setColor(Color.parseColor(item.getColour()));
		}
		helper.setText(R.id.ce_add_time, TimeUtils.getTimeElapse(item.getAdd_time()));
		helper.getView(R.id.result_root).setOnClickListener(this);
		helper.getView(R.id.result_root).setTag(item);
		// Without a thumbnail the image is cleared, so a recycled row does not keep the previous
		// item's picture.
		if (item.getThumb() != null && !"".equals(item.getThumb())){
			GlideUtils.GlideLoad(context,item.getThumb(),0,(ImageView) helper.getView(R.id.comment_img));
		} else {
			((ImageView) helper.getView(R.id.comment_img)).setImageDrawable(null);
		}
	}

	@Override
	public void onClick(View v) {
		// The list screen receives the type id and name, while the web view receives the article
		// id and title.
		switch (v.getId()){
			case R.id.ce_item:
				Ce ce = (Ce)v.getTag();
				Intent intent = new Intent(context, CeArticleListActivity.class);
				intent.putExtra("id",ce.getType_id());
				intent.putExtra("title",ce.getType_name());
				context.startActivity(intent);
				break;
			case R.id.result_root:
				Ce c = (Ce)v.getTag();
				Intent intent1 = new Intent(context, CechoiceWebView.class);
				intent1.putExtra("id",c.getArticle_id());
				intent1.putExtra("title",c.getTitle());
				context.startActivity(intent1);
				break;
		}
	}
}
