/*
 * Binds the search screen into activity scope, exposing its constructor-supplied View as
 * SearchContract.View and an injected SearchModel as SearchContract.Model.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.SearchContract;
import com.brisario.brisario.mvp.model.SearchModel;

import dagger.Module;
import dagger.Provides;

/** Hands the screen in as the SearchContract.View and binds SearchModel as its Model. */
@Module
public class SearchModule {
    /**
     * Read only by provideSearchView.
     */
    private SearchContract.View view;

    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchContract.View provideSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchContract.Model provideSearchModel(SearchModel model) {
        // Returns its argument unchanged as the contract type.
        return model;
    }
}
