/*
 * Keeps the view passed in at construction and offers it, with an injected RegisterBindModel typed
 * as RegisterBindContract.Model, as activity-scoped bindings.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.RegisterBindContract;
import com.brisario.brisario.mvp.model.RegisterBindModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterBindModule {
    /**
     * Set only by the constructor. Each provideRegisterBindView call returns this same reference.
     */
    private RegisterBindContract.View view;

    /**
     * 构建RegisterBindModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RegisterBindModule(RegisterBindContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterBindContract.View provideRegisterBindView() {
        return this.view;
    }

    /**
     * Returns the injected concrete model unchanged but typed as the contract, so consumers need
     * only RegisterBindContract.Model.
     */
    @ActivityScope
    @Provides
    RegisterBindContract.Model provideRegisterBindModel(RegisterBindModel model) {
        return model;
    }
}
