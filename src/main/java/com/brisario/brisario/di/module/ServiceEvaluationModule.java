/*
 * Dagger module for the service-evaluation screen. It holds the view received at construction and
 * binds ServiceEvaluationContract.View to it. It binds ServiceEvaluationContract.Model to the
 * injected ServiceEvaluationModel.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ServiceEvaluationContract;
import com.brisario.brisario.mvp.model.ServiceEvaluationModel;

import dagger.Provides;

@dagger.Module
public class ServiceEvaluationModule {
    /**
     * Assigned only by the constructor. A null stored here is caught later by the view factory's
     * check.
     */
    private ServiceEvaluationContract.View view;

    /**
     * 构建ServiceEvaluationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ServiceEvaluationModule(ServiceEvaluationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ServiceEvaluationContract.View provideServiceEvaluationView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ServiceEvaluationContract.Model provideServiceEvaluationModel(ServiceEvaluationModel model) {
        return model;
    }
}
