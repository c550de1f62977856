/*
 * Shows article rows with an optional image, a title, a memo and an elapsed time, and opens the
 * tapped article in CechoiceWebView. convert puts the CeArticle into the tag of the ce_layout view
 * and registers this adapter as its listener, and onClick reads that tag back.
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
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.mvp.model.entity.CeArticle;
import com.brisario.brisario.mvp.ui.activity.CechoiceWebView;

import java.util.List;

public class CeArticleAdapter extends BaseQuickAdapter<CeArticle, BaseViewHolder> implements View.OnClickListener {

	private Context context;

	public CeArticleAdapter(Context context, int layoutResId, List<CeArticle> data) {
		super(layoutResId, data);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, CeArticle item) {
		// With a null thumb the image view is not touched, so it keeps whatever the layout or a
		// recycled row already shows.
		if (item.getThumb() != null) {
			GlideUtils.GlideLoad(context, item.getThumb(), 0, (ImageView) helper.getView(R.id.ce_img));
		}
		helper.setText(R.id.ce_title, item.getTitle());
		helper.setText(R.id.ce_content, item.getMemo());
		helper.setText(R.id.add_time, TimeUtils.getTimeElapse(item.getAdd_time()));
		helper.setOnClickListener(R.id.ce_layout, this);
		helper.getView(R.id.ce_layout).setTag(item);
	}

	@Override
	public void onClick(View v) {
		CeArticle ce = (CeArticle) v.getTag();
		Intent intent = new Intent(context, CechoiceWebView.class);
		// Concatenating with "" turns both values into strings, so the web view gets String
		// extras, and a null title arrives as the text "null".
		intent.putExtra("id", ce.getId() + "");
		intent.putExtra("title", ce.getTitle() + "");
		context.startActivity(intent);
	}
}
