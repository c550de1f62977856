/*
 * Supplies Dagger with the View and Model of the CouponListActivity contract: the View is the
 * instance given to the constructor, and the concrete list model is returned under its contract
 * interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.CouponListActivityContract;
import com.brisario.brisario.mvp.model.CouponListActivityModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponListActivityModule {
    private CouponListActivityContract.View view;

    /**
     * 构建CouponListActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public CouponListActivityModule(CouponListActivityContract.View view) {
        this.view = view;
    }

    /**
     * Each call returns the same stored View, because the field is only written by the
     * constructor.
     */
    @ActivityScope
    @Provides
    CouponListActivityContract.View provideCouponListActivityView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CouponListActivityContract.Model provideCouponListActivityModel(CouponListActivityModel model) {
        return model;
    }
}
