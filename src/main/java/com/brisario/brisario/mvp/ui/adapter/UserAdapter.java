/*
 * Supplies list rows for users: every row, whatever its view type, inflates the recycle_list
 * layout and is bound by a UserItemHolder.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.ui.holder.UserItemHolder;

import java.util.List;

public class UserAdapter extends DefaultAdapter<User> {
    public UserAdapter(List<User> items) {
        super(items);
    }


    @Override
    public BaseHolder<User> getHolder(View v, int viewType) {

        // Each holder wraps the inflated view; viewType is ignored.
        return new UserItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_list;
    }


}
