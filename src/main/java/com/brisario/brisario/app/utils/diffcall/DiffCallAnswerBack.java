/*
 * Compares old and new Answer lists for RecyclerView's DiffUtil. Rows are matched by id, and a
 * matched row counts as changed only when its zan_num differs. DiffUtil reads both sizes, pairs
 * rows with areItemsTheSame, checks each pair with areContentsTheSame and calls getChangePayload
 * for pairs reported as changed. A null list is sized as empty.
 */
package com.brisario.brisario.app.utils.diffcall;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.brisario.brisario.mvp.model.entity.Answer;

import java.util.List;

public class DiffCallAnswerBack extends DiffUtil.Callback {
    private List<Answer> mOldDatas;
    private List<Answer> mNewDatas;

    public DiffCallAnswerBack(List<Answer> mOldDatas, List<Answer> mNewDatas) {
        this.mOldDatas = mOldDatas;
        this.mNewDatas = mNewDatas;
    }


    @Override
    public int getOldListSize() {
        // A null list gives size 0, so no position in it is ever requested.
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows match on id alone, whatever their positions in the two lists.
        return mOldDatas.get(oldItemPosition).getId() == mNewDatas.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Answer oldAnswer = mOldDatas.get(oldItemPosition);
        Answer newAnswer = mNewDatas.get(newItemPosition);
        if (oldAnswer.getId() != newAnswer.getId())
            return false;
        else if (oldAnswer == null && newAnswer != null)
            return false;
        else if (oldAnswer != null && newAnswer != null) {
            // Only the zan_num count is compared, so zan_num going from 3 to 4 makes DiffUtil
            // rebind this row, while a change in any other field leaves the row as it is.
            if (oldAnswer.getZan_num() != newAnswer.getZan_num())
                return false;
        }
        return true;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Answer oldAnswer = mOldDatas.get(oldItemPosition);
        Answer newAnswer = mNewDatas.get(newItemPosition);

        Bundle diffBundle = new Bundle();
        if (oldAnswer.getId() != newAnswer.getId()) {
            diffBundle.putString("KEY_DESC",newAnswer.getAdd_time());
        }
        // With nothing put in the bundle, null is returned so that DiffUtil rebinds the full row.
        if (diffBundle.size() == 0)
            return null;
        return diffBundle;
    }
}
