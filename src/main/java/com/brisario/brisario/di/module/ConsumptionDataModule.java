/*
 * Dagger module for the consumption data screen: it keeps the View passed to its constructor and
 * binds that View and the concrete ConsumptionDataModel to their contract interfaces.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ConsumptionDataContract;
import com.brisario.brisario.mvp.model.ConsumptionDataModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ConsumptionDataModule {
    private ConsumptionDataContract.View view;

    /**
     * 构建ConsumptionDataModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象对象使用
     *
     * @param view
     */
    public ConsumptionDataModule(ConsumptionDataContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConsumptionDataContract.View provideConsumptionDataView() {
        // Returns the View given to the constructor, unchanged.
        return this.view;
    }


    @ActivityScope
    @Provides
    ConsumptionDataContract.Model provideConsumptionDataModel(ConsumptionDataModel model) {
        // Exposes the ConsumptionDataModel that Dagger supplies as the Model interface, without
        // changing it.
        return model;
    }
}
