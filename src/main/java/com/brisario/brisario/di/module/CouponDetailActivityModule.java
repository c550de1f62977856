/*
 * Supplies Dagger with the View and Model of the CouponDetailActivity contract: the View is
 * whatever instance the module was constructed with, and the Model is the concrete model handed
 * back under its contract type.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.CouponDetailActivityContract;
import com.brisario.brisario.mvp.model.CouponDetailActivityModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponDetailActivityModule {
    private CouponDetailActivityContract.View view;

    /**
     * 构建CouponDetailActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public CouponDetailActivityModule(CouponDetailActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CouponDetailActivityContract.View provideCouponDetailActivityView() {
        return this.view;
    }


    /**
     * Returns its argument unchanged, so how the concrete model is built is decided by its own
     * binding.
     */
    @ActivityScope
    @Provides
    CouponDetailActivityContract.Model provideCouponDetailActivityModel(CouponDetailActivityModel model) {
        return model;
    }
}
