/*
 * Compares an old and a new list of Article for RecyclerView's DiffUtil. Rows are matched by id. A
 * matched row counts as changed when its content goes from null to set, or when its zan_num
 * differs. DiffUtil first reads both sizes, then pairs rows with areItemsTheSame, checks pairs
 * with areContentsTheSame, and asks getChangePayload for pairs it finds changed. A null list
 * counts as empty.
 */
package com.brisario.brisario.app.utils.diffcall;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.brisario.brisario.mvp.model.entity.Article;

import java.util.List;

public class DiffArticle extends DiffUtil.Callback {
    private List<Article> mOldDatas;
    private List<Article> mNewDatas;

    public DiffArticle(List<Article> mOldDatas, List<Article> mNewDatas) {
        this.mOldDatas = mOldDatas;
        this.mNewDatas = mNewDatas;
    }


    @Override
    public int getOldListSize() {
        // A null list reports size 0, so DiffUtil never asks for any position in it.
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the id alone, so old id 7 at position 0 and new id 7 at position 3 are
        // reported as a move of the same row.
        return mOldDatas.get(oldItemPosition).getId() == mNewDatas.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Article oldArticle = mOldDatas.get(oldItemPosition);
        Article newArticle = mNewDatas.get(newItemPosition);
        // The checks run in order and the first difference returns false; content going from set
        // to null is not one of the checked differences.
        if (oldArticle.getId() != newArticle.getId())
            return false;
        else if (oldArticle.getContent() == null && newArticle.getContent() != null)
            return false;
        else if (oldArticle.getZan_num() != newArticle.getZan_num())
            return false;
        return true;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Article oldArticle = mOldDatas.get(oldItemPosition);
        Article newArticle = mNewDatas.get(newItemPosition);

        Bundle diffBundle = new Bundle();
        if (oldArticle.getId() != newArticle.getId()) {
            diffBundle.putString("KEY_DESC",newArticle.getAdd_time_human());
        }
        // An empty bundle is turned into null, which DiffUtil passes on as no payload, so the
        // adapter binds the whole row again.
        if (diffBundle.size() == 0)
            return null;
        return diffBundle;
    }
}
