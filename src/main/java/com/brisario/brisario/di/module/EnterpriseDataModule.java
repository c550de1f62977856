/*
 * Supplies Dagger with the View and Model of the EnterpriseData contract: the View comes from the
 * constructor, and the concrete EnterpriseDataModel is returned as its contract type.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.EnterpriseDataContract;
import com.brisario.brisario.mvp.model.EnterpriseDataModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EnterpriseDataModule {
    private EnterpriseDataContract.View view;

    /**
     * 构建EnterpriseDataModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public EnterpriseDataModule(EnterpriseDataContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored View each time; a null field only fails later, in the View factory's
     * check.
     */
    @ActivityScope
    @Provides
    EnterpriseDataContract.View provideEnterpriseDataView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    EnterpriseDataContract.Model provideEnterpriseDataModel(EnterpriseDataModel model) {
        return model;
    }
}
