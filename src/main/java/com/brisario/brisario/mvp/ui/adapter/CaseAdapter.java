/*
 * Renders case entries with a two-colored reply line, a title and the inquiry text, and opens a
 * web article when a row is tapped. convert picks the reply label from the volunteer type and
 * builds the spannable from it. It also tags the row root with the Case, so onClick can build the
 * detail address from the case's id and volunteer type.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Case;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

import java.util.List;

public class CaseAdapter extends BaseQuickAdapter<Case,BaseViewHolder> implements View.OnClickListener {
	private Context context;

	public CaseAdapter(int layoutResId, List<Case> data,Context context) {
		super(layoutResId, data);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, Case item) {

		String label;
		// Only the exact value "lawyer" selects the lawyer label; any other value, null included,
		// gets the reporter label.
		if ("lawyer".equals(item.getVolunteer_type())){
			label = context.getString(R.string.lawyer_reply_colon);
		} else {
			label = context.getString(R.string.reporter_reply_colon);
		}
		String reply = label + "  " + item.getReply_content();
		SpannableStringBuilder style=new SpannableStringBuilder(reply);
		// The label is green and everything after it, the two spaces and the reply, is dark grey.
		// Both spans split at label.length().
		style.setSpan(new ForegroundColorSpan(Color.parseColor("#37c27f")),0,label.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		style.setSpan(new ForegroundColorSpan(Color.parseColor("#4d4d4d")),label.length(),reply.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		helper.setText(R.id.reply,style);
		helper.setText(R.id.title,item.getTitle());
		// The inquiry content is inserted into the ask string resource as its format argument.
		helper.setText(R.id.content, String.format(context.getString(R.string.ask),item.getInquiry_content()));
		helper.getView(R.id.case_root).setTag(item);
		helper.setOnClickListener(R.id.case_root,this);
	}

	@Override
	public void onClick(View v) {
		Case item = (Case)v.getTag();
		Intent intent = new Intent(context, ArticleDetailActivity.class);
		// The address goes to ArticleDetailActivity under the url extra, with the id and volunteer
		// type appended as query parameters.
		intent.putExtra("url","http://m.app.example/volunteer/case-detail?id="+item.getId()+"&volunteer_type="+item.getVolunteer_type());
		context.startActivity(intent);
	}
}
