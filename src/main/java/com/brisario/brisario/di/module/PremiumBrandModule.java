/*
 * Declares the premium brand screen's bindings: the constructor's View is returned unchanged, and
 * the Model is the PremiumBrandModel Dagger builds, exposed through the contract interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.PremiumBrandContract;
import com.brisario.brisario.mvp.model.PremiumBrandModel;

import dagger.Provides;

@dagger.Module
//构建PremiumBrand类实例
public class PremiumBrandModule {
    /**
     * Set once in the constructor and never reassigned; a null value is not caught here but by the
     * view factory's check.
     */
    private PremiumBrandContract.View view;

    /**
     * 构建PremiumBrandModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PremiumBrandModule(PremiumBrandContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PremiumBrandContract.View providePremiumBrandView() {
        return this.view;
    }

    /**
     * Dagger supplies the PremiumBrandModel argument, so presenters see only
     * PremiumBrandContract.Model.
     */
    @ActivityScope
    @Provides
    PremiumBrandContract.Model providePremiumBrandModel(PremiumBrandModel model) {
        return model;
    }
}
