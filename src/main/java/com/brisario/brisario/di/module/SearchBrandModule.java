/*
 * Stores the view given at construction and exposes it, along with an injected SearchBrandModel
 * typed as SearchBrandContract.Model, as activity-scoped bindings.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.SearchBrandContract;
import com.brisario.brisario.mvp.model.SearchBrandModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchBrandModule {
    /**
     * Assigned only in the constructor. Each view request returns this same reference.
     */
    private SearchBrandContract.View view;

    /**
     * 构建SearchBrandModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchBrandModule(SearchBrandContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchBrandContract.View provideSearchBrandView() {
        return this.view;
    }

    /**
     * Returns the injected concrete model unchanged but typed as the contract, so consumers depend
     * only on SearchBrandContract.Model.
     */
    @ActivityScope
    @Provides
    SearchBrandContract.Model provideSearchBrandModel(SearchBrandModel model) {
        return model;
    }
}
