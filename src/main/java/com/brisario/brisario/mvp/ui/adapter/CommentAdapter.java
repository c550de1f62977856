/*
 * Shows a list of comments, each with an author name and avatar, the text, a time, an optional
 * marker and a nested list of up to three replies. getCount caps the visible rows, and addItemNum
 * raises that cap. setMemberid and setOnClickListener change what getView draws, so they must be
 * called before the rows are bound. Each row builds a fresh CommonViewAdapter for its replies.
 * Every clickable view gets its Comment or CommentChild in the tag, so the one shared click
 * listener can tell them apart.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.KeywordUtil;
import com.brisario.brisario.mvp.model.entity.Comment;
import com.brisario.brisario.mvp.model.entity.CommentChild;
import com.brisario.brisario.mvp.ui.widget.CompalinListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论Adapter
 */
public class CommentAdapter extends BaseAdapter {

	private View.OnClickListener onClickListener;
	/**
	 * itemCount is the row limit once the list holds more than three comments; a memberid of 0
	 * means no member is marked.
	 */
	private int memberid,itemCount = 3;
	private Context context;
	private LayoutInflater inflater;
	private List<Comment> list;
	
	
	public CommentAdapter(Context context, List<Comment> list) {
		super();
		this.list = list;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	@Override
	public int getCount() {
		// With ten comments and the default itemCount of 3, three rows show; after addItemNum(10),
		// all ten show. With three or fewer comments, itemCount is ignored.
		if (list.size() > 3){
			return itemCount;
		} else {
			return list.size();
		}
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.comment_item, null);
					holder.tvName = (TextView) convertView
							.findViewById(R.id.user_name);
					holder.tvContent = (TextView) convertView
							.findViewById(R.id.comment_text);
					holder.tvTime = (TextView) convertView
							.findViewById(R.id.add_time);
					holder.sdUserHead = (RoundedImageView) convertView
							.findViewById(R.id.user_head);
					holder.isMan = (TextView) convertView
							.findViewById(R.id.is_man);
					holder.childListView = (CompalinListView) convertView.findViewById(R.id.child_list_view);
					holder.addChildImg = (TextView) convertView.findViewById(R.id.add_child_comment);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// A missing member, name or avatar falls back to the default user name and head image,
			// so a recycled row never keeps another author's details.
			if (this.list.get(position).getMember() != null) {
				if (this.list.get(position).getMember().getName() != null && !"".equals(this.list.get(position).getMember().getName())){
					holder.tvName.setText(this.list.get(position).getMember().getName());
				}else {
					holder.tvName.setText(R.string.user_d_name);
				}
				if (this.list.get(position).getMember().getAvatar() != null && !"".equals(this.list.get(position).getMember().getAvatar())){
					GlideUtils.GlideLoad(context,this.list.get(position).getMember().getAvatar(),R.mipmap.user_d_head,holder.sdUserHead);
				}else {
					GlideUtils.GliedDrawable(context,R.mipmap.user_d_head,holder.sdUserHead);
				}
			} else {
				holder.tvName.setText(R.string.user_d_name);
				GlideUtils.GliedDrawable(context,R.mipmap.user_d_head,holder.sdUserHead);
			}
			holder.tvContent.setText(this.list.get(position).getContent());
			holder.tvTime.setText(this.list.get(position).getAdd_time());
			// Only the isMan visibility depends on memberid; the reply-list code that follows runs
			// for every row. When memberid is 0, the marker's visibility is left as it was.
			if (memberid != 0)
				if (this.list.get(position) != null)
					holder.isMan.setVisibility(memberid == this.list.get(position).getMember_id() ? View.VISIBLE:View.GONE);
				if (this.list.get(position).getChild() != null && this.list.get(position).getChild().size() > 0){
					List<CommentChild> shownChildren = new ArrayList<>();
					// More than two replies shows the first three, so five replies show indexes 0,
					// 1 and 2; two or fewer replies show them all.
					if (this.list.get(position).getChild().size() > 2){
						shownChildren.add(this.list.get(position).getChild().get(0));
						shownChildren.add(this.list.get(position).getChild().get(1));
						shownChildren.add(this.list.get(position).getChild().get(2));
					} else {
						shownChildren.addAll(this.list.get(position).getChild());
					}
					holder.childListView.setVisibility(View.VISIBLE);
					// position is final so that this inner class can read it when it looks up the
					// parent's full reply count.
					CommonViewAdapter<CommentChild> childAdapter = new CommonViewAdapter<CommentChild>(context, R.layout.child_comment, shownChildren) {
						@Override
						public void convert(com.brisario.brisario.mvp.ui.holder.ViewHolder helper, CommentChild item, int childItemPosition) {
							Log.d("childdapter","position--" + position);
							String prefix = "";
							// A reply whose member matches the parent member, or that lacks either
							// member, uses comment_colon.
							// Any other reply uses comment_to_colon with both names. prefix is also
							// passed on its own, apart from the full line.
							if (item.getMember() == null || item.getParent_member() == null || item.getMember().getId() == item.getParent_member().getId()){
								// A missing member uses the default user name in place of the
								// author's name.
								prefix = String.format(mContext.getString(R.string.comment_colon),item.getMember() != null ? item.getMember().getName() : mContext.getString(R.string.user_d_name));
							} else {
								prefix = String.format(mContext.getString(R.string.comment_to_colon),item.getMember().getName(),item.getParent_member().getName());
							}
							String line = prefix + item.getContent();
							// The prefix is passed to KeywordUtil.matcherSearchTitle as the text
							// to match within the full line, together with the color parsed from
							// the hex string.
							helper.setText(R.id.child_content, KeywordUtil.matcherSearchTitle(Color.parseColor("#808080"),line,prefix));
							// Index 2 is the last reply shown, so that row also shows the total
							// reply count and routes its tap to the shared listener. For example,
							// five replies fill number_comments with 5.
							if (childItemPosition != 2) {
								if (item.getMember() != null && item.getParent_member() != null){
									helper.setVisible(R.id.more_comment,false);
								}
							} else {
								helper.setVisible(R.id.more_comment,true);
								helper.setText(R.id.more_comment, String.format(mContext.getString(R.string.number_comments),CommentAdapter.this.list.get(position).getChild().size()));
								if (onClickListener != null)
									helper.setOnClickListener(R.id.more_comment,onClickListener);
							}
							if (onClickListener != null) {
								helper.setOnClickListener(R.id.child_content, onClickListener);
								helper.setTag(R.id.child_content, item);
							}
						}
					};
					holder.childListView.setAdapter(childAdapter);
				}else {
					holder.childListView.setVisibility(View.GONE);
				}
				if (onClickListener != null) {
					holder.addChildImg.setOnClickListener(onClickListener);
					// The Comment in the tag tells the shared listener which comment row's button
					// was tapped.
					holder.addChildImg.setTag(this.list.get(position));
				}
		return convertView;
	}

	public void addItemNum(int itemCount) {
		this.itemCount = itemCount;
	}

	/**
	 * Holds a row's views, looked up once when the row is inflated and kept in its tag, so
	 * recycled rows skip findViewById.
	 */
	class ViewHolder {
        RoundedImageView sdUserHead;
		TextView tvContent;
		TextView tvName;
		TextView tvTime;
        TextView isMan;
		CompalinListView childListView;
		TextView addChildImg;
	}

	public void setMemberid(int memberid) {
		this.memberid = memberid;
	}
}
