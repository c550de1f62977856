/*
 * Stores the view given at construction and exposes it, along with an injected
 * RepairListActivityModel typed as RepairListActivityContract.Model, as activity-scoped bindings
 * for whatever consumes this module.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.RepairListActivityContract;
import com.brisario.brisario.mvp.model.RepairListActivityModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RepairListActivityModule {
    /**
     * Assigned once in the constructor; each view request returns this same object.
     */
    private RepairListActivityContract.View view;

    /**
     * 构建RepairListActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RepairListActivityModule(RepairListActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RepairListActivityContract.View provideRepairListActivityView() {
        return this.view;
    }

    /**
     * Hands the injected concrete model back under the contract type, so consumers depend only on
     * RepairListActivityContract.Model.
     */
    @ActivityScope
    @Provides
    RepairListActivityContract.Model provideRepairListActivityModel(RepairListActivityModel model) {
        return model;
    }
}
