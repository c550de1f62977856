/*
 * Dagger module for the attribute-selection screen. It returns the AttributeSelectionContract.View
 * it was built with, and binds AttributeSelectionContract.Model to the AttributeSelectionModel it
 * is given.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.AttributeSelectionContract;
import com.brisario.brisario.mvp.model.AttributeSelectionModel;

import dagger.Provides;

/**
 * 如果你想为Activity提供一些依赖,
 * 那这里就是一个提供依赖的地方
 */
@dagger.Module
public class AttributeSelectionModule {

    /**
     * Held for the module's lifetime and handed out as is. Because nothing checks it here, a null
     * passed to the constructor surfaces only when the view is requested.
     */
    private AttributeSelectionContract.View view;

    /**
     * 构建AttributeSelectionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttributeSelectionModule(AttributeSelectionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttributeSelectionContract.View provideAttributeSelectionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AttributeSelectionContract.Model provideAttributeSelectionModel(AttributeSelectionModel model) {
        return model;
    }
}
