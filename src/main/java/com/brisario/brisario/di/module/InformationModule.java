/*
 * Binds the information screen's View and Model. The View is the constructor argument, and the
 * contract Model is the injected InformationModel, returned without change.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.InformationContract;
import com.brisario.brisario.mvp.model.InformationModel;

import dagger.Provides;

/**
 * 资讯
 */
@dagger.Module
public class InformationModule {
    private InformationContract.View view;

    /**
     * 构建InformationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InformationModule(InformationContract.View view) {
        // Kept for the module's lifetime; a null here is caught only when the View factory checks
        // it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    InformationContract.View provideInformationView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    InformationContract.Model provideInformationModel(InformationModel model) {
        return model;
    }
}
