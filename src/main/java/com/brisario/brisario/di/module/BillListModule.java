/*
 * Dagger module for the bill-list screen. It returns the BillListContract.View it was built with,
 * and binds BillListContract.Model to an injected BillListModel.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.BillListContract;
import com.brisario.brisario.mvp.model.BillListModel;

import dagger.Provides;

@dagger.Module
public class BillListModule {

    /**
     * Kept unchanged after construction. provideBillListView returns it directly.
     */
    private BillListContract.View view;

    /**
     * 构建BillListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BillListModule(BillListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BillListContract.View provideBillListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BillListContract.Model provideBillListModel(BillListModel model) {
        return model;
    }
}
