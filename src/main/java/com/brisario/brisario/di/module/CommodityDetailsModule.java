/*
 * Dagger module for the commodity details screen: it keeps the View passed to its constructor and
 * binds that View and the concrete CommodityDetailsModel to their contract interfaces.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.CommodityDetailsContract;
import com.brisario.brisario.mvp.model.CommodityDetailsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CommodityDetailsModule {
    private CommodityDetailsContract.View view;

    /**
     * 构建CommodityDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象对象使用
     *
     * @param view
     */
    public CommodityDetailsModule(CommodityDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommodityDetailsContract.View providecommodityDetailsView() {
        // Returns the stored constructor argument unchanged.
        return this.view;
    }


    @ActivityScope
    @Provides
    CommodityDetailsContract.Model providecommodityDetailsModel(CommodityDetailsModel model) {
        // Exposes the CommodityDetailsModel that Dagger injects as the Model interface, without
        // touching it.
        return model;
    }
}
