/*
 * Declares the points mall screen's bindings: the View given at construction is handed out as-is,
 * and the Model is the PointsMallModel instance Dagger builds, under the contract interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.PointsMallContract;
import com.brisario.brisario.mvp.model.PointsMallModel;

import dagger.Provides;

@dagger.Module
//构建PointsMall类实例
public class PointsMallModule {
    private PointsMallContract.View view;

    /**
     * 构建PointsMallModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PointsMallModule(PointsMallContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PointsMallContract.View providePointsMallView() {
        return this.view;
    }

    /**
     * The parameter is injected by Dagger, so PointsMallModel needs an injectable constructor or
     * its own binding for this method to resolve.
     */
    @ActivityScope
    @Provides
    PointsMallContract.Model providePointsMallModel(PointsMallModel model) {
        return model;
    }
}
