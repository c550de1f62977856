/*
 * Binds the EntryProduct screen's View and Model contracts: the View is the instance passed to the
 * constructor, and the Model is whatever EntryProductModel the injector supplies, returned
 * unchanged as the contract type.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.EntryProductContract;
import com.brisario.brisario.mvp.model.EntryProductModel;

import dagger.Provides;

@dagger.Module
public class EntryProductModule {
    private EntryProductContract.View view;

    /**
     * 构建EntryProductModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public EntryProductModule(EntryProductContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EntryProductContract.View provideEntryProductView() {
        return view;
    }


    @ActivityScope
    @Provides
    EntryProductContract.Model provideEntryProductModel(EntryProductModel model) {
        return model;
    }
}
