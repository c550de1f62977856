/*
 * Binds five views of a MyProductListActivity by numeric id and clears them on unbind; the ids
 * match those in the activity's BindView annotations. A second unbind throws because the stored
 * activity is nulled first.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyProductListActivity_ViewBinding implements Unbinder {
    private MyProductListActivity target;

    public MyProductListActivity_ViewBinding(MyProductListActivity target, View source) {
        this.target = target;
        // A lookup throws when its id is missing or the view has another class, and fields set
        // before the failure stay assigned.
        target.productRecyclerView = Utils.findRequiredViewAsType(source, 2131297430, "field 'productRecyclerView'", RecyclerView.class);
        target.productSwipeLayout = Utils.findRequiredViewAsType(source, 2131297431, "field 'productSwipeLayout'", SwipeRefreshLayout.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, 2131297793, "field 'toolbarRight'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, 2131297794, "field 'toolbarTitle'", TextView.class);
        target.choose = Utils.findRequiredViewAsType(source, 2131296610, "field 'choose'", CheckBox.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MyProductListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields so that repeated calls fail at the check above.
        this.target = null;
        target.productRecyclerView = null;
        target.productSwipeLayout = null;
        target.toolbarRight = null;
        target.toolbarTitle = null;
        target.choose = null;
    }
}
