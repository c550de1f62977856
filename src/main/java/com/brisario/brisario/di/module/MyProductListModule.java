/*
 * Binds the product-list screen: its View, passed to the constructor, and an injected
 * MyProductListModel are offered under MyProductListContract's View and Model interfaces in
 * activity scope.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.MyProductListContract;
import com.brisario.brisario.mvp.model.MyProductListModel;

import dagger.Module;
import dagger.Provides;

/** Hands the screen in as the MyProductListContract.View and binds MyProductListModel as its Model. */
@Module
public class MyProductListModule {
    /**
     * A null stored here surfaces as an exception in the view factory, not here.
     */
    private MyProductListContract.View view;

    public MyProductListModule(MyProductListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyProductListContract.View provideMyProductListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyProductListContract.Model provideMyProductListModel(MyProductListModel model) {
        // Returns the parameter unchanged; only the declared type differs.
        return model;
    }
}
