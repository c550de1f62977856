/*
 * Supplies Dagger with the View and Model of the EnterpriseList contract: the View is the instance
 * passed to the constructor, and the Model is the concrete EnterpriseListModel under its contract
 * interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.EnterpriseListContract;
import com.brisario.brisario.mvp.model.EnterpriseListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EnterpriseListModule {
    private EnterpriseListContract.View view;

    /**
     * 构建EnterpriseListModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public EnterpriseListModule(EnterpriseListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EnterpriseListContract.View provideEnterpriseListView() {
        return this.view;
    }


    /**
     * Hands back its argument unchanged, which binds the class to the interface.
     */
    @ActivityScope
    @Provides
    EnterpriseListContract.Model provideEnterpriseListModel(EnterpriseListModel model) {
        return model;
    }
}
