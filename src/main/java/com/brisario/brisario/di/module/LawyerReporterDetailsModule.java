/*
 * Binds the lawyer-reporter details screen for injection under ActivityScope. The View handed to
 * the constructor is returned unchanged to anything that needs it, and an injected
 * LawyerReporterDetailsModel is exposed through the LawyerReporterDetailsContract.Model interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.LawyerReporterDetailsContract;
import com.brisario.brisario.mvp.model.LawyerReporterDetailsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LawyerReporterDetailsModule {
    private LawyerReporterDetailsContract.View view;

    /**
     * 构建LawyerReporterDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LawyerReporterDetailsModule(LawyerReporterDetailsContract.View view) {
        // Not null-checked; a null view is rejected later by the view factory's checkNotNull.
        this.view = view;
    }

    @ActivityScope
    @Provides
    LawyerReporterDetailsContract.View provideLawyerReporterDetailsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LawyerReporterDetailsContract.Model provideLawyerReporterDetailsModel(LawyerReporterDetailsModel model) {
        return model;
    }
}
