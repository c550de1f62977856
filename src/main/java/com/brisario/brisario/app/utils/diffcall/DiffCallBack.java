/*
 * Compares old and new Comment lists for RecyclerView's DiffUtil. Rows are matched by id. A
 * matched row counts as changed when a child list appears where there was none, or when both child
 * lists exist but differ in size. DiffUtil reads both sizes, pairs rows by id, checks pairs with
 * areContentsTheSame and asks getChangePayload for changed pairs. A null list is sized as empty.
 */
package com.brisario.brisario.app.utils.diffcall;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.brisario.brisario.mvp.model.entity.Comment;

import java.util.List;

public class DiffCallBack extends DiffUtil.Callback {
    private List<Comment> mOldDatas;
    private List<Comment> mNewDatas;

    public DiffCallBack(List<Comment> mOldDatas, List<Comment> mNewDatas) {
        this.mOldDatas = mOldDatas;
        this.mNewDatas = mNewDatas;
    }


    @Override
    public int getOldListSize() {
        // A null list is treated as empty, so DiffUtil asks for no positions in it.
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldDatas.get(oldItemPosition).getId() == mNewDatas.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Comment oldComment = mOldDatas.get(oldItemPosition);
        Comment newComment = mNewDatas.get(newItemPosition);
        // The checks run in order and the first one that differs returns false.
        if (oldComment.getId() != newComment.getId())
            return false;
        else if (oldComment.getChild() == null && newComment.getChild() != null)
            return false;
        else if (oldComment.getChild() != null && newComment.getChild() != null) {
            // Only the sizes are compared: 2 old children against 3 new ones gives false, while
            // the same count with different children gives true.
            if (oldComment.getChild().size() != newComment.getChild().size())
                return false;
        }
        return true;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Comment oldComment = mOldDatas.get(oldItemPosition);
        Comment newComment = mNewDatas.get(newItemPosition);

        Bundle diffBundle = new Bundle();
        // KEY_DESC carries the new add_time only when the ids differ; otherwise the bundle stays
        // empty and null is returned.
        if (oldComment.getId() != newComment.getId()) {
            diffBundle.putString("KEY_DESC",newComment.getAdd_time());
        }
        if (diffBundle.size() == 0)
            return null;
        return diffBundle;
    }
}
