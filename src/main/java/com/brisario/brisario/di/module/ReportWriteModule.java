/*
 * Keeps the view passed in at construction and offers it, with an injected ReportWriteModel typed
 * as ReportWriteContract.Model, as activity-scoped bindings.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ReportWriteContract;
import com.brisario.brisario.mvp.model.ReportWriteModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportWriteModule {
    /**
     * Set only by the constructor, and returned unchanged by every provideReportWriteView call.
     */
    private ReportWriteContract.View view;

    /**
     * 构建ReportWriteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ReportWriteModule(ReportWriteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReportWriteContract.View provideReportWriteView() {
        return this.view;
    }

    /**
     * Passes the injected concrete model through under the contract type, so consumers need only
     * the interface.
     */
    @ActivityScope
    @Provides
    ReportWriteContract.Model provideReportWriteModel(ReportWriteModel model) {
        return model;
    }
}
