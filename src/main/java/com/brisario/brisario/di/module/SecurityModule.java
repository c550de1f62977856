/*
 * Dagger module for the security screen. It stores the view given at construction and binds
 * SecurityContract.View to it, and binds SecurityContract.Model to the injected SecurityModel.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.SecurityContract;
import com.brisario.brisario.mvp.model.SecurityModel;

import dagger.Provides;

@dagger.Module
public class SecurityModule {
    /**
     * Written once by the constructor. It is never reassigned afterwards.
     */
    private SecurityContract.View view;

    /**
     * 构建SecurityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SecurityModule(SecurityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SecurityContract.View provideSecurityView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SecurityContract.Model provideSecurityModel(SecurityModel model) {
        return model;
    }
}
