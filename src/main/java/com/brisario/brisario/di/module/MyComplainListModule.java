/*
 * Binds a complaint-list screen into its activity scope: the View passed to the constructor is
 * returned as MyComplainListContract.View, and an injected MyComplainListModel is returned as the
 * Model interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.MyComplainListContract;
import com.brisario.brisario.mvp.model.MyComplainListModel;

import dagger.Module;
import dagger.Provides;

/** Hands the screen in as the MyComplainListContract.View and binds MyComplainListModel as its Model. */
@Module
public class MyComplainListModule {
    /**
     * Set only in the constructor; a null here makes the view factory throw at injection time.
     */
    private MyComplainListContract.View view;

    public MyComplainListModule(MyComplainListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyComplainListContract.View provideMyComplainListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyComplainListContract.Model provideMyComplainListModel(MyComplainListModel model) {
        // Returns its argument unchanged; only the declared type differs.
        return model;
    }
}
