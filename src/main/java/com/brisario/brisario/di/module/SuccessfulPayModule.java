/*
 * Binds the SuccessfulPay contract types: the constructor's view is returned as is, and the model
 * interface is met by an injected SuccessfulPayModel.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.SuccessfulPayContract;
import com.brisario.brisario.mvp.model.SuccessfulPayModel;

import dagger.Module;
import dagger.Provides;

@Module
//构建SuccessfulPay的Module,此类不能脱离UI去动态注册Module
public class SuccessfulPayModule {
    private SuccessfulPayContract.View view;

    /**
     * 构建SuccessfulPayModule时，将SuccessfulPayContract.View的实现类传进来，这样就可以提供View的实现类给presenter
     */
    public SuccessfulPayModule(SuccessfulPayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SuccessfulPayContract.View provideSuccessfulPayView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SuccessfulPayContract.Model provideSuccessfulPayModel(SuccessfulPayModel model) {
        return model;
    }
}
