/*
 * Keeps the view given at construction and offers it, along with the injected WithdrawModel typed
 * as WithdrawContract.Model, as two activity-scoped bindings.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.WithdrawContract;
import com.brisario.brisario.mvp.model.WithdrawModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawModule {
    private WithdrawContract.View view;

    /**
     * 构建WithdrawModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WithdrawModule(WithdrawContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WithdrawContract.View provideWithdrawView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WithdrawContract.Model provideWithdrawModel(WithdrawModel model) {
        return model;
    }
}
