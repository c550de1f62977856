/*
 * Binds Comment entities into rows of a BaseQuickAdapter list, each row showing the author, text,
 * time, a like box and a nested list of CommentChild replies. convert picks one of two name
 * layouts from the REPLY_TYPE flag: a reply heading built from the author and the member being
 * answered, or just the author plus the is_man view. Replies are shown by a new CommonViewAdapter
 * that moreCommentListView sets on the row's CompalinListView. All clicks go to the single
 * View.OnClickListener passed in, which gets the bound Comment or CommentChild from the clicked
 * view's tag. goodIsShow and REPLY_TYPE are read during binding, so a change only shows on rows
 * bound after it.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.KeywordUtil;
import com.brisario.brisario.mvp.model.entity.Comment;
import com.brisario.brisario.mvp.model.entity.CommentChild;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.CompalinListView;

import java.util.List;

import timber.log.Timber;

public class CommentRecylerAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
    /**
     * Only written by setMemberId; nothing in this adapter reads it.
     */
    private int memberId;
    private Context context;
    /**
     * Passed as the show flag of the like box in both top-level rows and reply rows; true by
     * default.
     */
    private boolean goodIsShow = true;
    /**
     * Chooses the layout of the name line in convert: true builds an "A replies to B" heading,
     * false shows only the author's name.
     */
    private boolean REPLY_TYPE;
    /**
     * Shared by every clickable view in parent and child rows; each view's tag holds the item, so
     * the listener can tell which comment was hit.
     */
    private View.OnClickListener onClickListener;

    public CommentRecylerAdapter(Context context, int layoutResId, List<Comment> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    public void setGoodIsShow(boolean isShow) {
        this.goodIsShow = isShow;
    }

    /**
     * Swaps the backing list without notifying, so the caller must call a notify method afterwards
     * for the list to redraw.
     */
    public void setDatas(List<Comment> data) {
        this.mData = data;
    }

    public void setREPLY_TYPE(boolean REPLY_TYPE) {
        this.REPLY_TYPE = REPLY_TYPE;
    }

    @Override
    protected void convert(BaseViewHolder holder, Comment item) {
        // root_layout and null_layout get opposite flags from isNullLayout, so only one of the two
        // is shown for any item.
        holder.setGone(R.id.root_layout, !item.isNullLayout());
        holder.setGone(R.id.null_layout, item.isNullLayout());
        String other_name;
        if (REPLY_TYPE) {
            // Holds the author's display name: the name, the mobile number when the name is empty,
            // or the been_logged_out string when there is no member.
            String parent_name = "";
            if (item.getMember() != null) {
                if (item.getMember().getAvatar() != null && !"".equals(item.getMember().getAvatar())) {
                    GlideUtils.GlideLoad(context, item.getMember().getAvatar(), R.mipmap.user_d_head, ((ImageView) holder.getView(R.id.user_head)));
                } else {
                    GlideUtils.GliedDrawable(context, R.mipmap.user_d_head, ((ImageView) holder.getView(R.id.user_head)));
                }

                if (TextUtils.isEmpty(item.getMember().getName())) {
                    parent_name = item.getMember().getMobile();
                } else {
                    parent_name = item.getMember().getName();
                }
            } else {
                parent_name = context.getString(R.string.been_logged_out);
            }
            // The replied-to name comes from parent_member first, then to_member, and falls back
            // to been_logged_out when both are null.
            if (item.getParent_member() != null) {
                if (TextUtils.isEmpty(item.getParent_member().getName())) {
                    other_name = item.getParent_member().getMobile();
                } else {
                    other_name = item.getParent_member().getName();
                }
            }else if(item.getTo_member() != null){
                if (TextUtils.isEmpty(item.getTo_member().getName())) {
                    other_name = item.getTo_member().getMobile();
                } else {
                    other_name = item.getTo_member().getName();
                }
            }else{
                other_name = context.getString(R.string.been_logged_out);
            }

            String reply_format;
            // The author's is_tousuer flag wins over the parent member's, so when both are set the
            // is_man_name_reply format is used.
            if (item.getMember() != null && item.getMember().isIs_tousuer()) {
                reply_format = context.getString(R.string.is_man_name_reply);
            } else if (item.getParent_member() != null && item.getParent_member().isIs_tousuer()) {
                reply_format = context.getString(R.string.name_reply_is_man);
            } else {
                reply_format = context.getString(R.string.name_reply);
            }
            /**
             * 判断回复的是否本人  并且本人是投诉人 ：投诉人（是投诉人）
             * 判断回复的是否本人  并且本人不是投诉人 ：投诉人
             */
            if (item.getMember_id() == item.getTo_member_id() && item.getMember() != null && item.getMember().isIs_tousuer()) {
                holder.setText(R.id.user_name, String.format(context.getString(R.string.only_name_reply), parent_name));
            } else if (item.getMember_id() == item.getTo_member_id() && (item.getMember() == null || !item.getMember().isIs_tousuer())) {
                holder.setText(R.id.user_name, parent_name);
            } else {
                holder.setText(R.id.user_name, String.format(reply_format, parent_name, other_name));
            }
            TextView userName = (TextView) holder.getView(R.id.user_name);
            Timber.d(userName.getText().toString());
            // The name just set is read back from the view and passed, with the is_man and
            // reply_str strings and two colors, to KeywordUtil.matcherKeywords; its result
            // replaces the plain text.
            userName.setText(KeywordUtil.matcherKeywords(context.getResources().getColor(R.color.home_bom_text),
                    userName.getText().toString(),
                    context.getString(R.string.is_man),
                    context.getResources().getString(R.string.reply_str), context.getResources().getColor(R.color.colorAccent)));

            holder.setGone(R.id.zan, goodIsShow);
        } else {
            // Non-reply layout: author name with the mobile fallback, the avatar or the default
            // head image, and the is_man view driven by is_tousuer.
            if (item.getMember() != null) {
                if (TextUtils.isEmpty(item.getMember().getName())) {
                    holder.setText(R.id.user_name, item.getMember().getMobile());
                } else {
                    holder.setText(R.id.user_name, item.getMember().getName());
                }
                if (item.getMember().getAvatar() != null && !"".equals(item.getMember().getAvatar())) {
                    GlideUtils.GlideLoad(context, item.getMember().getAvatar(), R.mipmap.user_d_head, ((ImageView) holder.getView(R.id.user_head)));
                } else {
                    GlideUtils.GliedDrawable(context, R.mipmap.user_d_head, ((ImageView) holder.getView(R.id.user_head)));
                }
                holder.setGone(R.id.is_man, item.getMember().isIs_tousuer());
            } else {
                holder.setText(R.id.user_name, R.string.been_logged_out);
                GlideUtils.GliedDrawable(context, R.mipmap.user_d_head, ((ImageView) holder.getView(R.id.user_head)));
                holder.setGone(R.id.is_man, false);
            }
            holder.setGone(R.id.zan, goodIsShow);
        }

        holder.setText(R.id.comment_text, item.getContent());
        // Uses time_convert when the entity has it, otherwise the add_time_human text.
        holder.setText(R.id.add_time, item.getTime_convert() == null ? item.getAdd_time_human() : item.getTime_convert());

        // Runs for both layouts after the name is set. The contains check skips the wrap when the
        // text already holds the is_man string, so an is_tousuer author is wrapped with
        // only_name_reply at most once per bind.
        if (item.getMember() != null && item.getMember().isIs_tousuer()) {
            TextView userName = (TextView) holder.getView(R.id.user_name);
            if (!userName.getText().toString().contains(context.getString(R.string.is_man))) {
                String is_man = String.format(context.getResources().getString(R.string.only_name_reply), userName.getText().toString());
                userName.setText(KeywordUtil.matcherSearchBrackets(context.getResources().getColor(R.color.home_bom_text),
                        is_man,
                        context.getString(R.string.is_man)));
            }
        }
        CompalinListView childListview = (CompalinListView) holder.getView(R.id.child_list_view);
        // The reply list and its divider line are shown only when child has at least one entry; a
        // null or empty child list hides both.
        if (item.getChild() != null && item.getChild().size() > 0) {
            moreCommentListView(holder, item, childListview);
        } else {
            holder.setGone(R.id.line, false);
            childListview.setVisibility(View.GONE);
        }
        CheckBox zan = (CheckBox) holder.getView(R.id.zan);
        if (item.getComment_num() != 0) {
            zan.setText(item.getComment_num() + "");
        } else {
            zan.setText("");
        }
        // Click listeners and item tags for the reply and like buttons are attached only when a
        // listener was supplied.
        if (onClickListener != null) {
            holder.setOnClickListener(R.id.add_child_comment, onClickListener);
            holder.setTag(R.id.add_child_comment, item);
            holder.setOnClickListener(R.id.zan, onClickListener);
            holder.setTag(R.id.zan, item);
        }
        /**
         * 是否展示”更多评论“按钮
         */
        holder.setGone(R.id.more_comment, item.getComment_num()>2 && item.getChild() != null);
        holder.setText(R.id.more_comment,
                String.format(context.getString(R.string.view_all_comment),item.getComment_num()));
        // The like box text is the zan_num count, left blank for zero, and its checked state is
        // true for any is_zan other than 0.
        holder.setText(R.id.zan, (item.getZan_num() == 0) ? "" : (item.getZan_num() + ""));
        holder.setChecked(R.id.zan, (item.getIs_zan() == 0) ? false : true);
        // The more_comment tag carries the parent Comment so the listener knows whose replies to
        // load.
        holder.setOnClickListener(R.id.more_comment, onClickListener);
        holder.setTag(R.id.more_comment, item);
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    /**
     * Called by convert only for a non-empty child list; shows the divider and list, then binds a
     * new adapter over item.getChild() each time the row is bound.
     */
    public void moreCommentListView(BaseViewHolder holder, Comment item, ListView childListview) {
        holder.setGone(R.id.line, true);
        childListview.setVisibility(View.VISIBLE);
        childListview.setAdapter(new CommonViewAdapter<CommentChild>(context, R.layout.child_comment, item.getChild()) {

            @Override
            public void convert(ViewHolder holder, CommentChild child, int position) {
                String parent_name = "";
                String other_name;
                if (child.getMember() != null) {
                    if (TextUtils.isEmpty(child.getMember().getName())) {
                        parent_name = child.getMember().getMobile();
                    } else {
                        parent_name = child.getMember().getName();
                    }
                } else {
                    parent_name = context.getString(R.string.been_logged_out);
                }

                if (child.getParent_member() != null) {
                    if (TextUtils.isEmpty(child.getParent_member().getName())) {
                        other_name = child.getParent_member().getMobile();
                    } else {
                        other_name = child.getParent_member().getName();
                    }
                } else if (child.getTo_member() != null) {
                    if (TextUtils.isEmpty(child.getTo_member().getName())) {
                        other_name = child.getTo_member().getMobile();
                    } else {
                        other_name = child.getTo_member().getName();
                    }
                } else {

                    other_name = context.getString(R.string.been_logged_out);
                }
                String reply_format;
                if (child.getMember() != null && child.getMember().isIs_tousuer()) {
                    reply_format = context.getString(R.string.is_man_name_reply);
                } else if (child.getParent_member() != null && child.getParent_member().isIs_tousuer()) {
                    reply_format = context.getString(R.string.name_reply_is_man);
                } else {
                    reply_format = context.getString(R.string.name_reply);
                }
                /**
                 * 判断回复的是否本人  并且本人是投诉人 ：投诉人（是投诉人）
                 * 判断回复的是否本人  并且本人不是投诉人 ：投诉人
                 */
                if (child.getMember_id() == child.getTo_member_id() && child.getMember() != null && child.getMember().isIs_tousuer()) {
                    holder.setText(R.id.user_name, String.format(context.getString(R.string.only_name_reply),
                            parent_name));
                } else if (child.getMember_id() == child.getTo_member_id() && (child.getMember() == null || !child.getMember().isIs_tousuer())) {
                    holder.setText(R.id.user_name, parent_name);
                } else {
                    holder.setText(R.id.user_name, String.format(reply_format, parent_name, other_name));
                }
                TextView tvComment = (TextView) holder.getView(R.id.user_name);
                tvComment.setText(KeywordUtil.matcherKeywords(context.getResources().getColor(R.color.home_bom_text),
                        tvComment.getText().toString(),
                        context.getString(R.string.is_man),
                        context.getResources().getString(R.string.reply_str), context.getResources().getColor(R.color.colorAccent)));

                holder.setText(R.id.child_content, child.getContent());
                holder.setText(R.id.add_time, child.getTime_convert() == null ? child.getAdd_time_human() : child.getTime_convert());
                // is_zan 0 leaves the child like box unchecked; any other value checks it.
                holder.setChecked(R.id.child_zan, (child.getIs_zan() == 0) ? false : true);

                CheckBox zan = (CheckBox) holder.getView(R.id.child_zan);
                if (child.getZan_num() != 0) {
                    zan.setText(child.getZan_num() + "");
                } else {
                    zan.setText("");
                }
                // Child buttons carry the CommentChild as tag, so the shared listener can tell a
                // reply click from a parent click by the tag's type or the view id.
                if (onClickListener != null) {
                    holder.setOnClickListener(R.id.child_zan, onClickListener);
                    holder.setTag(R.id.child_zan, child);
                    holder.setOnClickListener(R.id.child_add_comment, onClickListener);
                    holder.setTag(R.id.child_add_comment, child);
                }
                // goodIsShow is read from the outer adapter each time a reply row is bound, so it
                // follows later setGoodIsShow calls.
                holder.setVisible(R.id.child_zan, goodIsShow);
            }

        });
    }

}
