/*
 * Binds the industry-list View and Model. The View is the object passed to the constructor, and
 * the contract Model is the injected IndustryListModel, handed back unchanged.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.IndustryListContract;
import com.brisario.brisario.mvp.model.IndustryListModel;

import dagger.Provides;

@dagger.Module
public class IndustryListModule {
    private IndustryListContract.View view;

    /**
     * 构建IndustryListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IndustryListModule(IndustryListContract.View view) {
        // Null is stored without complaint; the View factory's check rejects it later.
        this.view = view;
    }

    @ActivityScope
    @Provides
    IndustryListContract.View provideIndustryListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    IndustryListContract.Model provideIndustryListModel(IndustryListModel model) {
        return model;
    }
}
